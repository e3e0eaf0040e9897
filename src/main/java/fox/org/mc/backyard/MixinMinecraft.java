/*
 * Declares an empty public class with no fields or methods.
 */
package fox.org.mc.backyard;

public class MixinMinecraft {
}
