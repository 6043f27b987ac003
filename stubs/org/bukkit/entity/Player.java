// Stand-in for the Bukkit API.
package org.bukkit.entity;

public record Player(String name, boolean op) {

    public boolean hasPermission(String permission) {
        // Any permission name gives the op flag here, whereas Bukkit checks the permission itself.
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

}
