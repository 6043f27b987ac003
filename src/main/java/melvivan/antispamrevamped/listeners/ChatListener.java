/*
 * Rate-limits chat. A player without the bypass permission who speaks goes on cooldown for a
 * configured number of seconds, and later messages in that window are cancelled with a warning. A
 * repeating task started per player counts the seconds down and clears the map entries and the
 * shared list entry at zero.
 */
package melvivan.antispamrevamped.listeners;

import melvivan.antispamrevamped.Antispamrevamped;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ChatListener implements Listener {

    private Antispamrevamped plugin = JavaPlugin.getPlugin(Antispamrevamped.class);
    private HashMap<Player, Integer> cooldownTime = new HashMap<>();
    private HashMap<Player, BukkitRunnable> cooldownTask = new HashMap<>();

    public ChatListener(Antispamrevamped plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public synchronized void onChat(AsyncPlayerChatEvent event) {
        Player p = event.getPlayer();
        if (!p.hasPermission("antispam.bypass")) {
            // Read on every message, so config edits affect new cooldowns; even 0 lasts until the
            // first run.
            int messageCooldownTime = plugin.getConfig().getInt("message-cooldown-time");
            if (plugin.getMessengers().contains(p)) {
                p.sendMessage(plugin.colorize("&c(!) You can only send a message every &c&n" + messageCooldownTime + "&c &csecond(s)!"));
                event.setCancelled(true);
            } else {
                cooldownTime.put(p, messageCooldownTime);
                plugin.getMessengers().add(p);
                cooldownTask.put(p, new BukkitRunnable() {
                    public void run() {
                        // Shares the monitor with onChat, because the timer runs on the main
                        // thread while chat events can arrive asynchronously.
                        synchronized (ChatListener.this) {
                            cooldownTime.put(p, cooldownTime.get(p) - 1);
                            if (cooldownTime.get(p) <= 0) {
                                cooldownTime.remove(p);
                                cooldownTask.remove(p);
                                plugin.getMessengers().remove(p);
                                cancel();
                            }
                        }
                    }
                });
                // The first run comes after 20 ticks, then one every 20; a value of 3 ends on the
                // third run, about three seconds later.
                cooldownTask.get(p).runTaskTimer(plugin, 20L, 20L);
            }
        }

    }

}
