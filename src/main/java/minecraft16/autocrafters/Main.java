package minecraft16.autocrafters;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that logs when it is enabled and disabled and registers the dispenser
 * listener, owned by this plugin.
 */
public class Main extends JavaPlugin {
	Logger logger = getLogger();
  public void onEnable(){
    logger.info("AutoCrafters are now enabled!");
    this.getServer().getPluginManager().registerEvents(new Events(this), this);
  }
  public void onDisable(){
    logger.info("AutoCrafters are now disabled! :(");
  }
}
