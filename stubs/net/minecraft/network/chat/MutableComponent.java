// Stand-in for the game's mutable text component; a key is translated from assets/<namespace>/lang/en_us.json,
// the namespace being the key's first part.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translated;
    private Style style = Style.EMPTY;

    MutableComponent(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        if (!translated) return text;
        // Only the namespace before the key's first dot is searched; the game searches every
        // namespace.
        JsonObject translations = ResourceLocation.readJson(text.split("\\.")[0], "lang/en_us.json");
        return translations.has(text) ? translations.get(text).getAsString() : text;
    }
}
