// Stand-in for the game's resource location, namespace:path.
package net.minecraft.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

public class ResourceLocation {
    public final String namespace;
    public final String path;

    /**
     * Stores any namespace and path unchecked, unlike the game's class, which throws
     * ResourceLocationException for invalid characters.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Reads assets/<namespace>/<file> from the classpath; empty when there is none. */
    public static JsonObject readJson(String namespace, String file) {
        try (InputStream json = ResourceLocation.class.getResourceAsStream("/assets/" + namespace + "/" + file)) {
            return json == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
