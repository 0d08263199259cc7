// Stand-in for the Bukkit API's ConfigurationSection: a view of its configuration's dotted paths under
// one prefix.
package org.bukkit.configuration;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationSection {
    protected FileConfiguration root;
    private final String prefix;

    protected ConfigurationSection(FileConfiguration root, String prefix) {
        this.root = root;
        this.prefix = prefix;
    }

    /** The keys under this section: with deep, every path below it, sections as well as values. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (String path : root.getValuePaths()) {
            if (path.startsWith(prefix)) {
                List<String> parts = Arrays.asList(path.substring(prefix.length()).split("\\."));
                for (int depth = 1; depth <= (deep ? parts.size() : 1); depth++) {
                    keys.add(String.join(".", parts.subList(0, depth)));
                }
            }
        }
        return keys;
    }

    public Object get(String path) {
        return root.getValue(prefix + path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        // A string value gives 0 here, whereas Bukkit parses it into a number.
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        String section = prefix + path + ".";
        boolean found = root.getValuePaths().stream().anyMatch(key -> key.startsWith(section));
        return found ? new ConfigurationSection(root, section) : null;
    }
}
