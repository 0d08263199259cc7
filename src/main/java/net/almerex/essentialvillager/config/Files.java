/*
 * Starts and refreshes every shop configuration in one pass. start() calls setup() on thirteen
 * shop classes, which first loads each class and then creates any missing file. reload() rereads
 * those thirteen plus Config, which start() never sets up.
 */
package net.almerex.essentialvillager.config;

public class Files {
    public static void start() {
        ArmorerConfig.setup();
        ButcherConfig.setup();
        CartographerConfig.setup();
        ClericConfig.setup();
        FarmerConfig.setup();
        FishermanConfig.setup();
        FletcherConfig.setup();
        LeatherWorkerConfig.setup();
        LibrarianConfig.setup();
        MasonConfig.setup();
        ShepherdConfig.setup();
        ToolSmithConfig.setup();
        WeaponSmithConfig.setup();
    }
    public static void reload() {
        ArmorerConfig.reload();
        ButcherConfig.reload();
        CartographerConfig.reload();
        ClericConfig.reload();
        Config.reload();
        FarmerConfig.reload();
        FishermanConfig.reload();
        FletcherConfig.reload();
        LeatherWorkerConfig.reload();
        LibrarianConfig.reload();
        MasonConfig.reload();
        ShepherdConfig.reload();
        ToolSmithConfig.reload();
        WeaponSmithConfig.reload();
    }
}
