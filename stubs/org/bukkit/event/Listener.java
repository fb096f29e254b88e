// Stand-in for the Bukkit API of a Minecraft server: marks an object that handles events.
package org.bukkit.event;

public interface Listener {
}
