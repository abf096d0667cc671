// Stand-in of the 1.12 server's connection to a player, which the plug-in reaches by reflection; not the real
// server. It hands what the player would see to the viewer given.
package net.minecraft.server.v1_12_R1;

import java.util.function.Consumer;

public class PlayerConnection {
	private final Consumer<String> viewer;

	public PlayerConnection(Consumer<String> viewer) {
		this.viewer = viewer;
	}

	public void sendPacket(Packet packet) {
		viewer.accept(((PacketPlayOutPlayerListHeaderFooter) packet).show());
	}
}
