/*
 * Starts the desktop build in an 800x480 window, which matches the screens' virtual viewport, with
 * DesktopRequestHandler receiving the game's popup requests.
 */
package com.belvevik.crush.treevszombiewarface;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Treevszombie");
		config.setWindowedMode(800, 480);
		// PlayScreen's per-frame rules (coins, damage, walking) assume 60 frames a second
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Treevszombie(new DesktopRequestHandler()), config);
	}
}
