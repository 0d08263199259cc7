/*
 * Looks for a newer release by fetching the update-url from config.yml on a background task and
 * comparing its first line with the version in the plug-in's description, then reports the outcome
 * on the console.
 */
package net.almerex.essentialvillager.version;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.almerex.essentialvillager.EssentialVillager;

import org.bukkit.ChatColor;

public class UpdateChecker {
    /**
     * The first line of what update-url answers is the newest version. The request runs off the main
     * thread, and an empty update-url checks nothing.
     */
    public static void getUpdate(EssentialVillager plugin) {
        // A missing key gives null, which skips the check just as an empty value does.
        String url = plugin.getConfig().getString("update-url");
        if (url == null || url.isEmpty()) {
            return;
        }
        plugin.getServer().getScheduler().runTaskAsynchronously(plugin, () -> {
            String message;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
                // An empty response gives null, which never equals the version and is reported as
                // version null.
                String version = reader.readLine();
                // An exact string compare: 1.0 against 1.0.0 counts as a different version.
                message = plugin.getDescription().getVersion().equals(version) ? "&aYou are using the latest version"
                        : "&eVersion &f" + version + "&e is available";
            } catch (IOException exception) {
                // A malformed URL lands here as well, since MalformedURLException is an
                // IOException.
                message = "&cCould not check for updates: " + exception;
            }
            plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
                    "&6&l[&e"+plugin.getName()+"&6&l] " + message));
        });
    }
}
