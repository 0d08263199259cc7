// Stand-in for the Bukkit API's PluginDescriptionFile: the name, version, main class and commands of a
// plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> description;

    public PluginDescriptionFile(InputStream stream) {
        // The YAML is loaded with no checks, whereas Bukkit throws InvalidDescriptionException
        // when name, version or main is missing.
        description = new Yaml().load(stream);
    }

    public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
        description = Map.of("name", pluginName, "version", pluginVersion, "main", mainClass);
    }

    public String getName() {
        return (String) description.get("name");
    }

    public String getVersion() {
        return String.valueOf(description.get("version"));
    }

    public String getMain() {
        return (String) description.get("main");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
    }
}
