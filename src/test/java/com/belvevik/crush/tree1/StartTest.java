package com.belvevik.crush.tree1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Treevszombie;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void theMenuLoadsTheGameAndPlayOpensTheBattlefield() throws Exception {
		Game.start();
		// the start's first screen, unless a test before this one has moved on from it
		MenuScreen menu = Game.onGl(() -> Treevszombie.manager.getScreen() instanceof MenuScreen
				? (MenuScreen) Treevszombie.manager.getScreen()
				: (MenuScreen) Treevszombie.manager.createScreen(ManagerScreen.MenuScreen));
		// Play is ignored until checkLoad is set.
		Game.waitUntil(() -> menu.checkLoad, 10000);
		Treevszombie.LEVEL_MAP3 = 1;
		// The tap lands 10 units inside the button's lower-left corner.
		Game.tap(menu.play.getX() + 10, menu.play.getY() + 10);

		PlayScreen level = assertInstanceOf(PlayScreen.class, Game.screen());
		assertSame(Resource.tr_map1, level.tr_BG);
		assertEquals(5, level.arrayPlants.size());
		assertEquals(340f, level.arrayPlants.get(1).getX());
		assertEquals(3, level.arrayItem.length);
		// the camera pans over the field to its right end, then back to rest at x=500
		Game.waitUntil(() -> level.checkcamera, 10000);
		Game.waitUntil(() -> level.check, 10000);
		// Compared exactly, since the pan ends on x=500.
		assertEquals(500f, Game.onGl(() -> level.camera.position.x));
	}
}
