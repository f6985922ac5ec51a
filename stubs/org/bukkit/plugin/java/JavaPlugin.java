// Stand-in for Bukkit's JavaPlugin: the base of the class the server loads.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;
    private String name;

    /** Called by Server.loadPlugin with the server and the name from plugin.yml. */
    public final void init(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() { return server; }

    public String getName() { return name; }

    public Logger getLogger() { return Logger.getLogger(name); }
}
