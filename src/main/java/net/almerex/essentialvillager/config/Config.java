package net.almerex.essentialvillager.config;

import net.almerex.essentialvillager.EssentialVillager;

/**
 * The plug-in's own config.yml, which onEnable writes with its defaults.
 */
public class Config {
    public static void reload() {
        EssentialVillager.instance.reloadConfig();
    }
}
