// Stand-in of the 1.12 server's tab list header and footer packet, which the plug-in reaches by reflection; not
// the real server.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	/** The line the console server prints for the player. */
	String show() {
		return "tab: " + a.toPlainText() + " | " + b.toPlainText();
	}
}
