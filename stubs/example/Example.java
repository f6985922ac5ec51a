// The server's part, played against the stand-in in stubs/: a player breaks a block with the Miner Pickaxe.
package example;

import java.util.ArrayList;
import java.util.List;

import com.pririro.PririRoPlugin;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Example {

    /** Usage: Example BLOCK DROP AMOUNT */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PririRoPlugin plugin = (PririRoPlugin) server.loadPlugin();
        plugin.onEnable();
        List<ItemStack> loot = List.of(new ItemStack(Material.valueOf(args[1]), Integer.parseInt(args[2])));
        breakBlock(server, plugin.createPririRo(), Material.valueOf(args[0]), loot).forEach(System.out::println);
        plugin.onDisable();
    }

    /** Breaks a block at (0, 64, 0) holding the tool, as a server does; returns a line per item that lands. */
    public static List<String> breakBlock(Server server, ItemStack tool, Material type, List<ItemStack> loot)
            throws ReflectiveOperationException {
        List<String> lines = new ArrayList<>();
        World world = (location, item) -> lines.add(item.getAmount() + " " + item.getType() + " at " + location);
        Block block = new Block(type, new Location(world, 0, 64, 0), loot);
        BlockBreakEvent event = new BlockBreakEvent(block, () -> () -> tool);
        server.getPluginManager().callEvent(event);
        if (event.isDropItems()) loot.forEach(item -> world.dropItemNaturally(block.getLocation(), item));
        return lines;
    }
}
