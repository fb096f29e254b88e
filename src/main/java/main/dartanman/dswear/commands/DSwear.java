/*
 * Answers the dswear command from any sender with two colored lines naming the plugin and its
 * release, whatever the arguments.
 */
package main.dartanman.dswear.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DSwear implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any sender (player or console) can receive the info lines
        sender.sendMessage(ChatColor.BLUE+""+ ChatColor.BOLD+"DSwear"+ ChatColor.WHITE+":"+ChatColor.YELLOW+" Created by Plugin Author");
        sender.sendMessage(ChatColor.GREEN+"Version 0.0.6");
        // Returning true tells Bukkit the command was handled, so it does not show the usage text.
        return true;
    }
}
