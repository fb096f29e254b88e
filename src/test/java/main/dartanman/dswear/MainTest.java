/*
 * Checks the plug-in end to end by running Server.main on given console lines and comparing every
 * printed line, from the enable message to the disable message. run swaps System.in and System.out
 * around the call and restores both in finally, so a failing run still leaves later tests the real
 * streams.
 */
package main.dartanman.dswear;

import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in on the stand-in server, which loads it from plugin.yml, feeds it console lines
 * and checks every line the server prints.
 */
public class MainTest {
    private static final String ENABLED = "[DSwear] has been enabled!";
    private static final String DISABLED = "[DSwear] has been disabled!";
    /**
     * Player.sendMessage adds the "[to alex] " prefix, so this is the private warning and not a
     * broadcast.
     */
    private static final String WARNING = "[to alex] " + ChatColor.RED + "NO SWEARING!";
    private static final String TITLE = ChatColor.BLUE + "" + ChatColor.BOLD + "DSwear" + ChatColor.WHITE + ":"
            + ChatColor.YELLOW + " Created by Plugin Author";
    private static final String VERSION = ChatColor.GREEN + "Version 0.0.6";

    private static List<String> run(String... lines) throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        // Server.main wraps whatever System.out holds at startup, so swapping first captures all
        // its output.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // \R splits on any line break, so a platform's \r\n leaves no stray \r.
        return Arrays.asList(printed.toString("UTF-8").split("\\R"));
    }

    @Test
    public void enablesAndDisables() throws Exception {
        assertLinesMatch(Arrays.asList(ENABLED, DISABLED), run("stop"));
    }

    @Test
    public void cancelsListedFragmentAndBroadcastsCleanChat() throws Exception {
        // Input ends without stop, which stops the server too; the cancelled line is never
        // broadcast.
        assertLinesMatch(Arrays.asList(ENABLED, "<alex> hello there", WARNING, DISABLED),
                run("alex: hello there", "alex: damn"));
    }

    @Test
    public void answersDswearForPlayerAndConsole() throws Exception {
        // The console sender prints without the "[to ...]" prefix.
        assertLinesMatch(Arrays.asList(ENABLED, "[to alex] " + TITLE, "[to alex] " + VERSION, TITLE, VERSION, DISABLED),
                run("alex: /dswear", "dswear"));
    }

    @Test
    public void filterIgnoresCaseMatchesInsideWordsWarnsPerEntryAndSparesOperators() throws Exception {
        // Six warnings come from four chat lines, so one line must warn more than once; after "op
        // alex", damn is broadcast unchanged.
        assertLinesMatch(Arrays.asList(ENABLED, WARNING, WARNING, WARNING, WARNING, WARNING, WARNING,
                "<alex> a classic title", "<alex> damn", DISABLED),
                run("alex: What The DAMN", "alex: shitty", "alex: damn this shit, fuck", "alex: you ass",
                        "alex: a classic title", "op alex", "alex: damn"));
    }
}
