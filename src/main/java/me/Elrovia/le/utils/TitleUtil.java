package me.Elrovia.le.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.entity.Player;

public class TitleUtil {

	/**
	 * Times are in ticks. & colour codes in both texts are turned into § codes.
	 */
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(Util.rColor(title), Util.rColor(subtitle), fadeIn, stay, fadeOut);
	}

	/**
	 * The tab list header and footer, through the server's own packet (the 1.12 API has no call for them). & colour
	 * codes in both texts are turned into § codes.
	 */
	public static void sendTabTitle(Player p, String header, String footer) {
		try {
			Object handle = p.getClass().getMethod("getHandle").invoke(p);
			String nms = handle.getClass().getName().substring(0, handle.getClass().getName().lastIndexOf('.') + 1);
			Method serializer = Class.forName(nms + "IChatBaseComponent$ChatSerializer").getMethod("a", String.class);
			Object packet = Class.forName(nms + "PacketPlayOutPlayerListHeaderFooter").newInstance();
			Field a = packet.getClass().getDeclaredField("a");
			Field b = packet.getClass().getDeclaredField("b");
			a.setAccessible(true);
			b.setAccessible(true);
			a.set(packet, serializer.invoke(null, json(header)));
			b.set(packet, serializer.invoke(null, json(footer)));
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			connection.getClass().getMethod("sendPacket", Class.forName(nms + "Packet")).invoke(connection, packet);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** A chat component's JSON for the coloured text. */
	private static String json(String text) {
		return "{\"text\":\"" + Util.rColor(text).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	}
}
