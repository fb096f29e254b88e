// Stand-in for the Bukkit API of a Minecraft server: a player, made on first use.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** As for a permission that no plug-in declares, an operator holds it and other players don't. */
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        Server.out.println("[to " + name + "] " + message);
    }
}
