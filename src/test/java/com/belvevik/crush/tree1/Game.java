package com.belvevik.crush.tree1;

import static org.junit.jupiter.api.Assertions.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.tree3.Zombiec;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the game once for all tests, on the real LWJGL3 backend as DesktopLauncher does, and runs
 * test steps on its render thread between frames.
 */
final class Game {
	/**
	 * Counts showPopup calls; the lambda below is the handler.
	 */
	static final AtomicInteger popups = new AtomicInteger();
	private static Thread thread;

	/**
	 * The thread field is static, so every test class shares one running game.
	 */
	static synchronized void start() throws Exception {
		if (thread == null) {
			// Lwjgl3Application's constructor runs the main loop until exit, so it needs its own
			// thread. The thread is a daemon so the JVM can end after the tests.
			thread = new Thread(() -> {
				Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
				config.setWindowedMode(800, 480);
				config.setForegroundFPS(60);
				new Lwjgl3Application(new Treevszombie(popups::incrementAndGet), config);
			});
			thread.setDaemon(true);
			thread.start();
			long end = System.currentTimeMillis() + 30000;
			// manager is set in create, so once it is there the first screen exists and steps can
			// be posted.
			while (Gdx.app == null || Treevszombie.manager == null) {
				if (System.currentTimeMillis() > end || !thread.isAlive())
					fail("the game did not start");
				Thread.sleep(50);
			}
		}
		// the menu loads the rest of the resources once its bar is half full
		waitUntil(() -> Resource.sound_skill2 != null, 30000);
	}

	static <T> T onGl(Callable<T> step) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> error = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		// Game state is touched only on the render thread, so each step runs between frames.
		Gdx.app.postRunnable(() -> {
			try {
				result.set(step.call());
			} catch (Throwable t) {
				// The failure is kept and thrown on the test thread, where JUnit sees it.
				error.set(t);
			}
			done.countDown();
		});
		// The wait is bounded so a stuck render loop fails the test instead of hanging it.
		if (!done.await(10, TimeUnit.SECONDS))
			fail("the render thread did not answer");
		if (error.get() != null)
			throw new AssertionError(error.get());
		return result.get();
	}

	static void waitUntil(Callable<Boolean> condition, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (!onGl(condition)) {
			if (System.currentTimeMillis() > end)
				fail("timed out after " + ms + " ms");
			// Each poll is a separate step, so the condition is seen as it stands between frames.
			Thread.sleep(20);
		}
	}

	/** Opens a level the way the next and retry buttons do. */
	static PlayScreen level(int level) throws Exception {
		return onGl(() -> {
			Treevszombie.LEVEL_MAP3 = level;
			return (PlayScreen) Treevszombie.manager.createScreen(ManagerScreen.PlayScreen);
		});
	}

	/** Spawns a zombie of the first kind in a row, the way the level does. */
	static Zombiec zombie(PlayScreen level, int row) throws Exception {
		return onGl(() -> {
			level.generationZooombies(0, row);
			// This relies on the new zombie being the last in the list.
			return level.arrayZoombies.get(level.arrayZoombies.size() - 1);
		});
	}

	static Screen screen() throws Exception {
		return onGl(() -> Treevszombie.manager.getScreen());
	}

	/** A press at stage coordinates (x, y) of the current screen, through the input processor it set. */
	static void press(float x, float y) throws Exception {
		touch(x, y, true);
	}

	static void release(float x, float y) throws Exception {
		touch(x, y, false);
	}

	static void tap(float x, float y) throws Exception {
		press(x, y);
		release(x, y);
	}

	private static void touch(float x, float y, boolean down) throws Exception {
		onGl(() -> {
			BaseScreen screen = (BaseScreen) Treevszombie.manager.getScreen();
			// The processor takes window pixels, with y down, and unprojects them back, so the
			// stage point is projected first.
			Vector2 p = screen.stage.stageToScreenCoordinates(new Vector2(x, y));
			if (down)
				return Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, Buttons.LEFT);
			return Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, Buttons.LEFT);
		});
	}
}
