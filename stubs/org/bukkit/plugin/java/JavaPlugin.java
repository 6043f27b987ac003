// Stand-in for the Bukkit API and a server: runs the plugin on chat from standard input.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public abstract class JavaPlugin {

    private static JavaPlugin last;
    private Listener listener;

    public static <T> T getPlugin(Class<T> type) {
        return type.cast(last);
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public JavaPlugin getConfig() {
        return this;
    }

    public JavaPlugin options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
    }

    public void saveConfig() {
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only the latest listener is kept, and only onChat is called, not annotated handlers.
        this.listener = listener;
    }

    /**
     * A missing key throws here, where Bukkit falls back to a default or 0.
     */
    public int getInt(String path) {
        return Integer.parseInt(read("config.yml", path));
    }

    private static String read(String file, String key) {
        Scanner in = new Scanner(ClassLoader.getSystemResourceAsStream(file));
        in.findWithinHorizon(key + ": *(.*)", 0);
        return in.match().group(1);
    }

    public static void main(String[] ops) throws Exception {
        last = (JavaPlugin) Class.forName(read("plugin.yml", "main")).getConstructor().newInstance();
        last.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            var event = new AsyncPlayerChatEvent(new Player(line[0], List.of(ops).contains(line[0])));
            last.listener.onChat(event);
            if (!event.isCancelled()) {
                System.out.println("<" + line[0] + "> " + line[1]);
            }
        }
        last.onDisable();
    }

}
