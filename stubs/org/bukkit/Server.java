// Stand-in for the Minecraft server: loads the plugin that plugin.yml names.
package org.bukkit;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /** Creates the plugin's main class and hands it this server and its name; it does not enable it. */
    public JavaPlugin loadPlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
            // Read as properties, so only flat "key: value" lines work, not full YAML.
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, description.getProperty("name"));
        return plugin;
    }
}
