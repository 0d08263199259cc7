// Stand-in for the Bukkit API's FileConfiguration: values and defaults under dotted paths. A missing
// value falls back to its default; with copyDefaults the defaults count as values, and are saved.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    protected FileConfiguration() {
        super(null, "");
        root = this;
    }

    public Object getValue(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /** The paths that hold values, the defaults' among them when they are copied. */
    public Set<String> getValuePaths() {
        Set<String> paths = new LinkedHashSet<>(values.keySet());
        if (options.copyDefaults()) {
            paths.addAll(defaults.keySet());
        }
        return paths;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults.values;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), saveToString());
    }

    public abstract String saveToString();
}
