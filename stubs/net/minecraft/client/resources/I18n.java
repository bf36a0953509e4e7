// Stand-in for Minecraft's client I18n: the translations of assets/<modid>/lang/en_us.lang of each loaded mod.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class I18n {
    private static final Map<String, String> translations = new HashMap<>();

    /** Reads the language files of the given mods, as the game does once they are loaded. */
    public static void load(List<String> modids) {
        for (String modid : modids) {
            // Only en_us.lang is read; the game reads the chosen language over en_us.
            try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.lang")) {
                if (in == null) continue;
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    int equals = line.indexOf('=');
                    if (!line.startsWith("#") && equals > 0) translations.put(line.substring(0, equals), line.substring(equals + 1));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static boolean func_188566_a(String key) {
        return translations.containsKey(key);
    }

    public static String func_135052_a(String key, Object... parameters) {
        // A bad format string throws here; the game's Locale returns a format-error text instead.
        return translations.containsKey(key) ? String.format(translations.get(key), parameters) : key;
    }
}
