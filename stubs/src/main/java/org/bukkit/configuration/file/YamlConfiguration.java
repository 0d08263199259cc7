// Stand-in for the Bukkit API's YamlConfiguration: SnakeYAML reads and writes the nested file, kept here
// as dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    /** A missing file gives an empty configuration; an unreadable one is reported and gives one too. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (NoSuchFileException exception) {
            return new YamlConfiguration();
        } catch (IOException | YAMLException exception) {
            System.out.println("Cannot load " + file + ": " + exception.getMessage());
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        // Bad YAML throws here, whereas Bukkit logs it and returns an empty configuration.
        config.read("", new Yaml().load(reader));
        return config;
    }

    private void read(String path, Object node) {
        if (node instanceof Map<?, ?> map) {
            // An empty map stores nothing here, so the section is lost on save, unlike Bukkit.
            map.forEach((key, value) -> read(path + key + (value instanceof Map ? "." : ""), value));
        } else if (node != null) {
            values.put(path, node);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public String saveToString() {
        Map<String, Object> tree = new LinkedHashMap<>();
        for (String path : getValuePaths()) {
            Map<String, Object> section = tree;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
            }
            section.put(keys[keys.length - 1], getValue(path));
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setDereferenceAliases(true);
        return new Yaml(options).dump(tree);
    }
}
