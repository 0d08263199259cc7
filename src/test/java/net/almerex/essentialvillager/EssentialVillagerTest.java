package net.almerex.essentialvillager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;
import com.sun.net.httpserver.HttpServer;

import console.Console;
import net.almerex.essentialvillager.version.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in in the stand-in server as the console does. The config classes bind their files
 * when they first load, so one server and one data folder serve every test here.
 */
class EssentialVillagerTest {
    /**
     * Gathers everything printed since start and is never cleared.
     */
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * Key under which the plug-in keeps the selected npc's UUID on the player.
     */
    private static final NamespacedKey SELECTED = NamespacedKey.minecraft("selected-npc");
    /**
     * Static, so one temporary folder serves the whole class.
     */
    @TempDir
    static Path folder;
    private static Path data;
    private static HttpServer updates;
    /**
     * Written by tests and read on the HTTP server's thread, hence volatile; it starts at 2.0 so
     * that the check at enable, against version 1.0, reports an update.
     */
    private static volatile String latest = "2.0";
    private static Console console;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 takes a free port, read back when config.yml is written.
        updates = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        updates.createContext("/", exchange -> {
            // The trailing newline is dropped by the checker's readLine, so the compared text is
            // exactly latest.
            byte[] body = (latest + "\n").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        updates.start();
        data = folder.resolve("plugins/EssentialVillager");
        Files.createDirectories(data);
        // Written before the Console exists, so the plug-in enables with this update-url.
        Files.writeString(data.resolve("config.yml"), "update-url: http://127.0.0.1:" + updates.getAddress().getPort() + "/\n");
        // Redirected before enabling, so the enable messages are captured too.
        System.setOut(new PrintStream(output, true, UTF_8));
        console = new Console(folder.toFile(), true);
    }

    @AfterAll
    static void stop() {
        updates.stop(0);
    }

    @BeforeEach
    void noSelection() {
        console.player.getPersistentDataContainer().remove(SELECTED);
        console.player.setSneaking(false);
    }

    private static String printed() {
        return output.toString(UTF_8);
    }

    private static String run(String... lines) {
        // Output only grows, so the text past this offset is what these lines printed.
        int from = printed().length();
        Arrays.stream(lines).forEach(console::run);
        return printed().substring(from);
    }

    private static void waitFor(String text) throws InterruptedException {
        // Polls up to 100 times 50 ms, about five seconds, for output of the asynchronous update
        // check.
        for (int i = 0; i < 100 && !printed().contains(text); i++) {
            Thread.sleep(50);
        }
        assertTrue(printed().contains(text), text);
    }

    private static List<Entity> entities() {
        return console.server.getWorlds().get(0).getEntities();
    }

    private static Villager create(String name, String profession) {
        run("/villager create " + name + " " + profession);
        // Relies on the new villager being appended to the end of the world's entity list.
        return (Villager) entities().get(entities().size() - 1);
    }

    private static Villager selected(String name, String profession) {
        Villager npc = create(name, profession);
        // A hit while sneaking selects; sneak is toggled on before and off after, and entities are
        // numbered from 1, so size is the newest.
        assertTrue(run("sneak", "hit " + entities().size(), "sneak").contains("You selected " + name));
        return npc;
    }

    private static User user() {
        return ((Essentials) Bukkit.getPluginManager().getPlugin("Essentials")).getUser(console.player);
    }

    private static int held(Material material) {
        // Empty slots are null and are filtered out before the amounts are summed.
        return Arrays.stream(console.player.getInventory().getContents()).filter(stack -> stack != null && stack.getType() == material)
                .mapToInt(ItemStack::getAmount).sum();
    }

    @Test
    void enableWritesTheShopFilesAndChecksForUpdates() throws Exception {
        // 1.0 is the version in plugin.yml, which the Console reads from the classpath.
        assertTrue(printed().contains("[EssentialVillager] Enabled EssentialVillager 1.0"));
        for (String shop : List.of("armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher",
                "leatherworker", "librarian", "mason", "shepherd", "toolsmith", "weaponsmith")) {
            assertTrue(Files.readString(data.resolve("shop/" + shop + ".yml")).contains("title: '&l"), shop);
        }
        assertTrue(Files.readString(data.resolve("shop/leatherworker.yml")).contains("type: LEATHER\n"));
        // Waited for, because the check runs off the main thread.
        waitFor("[EssentialVillager] Version 2.0 is available");
    }

    @Test
    void updateCheckSaysWhenTheVersionIsTheLatest() throws Exception {
        // The local server answers with the plug-in's own version now.
        latest = "1.0";
        UpdateChecker.getUpdate(EssentialVillager.instance);
        waitFor("[EssentialVillager] You are using the latest version");
    }

    @Test
    void createSpawnsATaggedVillagerAndWantsAProfession() {
        Villager npc = create("&aBob", "farmer");
        assertTrue(printed().endsWith("[Steve] You created an npc named Bob.\n"));
        // The & code is turned into a section-sign colour in the shown name.
        assertEquals("\u00A7aBob", npc.getName());
        assertEquals(Villager.Profession.FARMER, npc.getProfession());
        assertEquals(Villager.Type.JUNGLE, npc.getVillagerType());
        // The raw name, & code included, is kept under the npc key.
        assertEquals("&aBob", npc.getPersistentDataContainer().get(NamespacedKey.minecraft("npc"), PersistentDataType.STRING));
        int count = entities().size();
        // Too few arguments print a usage line, and a misspelt profession is refused; neither
        // spawns a villager.
        assertEquals("[Steve] usage: /npc create name profession\n", run("/villager create Bob"));
        assertEquals("[Steve] There is no profession named farmr.\n", run("/villager create Bob farmr"));
        assertEquals(count, entities().size());
    }

    @Test
    void aSneakingHitSelectsAndTheNextHitClears() {
        Villager npc = create("Sel", "farmer");
        String npcNumber = String.valueOf(entities().size());
        // A hit without sneaking is cancelled and selects nothing.
        assertEquals("EntityDamageByEntityEvent cancelled\n", run("hit " + npcNumber));
        assertFalse(console.player.getPersistentDataContainer().has(SELECTED, PersistentDataType.STRING));
        assertTrue(run("sneak", "hit " + npcNumber).contains("You selected Sel"));
        assertEquals(npc.getUniqueId().toString(), console.player.getPersistentDataContainer().get(SELECTED, PersistentDataType.STRING));
        // The next hit, sneaking or not, clears the selection.
        assertTrue(run("hit " + npcNumber).contains("Removed npc selection"));
        assertFalse(console.player.getPersistentDataContainer().has(SELECTED, PersistentDataType.STRING));
        // Once nothing is selected, a hit on entity 1, which the test takes to be no npc, goes
        // through.
        assertEquals("EntityDamageByEntityEvent not cancelled\n", run("hit 1"));
    }

    @Test
    void biomeChangesTheSelectedNpc() {
        Villager npc = selected("Bea", "farmer");
        assertEquals("[Steve] You changed Bea biome to savanna.\n", run("/villager biome savanna"));
        assertEquals(Villager.Type.SAVANNA, npc.getVillagerType());
        // A misspelt biome is refused and leaves the type as it was.
        assertEquals("[Steve] There is no biome named savana.\n", run("/villager biome savana"));
        assertEquals(Villager.Type.SAVANNA, npc.getVillagerType());
    }

    @Test
    void professionChangesTheSelectedNpc() {
        Villager npc = selected("Pat", "farmer");
        // The reply names the profession in enum form.
        assertEquals("[Steve] You changed profession to MASON.\n", run("/villager profession mason"));
        assertEquals(Villager.Profession.MASON, npc.getProfession());
        assertEquals("[Steve] There is no profession named masn.\n", run("/villager profession masn"));
        assertEquals(Villager.Profession.MASON, npc.getProfession());
    }

    @Test
    void renameTakesOneToThreeWords() {
        Villager npc = selected("Ron", "farmer");
        run("/villager rename Joe");
        assertEquals("Joe", npc.getName());
        assertEquals("[Steve] You renamed npc to Old Joe Smith.\n", run("/villager rename &bOld Joe Smith"));
        assertEquals("\u00A7bOld Joe Smith", npc.getName());
        // Renaming changes only the shown name; the npc key keeps the name given at creation.
        assertEquals("Ron", npc.getPersistentDataContainer().get(NamespacedKey.minecraft("npc"), PersistentDataType.STRING));
    }

    @Test
    void removeDeletesTheSelectedNpcAndTheSelection() {
        Villager npc = selected("Rex", "farmer");
        assertEquals("[Steve] You removed npc named Rex.\n", run("/villager remove"));
        assertFalse(entities().contains(npc));
        assertNull(Bukkit.getEntity(npc.getUniqueId()));
        assertFalse(console.player.getPersistentDataContainer().has(SELECTED, PersistentDataType.STRING));
    }

    @Test
    void editsOfASelectedNpcThatIsGoneSaySoAndRemoveClearsTheSelection() {
        // The selection still points at this villager's UUID after it is removed outside the
        // plug-in.
        selected("Gus", "farmer").remove();
        String gone = "[Steve] The selected npc can't be found.\n";
        // Each of the four edits reports the missing npc, and remove also drops the stale
        // selection.
        assertEquals(gone.repeat(4), run("/villager biome savanna", "/villager profession mason", "/villager rename Joe", "/villager remove"));
        assertFalse(console.player.getPersistentDataContainer().has(SELECTED, PersistentDataType.STRING));
    }

    @Test
    void subcommandsWithoutASelectionOrWithOtherWordsDoNothing() {
        Villager npc = create("Ned", "farmer");
        // With nothing selected these subcommands print nothing at all.
        assertEquals("", run("/villager biome savanna", "/villager remove"));
        selected("Ida", "farmer");
        // A capitalised subcommand, an extra argument and a four-word name are each ignored
        // silently.
        assertEquals("", run("/villager Biome savanna", "/villager remove now", "/villager rename a b c d"));
        assertTrue(entities().contains(npc));
    }

    @Test
    void reloadRereadsAnEditedShopFile() throws Exception {
        Path butcher = data.resolve("shop/butcher.yml");
        // Only the file on disk changes; the shop shows the new name after reload.
        Files.writeString(butcher, Files.readString(butcher).replace("Raw Beef", "Prime Beef"));
        assertEquals("[Steve] You reloaded the config files.\n", run("/villager reload"));
        create("Bo", "butcher");
        assertTrue(run("use " + entities().size()).contains("0: BEEF x1 \"Prime Beef\""));
    }

    @Test
    void tabCompletionOffersSubcommandsThenValues() {
        // The trailing space leaves an empty last word, so every subcommand is offered, in
        // alphabetical order.
        assertEquals("[biome, create, profession, reload, remove, rename]\n", run("tab villager "));
        assertTrue(run("tab villager create Bob ").contains("leatherworker, librarian, mason"));
        assertEquals("[desert, jungle, plains, savanna, snow, swamp, taiga]\n", run("tab villager biome "));
    }

    @Test
    void rightClickOpensTheProfessionsShopWithItsPrices() {
        create("Wes", "weaponsmith");
        assertEquals("Steve opened WeaponSmith\n  0: STONE_SWORD x1 \"Stone Sword\" lore [sell price: $0.02, buy price: $1,"
                + " MMB to sell all or, Shift + Right Click to sell all]\nPlayerInteractEntityEvent cancelled\n", run("use " + entities().size()));
        create("Nil", "none");
        // A villager with profession none opens no shop, but the interaction is still cancelled.
        assertEquals("PlayerInteractEntityEvent cancelled\n", run("use " + entities().size()));
    }

    @Test
    void shopClicksBuyAndSellOneLotOrAll() {
        create("Mo", "mason");
        // Empties the balance so the sums below start from zero.
        user().takeMoney(user().getMoney());
        run("money 5", "use " + entities().size());
        // Slot 0 of the mason shop is one stone, bought at $1.0 out of the $5.
        assertTrue(run("click 0 LEFT").contains("[Steve] You bought 1 STONE for $1.0."));
        assertEquals(new BigDecimal("4.0"), user().getMoney());
        assertEquals(1, held(Material.STONE));
        run("give stone 10");
        // Ten stone given on top of the one bought makes 11; a right click sells one lot, leaving
        // 10.
        assertTrue(run("click 0 RIGHT").contains("[Steve] You sold 1 STONE for $0.02."));
        assertEquals(10, held(Material.STONE));
        // A middle click sells all ten lots at $0.02 each.
        assertTrue(run("click 0 MIDDLE").contains("[Steve] You sold 10 STONE for $0.20."));
        assertEquals(0, held(Material.STONE));
        // 4.0 + 0.02 + 0.20 gives 4.22; BigDecimal equals also compares scale, which two decimals
        // match here.
        assertEquals(new BigDecimal("4.22"), user().getMoney());
        run("click 1 LEFT");
        // Slot 1 is an enchanted book, and the bought copy keeps its enchantment.
        assertTrue(run("status").contains(": ENCHANTED_BOOK x1 enchantments {DURABILITY=1}\n"));
    }

    @Test
    void shopRefusesWhatCantBeDoneAndLeavesPlainItemsAlone() {
        create("Al", "mason");
        user().takeMoney(user().getMoney());
        run("use " + entities().size());
        assertTrue(run("click 0 LEFT").contains("[Steve] You don't have $1.0."));
        assertTrue(run("click 0 RIGHT").contains("[Steve] You don't have 1 STONE to sell."));
        // Slot 1 has no sell price.
        assertTrue(run("click 1 RIGHT").contains("[Steve] This item can't be sold."));
        // signum ignores scale, so any form of zero passes.
        assertEquals(0, user().getMoney().signum());
        // A plain chest whose stone carries no shop tag: the click passes uncancelled and no stone
        // reaches the player.
        Inventory chest = Bukkit.createInventory(console.player, 9, "Chest");
        chest.setItem(0, new ItemStack(Material.STONE));
        console.player.openInventory(chest);
        assertEquals("InventoryClickEvent not cancelled\n", run("click 0 LEFT"));
        assertEquals(0, held(Material.STONE));
    }
}
