/*
 * Drives the running game through Game's helpers to check pause, resume, restart, win and lose.
 * Each test opens a level directly, taps stage coordinates, reads state on the render thread and
 * counts the popup requests the host received. All tests share one game and its static state, such
 * as coins, LEVEL_MAP3 and checkPass, so each test sets the values it relies on.
 */
package com.belvevik.crush.tree1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.tree3.Zombiec;
import com.belvevik.crush.treevszombiewarface.Constant;
import com.belvevik.crush.treevszombiewarface.Treevszombie;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PauseWinLoseTest {

	@BeforeAll
	static void start() throws Exception {
		Game.start();
	}

	@Test
	void pauseFreezesTheLevelUntilResumedAndRestartOpensItAfresh() throws Exception {
		PlayScreen level = Game.level(1);
		Zombiec z = Game.zombie(level, 2);
		Thread.sleep(200);
		int popups = Game.popups.get();
		// The pause button near the bottom left.
		Game.tap(60, 15);
		assertTrue(Game.onGl(() -> level.checkpause));
		// All four values are read in one render-thread step so they come from the same frame: the
		// level clock, the zombie's x, the progress bar and the first item's timer.
		float[] before = Game.onGl(() -> new float[] {level.time, z.getX(), level.loadingbar.time, level.arrayTimeItem[0]});
		Thread.sleep(300);
		float[] after = Game.onGl(() -> new float[] {level.time, z.getX(), level.loadingbar.time, level.arrayTimeItem[0]});
		assertEquals(before[0], after[0]);
		assertEquals(before[1], after[1]);
		assertEquals(before[2], after[2]);
		assertEquals(before[3], after[3]);
		assertTrue(Game.onGl(() -> level.pauseBG.check));

		// resume on the board, or the second pause button, goes on
		Game.tap(450, 225);
		assertFalse(Game.onGl(() -> level.checkpause));
		// Shows that the level clock runs again after resume.
		Game.waitUntil(() -> level.time > after[0], 2000);
		Game.tap(60, 15);
		Game.tap(60, 15);
		assertFalse(Game.onGl(() -> level.checkpause));

		Game.tap(60, 15);
		// The restart button on the pause board must open a new PlayScreen instance.
		Game.tap(320, 225);
		assertNotSame(level, assertInstanceOf(PlayScreen.class, Game.screen()));
		// pause, resume, pause, pause, restart
		assertEquals(popups + 5, Game.popups.get());
	}

	@Test
	void aFullProgressBarWinsAfterFiveSecondsAndNextOpensTheNextLevel() throws Exception {
		PlayScreen level = Game.level(1);
		int popups = Game.popups.get();
		// A bar time past the loading region's width fills the bar at once.
		Game.onGl(() -> level.loadingbar.time = Resource.tr_loading1.getRegionWidth() + 1);
		Game.waitUntil(() -> Treevszombie.checkPass, 2000);
		long passed = System.currentTimeMillis();
		Game.waitUntil(() -> Treevszombie.manager.getScreen() instanceof WinScreen, 8000);
		// The margin of 4500 rather than 5000 ms allows for checkPass being noticed only at the
		// next poll.
		assertTrue(System.currentTimeMillis() - passed >= 4500);
		assertTrue(Game.popups.get() > popups);

		// Lands on the button placed at y = 60 and centred horizontally.
		Game.tap(400, 85);
		PlayScreen next = assertInstanceOf(PlayScreen.class, Game.screen());
		assertEquals(2, Treevszombie.LEVEL_MAP3);
		assertSame(Resource.tr_map2, next.tr_BG);
		assertEquals(420f, next.arrayPlants.get(0).getX());
		assertEquals(2, next.count_zombie);
	}

	@Test
	void aZombiePastTheGridLosesAndRetryPlaysTheLevelAgain() throws Exception {
		PlayScreen level = Game.level(3);
		int popups = Game.popups.get();
		Zombiec z = Game.zombie(level, 0);
		Game.onGl(() -> {
			// Lowering the coins to 10 lets the retried level show that it starts again at 200.
			Constant.COINS = 10;
			// Places the zombie 30 pixels left of the grid's first column, past every plant.
			z.setX(level.X0 - 30);
			return null;
		});
		Game.waitUntil(() -> Treevszombie.manager.getScreen() instanceof LoseScreen, 2000);
		// LoseScreen.show has already cleared the flag.
		assertFalse(Treevszombie.checkLose);
		assertTrue(Game.popups.get() > popups);

		Game.tap(400, 85);
		PlayScreen again = assertInstanceOf(PlayScreen.class, Game.screen());
		assertEquals(3, Treevszombie.LEVEL_MAP3);
		// Half a second without a screen change shows that the retried level is not lost at once.
		Thread.sleep(500);
		assertSame(again, Game.screen());
		assertEquals(200f, Game.onGl(() -> Constant.COINS), 1f);
		assertEquals(5, again.arrayPlants.size());
		assertTrue(again.arrayZoombies.isEmpty());
	}
}
