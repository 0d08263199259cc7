// Stand-in for the Minecraft server's console: it loads plugin.yml from the classpath, enables the
// Essentials stand-in and the plug-in with their data under FOLDER/plugins/, puts one op player in the
// world, and runs typed lines as that player.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import com.earth2me.essentials.Essentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Console {
    private static final String LINES = "Lines: /<command>, tab <command line>, sneak, entities, hit N, use N, "
            + "click SLOT LEFT|RIGHT|MIDDLE|SHIFT_RIGHT, give MATERIAL AMOUNT, money AMOUNT, status, stop";
    public final Server server = new Server();
    public final Player player;

    public Console(File folder, boolean withEssentials) throws Exception {
        Bukkit.setServer(server);
        player = new Player(new Location(server.getWorlds().get(0), 0, 64, 0), "Steve");
        player.setOp(true);
        if (withEssentials) {
            enable(new Essentials(), new PluginDescriptionFile("Essentials", "stand-in", Essentials.class.getName()), folder);
        }
        try (InputStream pluginYml = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
            enable((JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance(), description, folder);
        }
    }

    private void enable(JavaPlugin plugin, PluginDescriptionFile description, File folder) {
        plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
        server.getPluginManager().enablePlugin(plugin);
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (line.startsWith("/")) {
                // Commands run as the op player Steve, whereas a real server's console dispatches
                // them as the console sender.
                if (!server.dispatchCommand(player, line.substring(1))) {
                    System.out.println("Unknown command: " + line);
                }
            } else if (words[0].equals("tab")) {
                String[] typed = line.substring(4).split(" ", -1);
                PluginCommand command = server.getPluginCommand(typed[0]);
                System.out.println(command.tabComplete(player, typed[0], Arrays.copyOfRange(typed, 1, typed.length)));
            } else if (words[0].equals("sneak")) {
                player.setSneaking(!player.isSneaking());
                System.out.println("Sneaking: " + player.isSneaking());
            } else if (words[0].equals("entities")) {
                List<Entity> entities = server.getWorlds().get(0).getEntities();
                for (int i = 0; i < entities.size(); i++) {
                    Entity entity = entities.get(i);
                    String villager = entity instanceof Villager npc ? " " + npc.getProfession() + " " + npc.getVillagerType() : "";
                    System.out.println((i + 1) + " " + entity.getType() + " \"" + ChatColor.stripColor(entity.getName()) + "\""
                            + villager + " " + entity.getPersistentDataContainer().getKeys());
                }
            } else if (words[0].equals("hit")) {
                call(new EntityDamageByEntityEvent(player, entity(words[1])));
            } else if (words[0].equals("use")) {
                call(new PlayerInteractEntityEvent(player, entity(words[1])));
            } else if (words[0].equals("click") && player.getOpenInventory() != null) {
                call(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[1]), ClickType.valueOf(words[2])));
            } else if (words[0].equals("give")) {
                player.getInventory().addItem(new ItemStack(Material.valueOf(words[1].toUpperCase()), Integer.parseInt(words[2])));
            } else if (words[0].equals("money")) {
                essentials().getUser(player).giveMoney(new BigDecimal(words[1]));
            } else if (words[0].equals("status")) {
                System.out.print("Inventory:\n" + player.getInventory() + "Balance: " + essentials().getUser(player).getMoney() + "\n");
            } else {
                System.out.println(words[0].equals("click") ? "No inventory is open." : LINES);
            }
        } catch (Exception exception) {
            System.out.println("Error: " + exception);
        }
    }

    private Entity entity(String number) {
        return server.getWorlds().get(0).getEntities().get(Integer.parseInt(number) - 1);
    }

    private Essentials essentials() {
        return (Essentials) server.getPluginManager().getPlugin("Essentials");
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
        System.out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("run"), !Arrays.asList(args).contains("--without-essentials"));
        System.out.println(LINES);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
            console.run(line);
        }
        console.server.getPluginManager().disablePlugins();
    }
}
