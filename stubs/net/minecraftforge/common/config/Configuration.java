// Stand-in for Forge's Configuration: boolean keys by category, kept in a plain text file of
// "category.name=value" lines, each below its comment. Constructing it loads the file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

    private final File file;
    private final TreeMap<String, String> values = new TreeMap<>();
    private final HashMap<String, String> comments = new HashMap<>();

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        values.clear();
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String key = category + "." + name;
        // Forge stores every comment, appending the default as " [default: …]"; this stub keeps
        // the text as given and skips empty ones.
        if (!comment.isEmpty()) comments.put(key, comment);
        if (!values.containsKey(key)) values.put(key, String.valueOf(defaultValue));
        // A value other than "true" (for example "yes") gives false here, whereas Forge returns
        // the default for a value that is not a boolean.
        return Boolean.parseBoolean(values.get(key));
    }

    public void save() {
        ArrayList<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (comments.containsKey(entry.getKey())) lines.add("# " + comments.get(entry.getKey()));
            lines.add(entry.getKey() + "=" + entry.getValue());
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
