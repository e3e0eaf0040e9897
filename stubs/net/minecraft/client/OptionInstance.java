// Stand-in for one of the game's options.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    OptionInstance(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /**
     * Stores the value as given; the game validates it first.
     */
    public void m_231514_(T value) {
        this.value = value;
    }
}
