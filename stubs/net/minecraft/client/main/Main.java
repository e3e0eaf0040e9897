// Stand-in for the game's start: launches it with the mod, then takes the window's and server's input a line each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /** Launches the game in gameDir, loads the mod (its classes folder or jar) and opens the first screen. */
    public static Minecraft launch(Path gameDir, Path mod) throws Exception {
        Minecraft minecraft = new Minecraft(Files.createDirectories(gameDir));
        ModLoader.load(mod);
        minecraft.openFirstScreen();
        return minecraft;
    }

    /**
     * Arguments: the game's folder and the mod. Input lines: "click X Y", "frame", "pause MS", "resize WIDTH HEIGHT",
     * "join", "refuse REASON". Ends at the end of the input or when the game stops.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = launch(Path.of(args[0]), Path.of(args[1]));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; minecraft.running && (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            switch (words[0]) {
                case "click" -> minecraft.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "frame" -> minecraft.frame().forEach(System.out::println);
                case "pause" -> Thread.sleep(Long.parseLong(words[1]));
                case "resize" -> minecraft.resize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "join" -> minecraft.join();
                case "refuse" -> minecraft.refuse(line.trim().substring("refuse".length()).trim());
                default -> System.out.println("unknown input: " + line);
            }
            minecraft.m_91106_().played.forEach(System.out::println);
            minecraft.m_91106_().played.clear();
        }
        System.out.println(minecraft.running ? "end of input" : "stopped");
    }
}
