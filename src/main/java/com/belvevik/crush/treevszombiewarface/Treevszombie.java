package com.belvevik.crush.treevszombiewarface;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.belvevik.crush.tree1.ManagerScreen;
import com.belvevik.crush.tree2.Resource;

public class Treevszombie implements ApplicationListener {
	public static IActivityRequestHandler request;
	public static ManagerScreen manager;
	public static int LEVEL_MAP = 1;
	/**
	 * This picks the level PlayScreen builds. Next raises it and retry keeps it.
	 */
	public static int LEVEL_MAP3 = 1;
	public static boolean loadItem = false;
	public static boolean checkPass = false;
	/**
	 * These flags are static, so they outlive the screen that set them.
	 */
	public static boolean checkLose = false;

	public Treevszombie(IActivityRequestHandler request) {
		Treevszombie.request = request;
	}

	/**
	 * ManagerScreen already calls show() on each screen it builds, so the screens are passed on
	 * to directly rather than through Game.setScreen, which would show them a second time.
	 */
	@Override
	public void create() {
		Resource.anhNen();
		manager = new ManagerScreen();
	}

	@Override
	public void resize(int width, int height) {
		// Only the current screen hears about resizes; the others catch up in BaseScreen.show.
		manager.getScreen().resize(width, height);
	}

	@Override
	public void render() {
		manager.getScreen().render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void pause() {
		manager.getScreen().pause();
	}

	@Override
	public void resume() {
		manager.getScreen().resume();
	}

	@Override
	public void dispose() {
		// Only the current screen is disposed when the game exits.
		manager.getScreen().dispose();
	}
}
