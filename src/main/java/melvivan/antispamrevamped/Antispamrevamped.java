/*
 * Plugin entry point: on enable it writes default config values to disk, creates the shared list
 * of players on chat cooldown, and registers the chat listener, which reads and changes that list.
 */
package melvivan.antispamrevamped;

import melvivan.antispamrevamped.listeners.ChatListener;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Antispamrevamped extends JavaPlugin {

    private ArrayList<Player> messengers;

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();

        messengers = new ArrayList<>();
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
    }

    @Override
    public void onDisable() {

    }

    public ArrayList<Player> getMessengers() {
        return messengers;
    }

    /**
     * Turns '&'-prefixed codes into chat colour codes so config-style text renders coloured.
     */
    public String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

}
