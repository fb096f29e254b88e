// Stand-in for the Bukkit API of a Minecraft server: a command that a sender runs.
package org.bukkit.command;

public class Command {
}
