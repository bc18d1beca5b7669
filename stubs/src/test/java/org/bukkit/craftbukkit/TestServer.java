package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * For the plugins' tests: a new server folder, its files, and the console run with a file edit
 * between two actions.
 */
public final class TestServer {

    private TestServer() {
    }

    public static void newServerFolder() throws IOException {
        if (Files.exists(Paths.get("plugins"))) {
            try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    /** A file under plugins/. */
    public static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get("plugins", file)), StandardCharsets.UTF_8);
    }

    public static void replace(String file, String from, String to) throws IOException {
        Files.write(Paths.get("plugins", file), read(file).replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the actions, making the edit where the action "edit" stands. */
    public static String serveEditing(List<File> plugins, final String file, final String from, final String to,
            String... actions) throws IOException {
        return Main.run(plugins, new BufferedReader(new StringReader(String.join("\n", actions))) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                if ("edit".equals(line)) {
                    replace(file, from, to);
                    return super.readLine();
                }
                return line;
            }
        });
    }
}
