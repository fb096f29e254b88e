// Stand-in for the Bukkit API of a Minecraft server: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Calls the executor with the sender, this command, the label as typed and the arguments. */
    public void execute(CommandSender sender, String label, String[] args) {
        executor.onCommand(sender, this, label, args);
    }
}
