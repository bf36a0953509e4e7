// Stand-in for Forge's Configuration: a config file read when made and written by save(), in a plain format of
// its own: "[category]" lines, "# comment" lines and "key=value" lines. A value in the file wins over the default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> fileValues = new LinkedHashMap<>();
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private final Map<String, String> categoryComments = new LinkedHashMap<>();
    private boolean changed;

    /**
     * The flag is ignored, and only an existing file is read. Forge also creates a missing file
     * and, when reading fails, moves the file aside and loads again instead of throwing.
     */
    public Configuration(File file, boolean caseSensitiveCustomCategories) {
        this.file = file;
        if (file.exists()) read();
    }

    private void read() {
        try {
            String category = "";
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    category = line.substring(1, line.length() - 1);
                } else if (!line.startsWith("#") && line.contains("=")) {
                    int equals = line.indexOf('=');
                    fileValues.computeIfAbsent(category, key -> new LinkedHashMap<>()).put(line.substring(0, equals), line.substring(equals + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public File getConfigFile() {
        return file;
    }

    public void setCategoryComment(String category, String comment) {
        if (!comment.equals(categoryComments.put(category, comment))) changed = true;
        categories.computeIfAbsent(category, key -> new LinkedHashMap<>());
    }

    /**
     * The comment is kept as given, unlike Forge, which appends the range and default to it for
     * int and boolean values.
     */
    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, Integer.toString(defaultValue), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, Boolean.toString(defaultValue), comment);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        Map<String, Property> properties = categories.computeIfAbsent(category, name -> new LinkedHashMap<>());
        if (!properties.containsKey(key)) {
            String value = fileValues.getOrDefault(category, new LinkedHashMap<>()).get(key);
            if (value == null) changed = true;
            properties.put(key, new Property(key, value == null ? defaultValue : value, defaultValue, comment));
        }
        return properties.get(key);
    }

    public boolean hasChanged() {
        if (changed) return true;
        for (Map<String, Property> properties : categories.values()) {
            for (Property property : properties.values()) {
                if (property.hasChanged()) return true;
            }
        }
        return false;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            lines.add("[" + category.getKey() + "]");
            if (categoryComments.containsKey(category.getKey())) lines.add("# " + categoryComments.get(category.getKey()));
            for (Property property : category.getValue().values()) {
                if (property.getComment() != null) lines.add("# " + property.getComment());
                lines.add(property.getName() + "=" + property.getString());
                property.resetChangedState();
            }
            lines.add("");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
