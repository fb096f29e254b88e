/*
 * Filters chat on a Bukkit server: any message containing a listed word is cancelled unless the
 * sender holds the bypass permission, and the dswear command is wired to a separate info executor.
 * Enabling the plugin registers it as its own chat listener, so from then on every chat message
 * passes through onPlayerChat, which sends the sender a red warning and cancels the event so no
 * one else sees the message. No state is kept between messages.
 */
package main.dartanman.dswear;

import main.dartanman.dswear.commands.DSwear;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates this single instance and calls onEnable and onDisable on it; the same object
 * is also the event listener.
 */
public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // The plugin logger puts the plugin's name in front of every line, and this text follows
        // it.
        getLogger().info(" has been enabled!");
        // This registration is what makes the @EventHandler method receive chat events; without it
        // onPlayerChat is never called. The first argument is the listener and the second the
        // owning plugin, both this object.
        getServer().getPluginManager().registerEvents(this, this);
        // getCommand finds only commands declared in the plugin's descriptor, so the dswear entry
        // must exist there for this executor to be attached.
        getCommand("dswear").setExecutor(new DSwear());
    }


    /**
     * Bukkit may fire AsyncPlayerChatEvent off the main server thread for normal chat. The handler
     * only reads the event, checks a permission and messages the sender.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // Holders of dswear.bypass skip every check below, and their message is delivered
        // unchanged.
        if (!player.hasPermission("dswear.bypass")) {
            // Most checks are a plain substring test on the lowercased message, so matching ignores
            // case and a listed fragment inside a longer word also cancels the message; only the
            // short ones that sit inside everyday words (class, title, cocktail, appendix,
            // document) must stand as a whole word instead. The checks run independently with no
            // early return, so a message hitting three entries sends the warning three times.
            if (event.getMessage().toLowerCase().matches(".*\\bass\\b.*")) {
                // String.matches must match the whole message, hence the leading and trailing .*;
                // the \b on each side needs a non-word character or the string's edge next to the
                // word. So "you ass!" is cancelled but "grass" is not.
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                // Cancelling keeps the message from being broadcast, while the sender still sees
                // the red warning; a later match only sets the flag again.
                event.setCancelled(true);
            }
            // Because the test runs on the lowercased text, "BITCHES" becomes "bitches", which
            // contains "bitch" and is cancelled.
            if (event.getMessage().toLowerCase().contains("bitch")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("damn")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("fuck")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("piss")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("vagina")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("pussy")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // "title" passes because the letter "l" follows "tit" with no boundary, while "tit."
            // matches because the period is a non-word character.
            if (event.getMessage().toLowerCase().matches(".*\\btit\\b.*")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("penis")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("dick")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("shit")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("nigger")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("niggah")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("sexy")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("boob")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("butthole")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("genital")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("retard")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("ritard")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("nipple")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // The two spellings each need their own entry, since a substring test matches only the
            // exact character sequence given.
            if (event.getMessage().toLowerCase().contains("axwound")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("axewound")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("bastard")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // The spaced and joined forms are checked apart. A message with two spaces between the
            // words, or any other separator, matches neither entry.
            if (event.getMessage().toLowerCase().contains("blow job")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("blowjob")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("bollocks")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("bollox")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().matches(".*\\bdix\\b.*")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("fux")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // Punctuation counts as a boundary, so "cock." and "(cock)" are cancelled, while
            // "cocktail" passes because "t" follows with no break.
            if (event.getMessage().toLowerCase().matches(".*\\bcock\\b.*")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("choad")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("clit")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("coochie")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("coochy")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // A lone "cum" is cancelled; "cucumber" passes because a word character stands on each
            // side.
            if (event.getMessage().toLowerCase().matches(".*\\bcum\\b.*")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("cunt")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("slut")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("testicle")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            // This spelling needs its own entry because "chesticle" does not contain "testicle" as
            // a substring.
            if (event.getMessage().toLowerCase().contains("chesticle")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }
            if (event.getMessage().toLowerCase().contains("dildo")) {
                player.sendMessage(ChatColor.RED + "NO SWEARING!");
                event.setCancelled(true);
            }

        }
    }

    /**
     * Called by the server on shutdown or reload. Registered listeners and the executor are
     * attached to this plugin, and only the log line is written here.
     */
    @Override
    public void onDisable() {
        getLogger().info(" has been disabled!");
    }
}
