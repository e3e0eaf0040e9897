// Stand-in for the game's options: the onboarding flag and the volume of each sound source, kept in options.txt.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.sounds.SoundSource;

public class Options {
    public boolean f_263744_ = true;
    private final Map<SoundSource, OptionInstance<Double>> volumes = new EnumMap<>(SoundSource.class);
    private final Path file;

    /** Reads the file, if there is one, as "onboardAccessibility:true" and "SOURCE:volume" lines. */
    Options(Path file) throws IOException {
        this.file = file;
        for (SoundSource source : SoundSource.values()) volumes.put(source, new OptionInstance<>(1.0D));
        if (!Files.exists(file)) return;
        for (String line : Files.readAllLines(file)) {
            String[] pair = line.split(":", 2);
            if (pair[0].equals("onboardAccessibility")) f_263744_ = Boolean.parseBoolean(pair[1]);
            else volumes.get(SoundSource.valueOf(pair[0])).m_231514_(Double.parseDouble(pair[1]));
        }
    }

    public OptionInstance<Double> m_246669_(SoundSource source) {
        return volumes.get(source);
    }

    public void m_92169_() {
        StringBuilder text = new StringBuilder("onboardAccessibility:" + f_263744_ + "\n");
        // Volumes are saved under their enum names, as MUSIC:0.0, where the game's options.txt
        // uses keys such as soundCategory_music.
        volumes.forEach((source, volume) -> text.append(source).append(':').append(volume.get()).append('\n'));
        try {
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
