package com.belvevik.crush.treevszombiewarface;

public class Constant {
	/**
	 * Items are paid from this; the tests price fire and ice at 100 and x2 at 150.
	 */
	public static float COINS = 200;
	// ms between two zombie spawns; LoadingBar lowers it as the level goes on
	public static long timegenrationZoombie = 5000;
	// ms that a dead plant or zombie stays before it is moved off screen
	public static long timeZoombie_Exits = 2000;
	// the grid: X0=280 with cells 75 wide, so 9 columns reach past the zombies' spawn at x=900
	public static int COL = 9;
	public static int ROW = 5;
}
