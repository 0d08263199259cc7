// Stand-in for the Bukkit API's BukkitScheduler: an asynchronous task runs on a thread of its own.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private int lastTaskId;

    public synchronized BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        Thread thread = new Thread(task, plugin.getName() + " async task");
        thread.setDaemon(true);
        thread.start();
        int taskId = ++lastTaskId;
        return () -> taskId;
    }
}
