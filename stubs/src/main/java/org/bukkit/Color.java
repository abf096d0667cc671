// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit;

public final class Color {
	public static final Color RED = fromRGB(0xFF, 0, 0);
	public static final Color ORANGE = fromRGB(0xFF, 0xA5, 0);
	public static final Color YELLOW = fromRGB(0xFF, 0xFF, 0);
	public static final Color LIME = fromRGB(0, 0xFF, 0);
	public static final Color AQUA = fromRGB(0, 0xFF, 0xFF);
	public static final Color BLUE = fromRGB(0, 0, 0xFF);
	public static final Color PURPLE = fromRGB(0x80, 0, 0x80);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * No 0 to 255 channel check here; Bukkit throws IllegalArgumentException instead.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red << 16 | green << 8 | blue);
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
