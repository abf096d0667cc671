// Stand-in of the 1.12 server's packet type, which the plug-in reaches by reflection; not the real server.
package net.minecraft.server.v1_12_R1;

public interface Packet {
}
