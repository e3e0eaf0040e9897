/*
 * Mod entry class; its MODID namespaces every resource and event subscription.
 */
package fox.org.mc.backyard;

import net.minecraftforge.fml.common.Mod;

@Mod(Backyard.MODID)
public class Backyard {
    public static final String MODID = "backyard";
}
