package com.belvevik.crush.tree1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvevik.crush.tree3.Machiner;
import com.belvevik.crush.tree3.Zombiec;
import com.belvevik.crush.treevszombiewarface.Constant;
import com.belvevik.crush.treevszombiewarface.Treevszombie;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;

class LevelTest {

	@BeforeAll
	static void start() throws Exception {
		Game.start();
	}

	@Test
	void pressingARowShootsItsNearestZombieUntilItDiesAndIsRemoved() throws Exception {
		PlayScreen level = Game.level(1);
		Zombiec[] z = {Game.zombie(level, 2), Game.zombie(level, 3)};
		// The press at y 245 falls in row 2, whose plant is at index 2.
		Machiner plant = level.arrayPlants.get(2);
		Game.press(400, 245);
		assertEquals(plant.SHOOT, (int) Game.onGl(() -> plant.state));
		Game.waitUntil(() -> z[0].state == z[0].die, 5000);
		Game.waitUntil(() -> !level.arrayZoombies.contains(z[0]), 5000);
		// Only the row that was pressed is shot: the zombie in row 3 keeps its full 100.
		assertEquals(100f, Game.onGl(() -> z[1].bloodZoombie));
		Game.release(400, 245);
		assertEquals(plant.NORMAL, (int) Game.onGl(() -> plant.state));
	}

	@Test
	void itemsTakeTheirPriceOnlyWhenReadyAndAffordable() throws Exception {
		PlayScreen level = Game.level(1);
		// past 16 s of play the level spawns zombies by itself
		Game.onGl(() -> level.time = 16);
		Game.waitUntil(() -> level.arrayZoombies.size() == 1, 5000);
		Zombiec z = level.arrayZoombies.get(0);
		Game.onGl(() -> {
			// A timer of 90 counts as full, which makes each item ready.
			for (int i = 0; i < level.n; i++)
				level.arrayTimeItem[i] = 90;
			return null;
		});
		Game.waitUntil(() -> level.arrayItem[2].state == 1, 5000);

		// fire, 100 coins: every zombie burns
		Game.tap(90, 365);
		assertEquals(100f, Game.onGl(() -> Constant.COINS), 1f);
		// Fire takes 0.5 a frame, so dropping below 90 takes about a third of a second.
		Game.waitUntil(() -> z.bloodZoombie < 90, 5000);
		// tapped again before its timer is full again: nothing
		Game.tap(90, 365);
		assertEquals(100f, Game.onGl(() -> Constant.COINS), 1f);

		// ice, 100 coins: every zombie stands frozen
		Game.tap(90, 265);
		assertEquals(0f, Game.onGl(() -> Constant.COINS), 1f);
		float x = Game.onGl(() -> z.getX());
		Thread.sleep(500);
		// A frozen zombie does not move at all, so x compares exactly.
		assertEquals(x, Game.onGl(() -> z.getX()));

		// x2, 150 coins: not affordable, so nothing; then affordable, every plant strikes harder
		Game.tap(90, 165);
		// A plant without skill set shows that x2 did not start.
		assertFalse(Game.onGl(() -> level.arrayPlants.get(0).skill));
		Game.onGl(() -> Constant.COINS = 200);
		Game.tap(90, 165);
		assertEquals(50f, Game.onGl(() -> Constant.COINS), 1f);
		for (Machiner p : new ArrayList<>(level.arrayPlants))
			assertTrue(p.skill);
	}

	@Test
	void aZombieThatEatsAPlantToDeathLosesTheLevel() throws Exception {
		// level 5 has a plant in column 4 of row 1, far enough right that the zombie, walking on
		// once the plant is dead, is still on the grid when the plant is removed
		PlayScreen level = Game.level(5);
		Zombiec z = Game.zombie(level, 1);
		Game.waitUntil(() -> z.state == z.eat, 10000);
		Game.waitUntil(() -> Treevszombie.manager.getScreen() instanceof LoseScreen, 10000);
		// The loss comes from eating the plant, not from crossing X0.
		assertTrue(Game.onGl(() -> z.getX()) > level.X0);
	}
}
