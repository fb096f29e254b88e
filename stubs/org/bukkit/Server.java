// Stand-in for a Minecraft server and its Bukkit API, not a rebuilt one: it loads the plug-in that
// plugin.yml names, enables it, passes it console lines as chat and commands, and disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /** Where the server, its players and the plug-in's logger print, in UTF-8 so ChatColor codes print as they are. */
    public static PrintStream out;

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Console lines: {@code NAME: TEXT} is chat, or a command when TEXT starts with /, from player
     * NAME; {@code op NAME} makes NAME an operator; {@code stop} or the end of the input stops the
     * server; any other line is a console command.
     */
    public static void main(String[] args) throws Exception {
        out = new PrintStream(System.out, true, "UTF-8");
        Server server = new Server();
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Pattern said = Pattern.compile("(\\w+): (.*)");
        CommandSender console = out::println;
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            Matcher matcher = said.matcher(line);
            if (matcher.matches()) {
                server.say(server.player(matcher.group(1)), matcher.group(2));
            } else if (line.startsWith("op ")) {
                server.player(line.substring(3)).setOp(true);
            } else {
                server.dispatch(console, line);
            }
        }
        server.plugin.onDisable();
    }

    /** Creates the class that plugin.yml names, gives it its name and declared commands, and enables it. */
    @SuppressWarnings("unchecked")
    private void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> commands = new HashMap<>();
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            for (String name : declared.keySet()) {
                commands.put(name, new PluginCommand());
            }
        }
        plugin.init(this, (String) description.get("name"), commands);
        plugin.onEnable();
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    /** Runs a command, or passes chat to the listeners and broadcasts it unless one cancelled it. */
    private void say(Player player, String text) throws ReflectiveOperationException {
        if (text.startsWith("/")) {
            dispatch(player, text.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            out.println("<" + player.getName() + "> " + text);
        }
    }

    /** Runs a command line, the command's name then space-separated arguments, for the sender. */
    private void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
