// Stand-in of the 1.12 server's own player (CraftPlayer.getHandle), which the plug-in reaches by reflection; not
// the real server.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
