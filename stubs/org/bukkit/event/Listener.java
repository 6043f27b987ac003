// Stand-in for the Bukkit API: the server hands each chat event to onChat.
package org.bukkit.event;

import org.bukkit.event.player.AsyncPlayerChatEvent;

public interface Listener {

    void onChat(AsyncPlayerChatEvent event);

}
