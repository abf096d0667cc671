/*
 * Keeps each player's coin count in coins.yml at "<name>.Coins", through one static configuration
 * that is loaded when the class initialises. Each write sets the value and then saves the whole
 * file; a failed save only prints the trace and keeps the value in memory.
 */
package me.Elrovia.le.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI {
	
	public static File Coin = new File("plugins/Lobby", "coins.yml");
    public static FileConfiguration Coins = YamlConfiguration.loadConfiguration(Coin);
    
    public static void createPlayer(Player p) {
        Coins.set(p.getName() + ".Coins", 0);
        try {
            Coins.save(Coin);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public static int getCoins(Player p) {
        // The value returned is this first read; for a name with no entry getInt yields 0, which
        // matches the entry created next.
        int i = Coins.getInt(p.getName() + ".Coins");
        if (CoinsAPI.playerExists(p)) {
            i = Coins.getInt(p.getName() + ".Coins");
        } else {
            CoinsAPI.createPlayer(p);
            CoinsAPI.getCoins(p);
        }
        return i;
    }
    
    public static void setCoins(Player p, int i) {
        if (CoinsAPI.playerExists(p)) {
            Coins.set(p.getName() + ".Coins", i);
            try {
                Coins.save(Coin);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            CoinsAPI.createPlayer(p);
            CoinsAPI.setCoins(p, i);
        }
    }

    public static void addCoins(Player p, Integer i) {
        if (CoinsAPI.playerExists(p)) {
            // Example for an unknown player, addCoins(p, 5): playerExists writes 0 and returns
            // false, the else branch writes 0 again, and the recursive call then sets 0 + 5 = 5.
            CoinsAPI.setCoins(p, CoinsAPI.getCoins(p) + i);
        } else {
            CoinsAPI.createPlayer(p);
            CoinsAPI.addCoins(p, i);
        }
    }
    
    public static void removeCoins(Player p, Integer i) {
        if (CoinsAPI.playerExists(p)) {
            CoinsAPI.setCoins(p, CoinsAPI.getCoins(p) - i);
        } else {
            CoinsAPI.createPlayer(p);
            CoinsAPI.removeCoins(p, i);
        }
    }

    /**
     * Keys by name, not UUID; a missing entry is written as 0 and saved before false is returned.
     */
    public static boolean playerExists(Player p) {
        if (Coins.contains(p.getName())) {
            return true;
        }
        CoinsAPI.createPlayer(p);
        return false;
    }

}
