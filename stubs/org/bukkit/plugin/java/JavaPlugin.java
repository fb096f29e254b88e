// Stand-in for the Bukkit API of a Minecraft server: the base of a plug-in, which the stand-in
// server gives its name, its server and the commands that its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private Server server;
    private Map<String, PluginCommand> commands;
    private Logger logger;

    /** Called by the stand-in server before onEnable. */
    public final void init(Server server, String name, Map<String, PluginCommand> commands) {
        this.server = server;
        this.commands = commands;
        logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        // Each line is the plug-in's name in brackets followed by the message
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Server.out.println("[" + name + "]" + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    /** Returns null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
