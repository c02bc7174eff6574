/*
 * Handles the grouptele command (also accepted as grouptp or gtp), which lets an operator move
 * several named players onto the first named player's position, and logs the plugin's enable and
 * disable events. onCommand first checks that every name in a 2 to 8 name request is online and
 * stops there if one is not. It then branches on the argument count: one branch per group size
 * from two to eight, plus usage, too-few and too-many replies. Non-operators get a text read from
 * the plugin config instead of any teleport.
 */
package me.Belteria.Grouptele;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Grouptele extends JavaPlugin {
	
    /**
     * Logger.getLogger hands back one shared instance per name, so these lines go to the same
     * "Minecraft" logger the server writes to.
     */
    public final Logger logger = Logger.getLogger("Minecraft"); 
    public static Grouptele plugin;
    
    /**
     * Bukkit calls this when the plugin is unloaded; name and version come from the plugin's
     * plugin.yml description.
     */
    public void onDisable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + "Plugin is Disabled!");
    }
 
    /**
     * Called by Bukkit once the plugin is loaded, before any command reaches onCommand.
     */
    public void onEnable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " Has been is Enabled!" );
    }
 
    /**
     * commandlabel is the alias the sender typed, not the registered command name, so each
     * accepted alias is tested below. The result is always true.
     */
    public boolean onCommand(CommandSender sender, Command cmd,String commandlabel, String[] args){
     // The comparison ignores case, so "/GTP" works. Any other label skips every branch and goes
     // straight to the final return.
     if (commandlabel.equalsIgnoreCase("grouptele")||commandlabel.equalsIgnoreCase("grouptp")||commandlabel.equalsIgnoreCase("gtp")) {
         
         // Operators naming 2 to 8 players learn of a name that matches no online player, and no one is moved.
         if (args.length >= 2 && args.length <= 8 && sender.isOp()) {
        	 // The first name, whose position becomes the target, is checked too. The loop stops
        	 // at the first offline name: for "Ann Bob Cid" with Bob offline, only Bob is reported
        	 // and Cid is never looked up.
        	 for (String name : args) {
        		 if (sender.getServer().getPlayer(name) == null) {
        			 sender.sendMessage(ChatColor.RED + name + " is not online!");
        			 return true;
        		 }
        	 }
         }
         
         // The checks above ran only for operators with 2 to 8 names. So a non-operator reaches
         // these branches unchecked, and in each of them is turned away before any player is
         // looked up.
         if (args.length == 0){
        	 
        	 if (sender.isOp()){
        	 sender.sendMessage(ChatColor.DARK_RED + "/GroupTele <playername to tele to> <playername to tele> etc. " + ChatColor.GREEN + "Teleports a group of players to your location");     
        	 
               
        	 }else
         		{
         			// The reply text is the value stored under the config key "No Permission
         			// Message".
         			sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
         		}
         } else if (args.length ==1){
		 if (sender.isOp()){
         sender.sendMessage(ChatColor.DARK_RED + "Please type in 1 or more other players");     
         } else {
          sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
         }
        
         } else if (args.length ==2){
        	 // For an operator the check at the top has already returned if either name was
        	 // offline, so player1 and player2 are not null here.
        	 if ( sender.isOp()){
       		  Player player1 = sender.getServer().getPlayer(args[0]); 
       		  Player player2 = sender.getServer().getPlayer(args[1]);
       		  // The location is read once, before any teleport, so every moved player gets the
       		  // same copy of that spot. For "/gtp Ann Bob", Bob is moved to where Ann stands,
       		  // whoever the sender is.
       		  Location target = player1.getLocation();
       		  player2.teleport(target);
       		  sender.sendMessage(ChatColor.GREEN + "Player has been teleported to you!");
       		 } else {
       		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
       		 }
         } else if (args.length ==3){
        	 if ( sender.isOp()){
         		  Player player1 = sender.getServer().getPlayer(args[0]); 
         		  Player player2 = sender.getServer().getPlayer(args[1]);
         		  Player player3 = sender.getServer().getPlayer(args[2]);
         		  // The same single target serves both moved players. For "/gtp Ann Bob Cid", Bob
         		  // and Cid both land on Ann.
         		  Location target = player1.getLocation();
         		  player2.teleport(target);
         		  player3.teleport(target);
         		  sender.sendMessage(ChatColor.GREEN + "Players have been teleported to you!");
         		 } else {
         		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
         		 }
         } else if (args.length ==4){
        	 if ( sender.isOp()){
          		  Player player1 = sender.getServer().getPlayer(args[0]); 
          		  Player player2 = sender.getServer().getPlayer(args[1]);
          		  Player player3 = sender.getServer().getPlayer(args[2]);
          		Player player4 = sender.getServer().getPlayer(args[3]);
          		  // From here on each branch repeats the two-player steps with one more name,
          		  // always teleporting args[1] onward to args[0].
          		  Location target = player1.getLocation();
          		  player2.teleport(target);
          		  player3.teleport(target);
          		player4.teleport(target);
          		  sender.sendMessage(ChatColor.GREEN + "Players have been teleported to you!");
          		 } else {
          		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
         		 }
         } else if (args.length ==5){
        	 if ( sender.isOp()){
           		  Player player1 = sender.getServer().getPlayer(args[0]); 
           		  Player player2 = sender.getServer().getPlayer(args[1]);
           		  Player player3 = sender.getServer().getPlayer(args[2]);
           		Player player4 = sender.getServer().getPlayer(args[3]);
           		Player player5 = sender.getServer().getPlayer(args[4]);
           		  Location target = player1.getLocation();
           		  player2.teleport(target);
           		  player3.teleport(target);
           		player4.teleport(target);
           		player5.teleport(target);
           		  sender.sendMessage(ChatColor.GREEN + "Players have been teleported to you!");
           		 } else {
           		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
          		 }
         } else if (args.length ==6){
        	 if ( sender.isOp()){
            		  Player player1 = sender.getServer().getPlayer(args[0]); 
            		  Player player2 = sender.getServer().getPlayer(args[1]);
            		  Player player3 = sender.getServer().getPlayer(args[2]);
            		Player player4 = sender.getServer().getPlayer(args[3]);
            		Player player5 = sender.getServer().getPlayer(args[4]);
            		Player player6 = sender.getServer().getPlayer(args[5]);
            		  // Six names move five players to the first name's spot in the order typed.
            		  Location target = player1.getLocation();
            		  player2.teleport(target);
            		  player3.teleport(target);
            		player4.teleport(target);
            		player5.teleport(target);
            		player6.teleport(target);
            		 } else {
            		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
           		 }
         } else if (args.length ==7){
        	 if ( sender.isOp()){
             		  Player player1 = sender.getServer().getPlayer(args[0]); 
             		  Player player2 = sender.getServer().getPlayer(args[1]);
             		  Player player3 = sender.getServer().getPlayer(args[2]);
             		Player player4 = sender.getServer().getPlayer(args[3]);
             		Player player5 = sender.getServer().getPlayer(args[4]);
             		Player player6 = sender.getServer().getPlayer(args[5]);
             		Player player7 = sender.getServer().getPlayer(args[6]);
             		  Location target = player1.getLocation();
             		  player2.teleport(target);
             		  player3.teleport(target);
             		player4.teleport(target);
             		player5.teleport(target);
             		player6.teleport(target);
             		player7.teleport(target);
             		   sender.sendMessage(ChatColor.GREEN + "Players have been teleported to you!");
             		 } else {
             		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
            		 }
         } else if (args.length ==8){
        	 if ( sender.isOp()){
              		  Player player1 = sender.getServer().getPlayer(args[0]); 
              		  Player player2 = sender.getServer().getPlayer(args[1]);
              		  Player player3 = sender.getServer().getPlayer(args[2]);
              		Player player4 = sender.getServer().getPlayer(args[3]);
              		Player player5 = sender.getServer().getPlayer(args[4]);
              		Player player6 = sender.getServer().getPlayer(args[5]);
              		Player player7 = sender.getServer().getPlayer(args[6]);
              		Player player8 = sender.getServer().getPlayer(args[7]);
              		  // Seven players, args[1] to args[7], are moved one after another to this
              		  // spot.
              		  Location target = player1.getLocation();
              		  player2.teleport(target);
              		  player3.teleport(target);
              		player4.teleport(target);
              		player5.teleport(target);
              		player6.teleport(target);
              		player7.teleport(target);
              		player8.teleport(target);
              		   sender.sendMessage(ChatColor.GREEN + "Players have been teleported to you!");
              		 } else {
              		  sender.sendMessage(ChatColor.RED + this.getConfig().getString("No Permission Message"));
             		 }
         } else {
        	 // More than eight names lands here for operators and non-operators alike. No
        	 // permission check or online check runs, and no one is moved.
        	 sender.sendMessage("Sorry, command unidentified");
         }
     }
       
     // Every path returns true, as the message sent above already tells the sender what happened,
     // so Bukkit does not show the command's usage text from plugin.yml as well.
     return true;
    }
}
