// Stand-in for the Bukkit API: a task on one shared timer, 50 ms a tick.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    private static final Timer TIMER = new Timer(true);

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Runs on the timer thread, not Bukkit's main server thread.
        TIMER.schedule(this, delay * 50, period * 50);
    }

}
