// Stand-in for the Bukkit API, not the real one: see README.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * A plugin's settings: its config.yml defaults, with the data folder's config.yml over them.
 */
public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(InputStream defaults, File file) {
        read(defaults);
        if (file.isFile()) {
            try (InputStream stream = new FileInputStream(file)) {
                read(stream);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private void read(InputStream stream) {
        Map<String, Object> read = stream == null ? null : new Yaml().load(stream);
        if (read != null) {
            values.putAll(read);
        }
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
