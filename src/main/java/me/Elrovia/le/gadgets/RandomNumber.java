/*
 * One shared Random hands out whole numbers in a range.
 */
package me.Elrovia.le.gadgets;

import java.util.Random;

public class RandomNumber {

	private static Random random = new Random();

	/**
	 * Both ends are included.
	 */
	public static int randInt(int min, int max) {
		// randInt(1, 6): nextInt(6) gives 0 to 5, plus 1 gives 1 to 6.
		return random.nextInt(max - min + 1) + min;
	}
}
