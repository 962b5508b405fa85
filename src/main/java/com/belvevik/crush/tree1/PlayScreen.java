/*
 * Runs one level: show builds the cell grid, one Machiner per row, the skill items, the overlay
 * buttons and the input listeners, and render then advances and draws everything each frame.
 * Touches set the shooting state of the plant in the touched row and buy item skills with
 * Constant.COINS. A single flag, checkpause, freezes time, updates and the camera and decides
 * which buttons sit on screen. Zombies spawn on a timer into random rows, and the shared flags
 * Treevszombie.checkLose and checkPass lead, through ManagerScreen, to the lose or win screen that
 * replaces this one.
 */
package com.belvevik.crush.tree1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.tree3.BoardSun;
import com.belvevik.crush.tree3.Item;
import com.belvevik.crush.tree3.LoadingBar;
import com.belvevik.crush.tree3.Machiner;
import com.belvevik.crush.tree3.PauseBG;
import com.belvevik.crush.tree3.Zombiec;
import com.belvevik.crush.treevszombiewarface.Constant;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen extends BaseScreen {

	TextureRegion tr_BG;
	float time = 0;

	float xcamera = 0;
	float ycamera = 0;
	/**
	 * Camera intro state: checkcamera is true while panning back left, count counts finished
	 * sweeps, and check halts the rightward pan once the camera rests (see the end of render).
	 */
	boolean checkcamera = false;
	boolean checkdirection = false;
	boolean check = false;
	boolean checkrestart = false;
	int count = 0;
	/**
	 * Exclusive bound for the random zombie type passed to generationZooombies; ConstructorLevel
	 * overrides it, and it must stay above zero for Random.nextInt.
	 */
	int count_zombie = 8;
	/**
	 * Number of skill items; it sizes arrayItem and arrayTimeItem, so it must be set before show
	 * allocates them.
	 */
	int n = 3;
	/**
	 * Background source size; render draws it at 0.8 scale, 1188 by 540 world units.
	 */
	float widthbg = 1485;
	float heightbg = 675;
	boolean checkbg = false;
	/**
	 * touchDown stores the touch x shifted right by 100 for the item hit test, while touchUp
	 * stores the raw position.
	 */
	float xscreen = 0;
	float yscreen = 0;
	/**
	 * Row of the plant put into the shooting state by the last touchDown, so touchUp resets that
	 * same plant.
	 */
	int iShoot = 0;
	boolean checkpause = false;
	boolean checkexitmap = false;
	float speed = 1000;
	/**
	 * Time in ms of the last spawn; it is zero at the start, so the first spawn waits only for the
	 * 16 s play-time gate.
	 */
	long timegenerationZoombie = 0;
	Image pause;
	Image pause2;
	Image cancelmap;
	Image restartgame;
	PauseBG pauseBG;

	float X0 = 280;
	float Y0 = 15;
	float width = 80;
	float height = 80;
	boolean checkgem = false;
	boolean checksound = false;
	boolean checksound_zombie_coming = false;
	/**
	 * Time in ms when Treevszombie.checkPass was first seen; a nonzero value stops spawning and
	 * starts the 5 s countdown to the win screen.
	 */
	long timepass = 0;

	ArrayList<Machiner> arrayPlants;
	ArrayList<Zombiec> arrayZoombies;
	BoardSun boardSun;
	LoadingBar loadingbar;
	Machiner plant;
	/**
	 * Cells are indexed [column][row], and cell (i, j) starts at (X0 + width*i, Y0 + height*j).
	 * With the level values, cell (1, 2) starts at (355, 200).
	 */
	Rectangle arrayRectangle[][];
	/**
	 * Recharge progress of each item, from 0 to 90; an item can be bought again only at 90.
	 */
	float[] arrayTimeItem;
	Item item_dau1;
	Item item_daubang;
	Item item_hoa;
	Item item_khoainho;
	Item[] arrayItem;

	/**
	 * Resets coins to 200 and picks the map texture by the parity of LEVEL_MAP3 (even gives
	 * tr_map2). It also sets the cell geometry and the zombie-type bound: levels 1 to 10 give 1,
	 * 2, 2, 3, 3, then 4, and any other level keeps the current value.
	 */
	private void ConstructorLevel(int LEVEL) {
		Constant.COINS = 200;
		
		if (Treevszombie.LEVEL_MAP3%2 == 0) {
			tr_BG = Resource.tr_map2;
		}else {
			tr_BG = Resource.tr_map1;
		}
		
		X0 = 280;
		Y0 = 20;
		width = 75;
		height = 90;
		if (LEVEL == 1) {
			count_zombie = 1;
			n =3;
		} else if (LEVEL == 2) {
			count_zombie = 2;
			n = 3;
		} else if (LEVEL == 3) {
			count_zombie = 2;
			n = 3;
		} else if (LEVEL == 4) {
			count_zombie = 3;
			n = 3;
		} else if (LEVEL == 5) {
			count_zombie = 3;
			n = 3;
		} else if (LEVEL == 6) {
			count_zombie = 4;
			n = 3;
		} else if (LEVEL == 7) {
			count_zombie = 4;
			n = 3;
		} else if (LEVEL == 8) {
			count_zombie = 4;
			n = 3;
		} else if (LEVEL == 9) {
			count_zombie = 4;
			n = 3;
		} else if (LEVEL == 10) {
			count_zombie = 4;
			n = 3;
		}
	}

	@Override
	public void show() {
		super.show();
		// The global loadItem flag makes Resource.item() run once per process rather than once per
		// level.
		if (!Treevszombie.loadItem) {
			Treevszombie.loadItem = true;
			Resource.item();
		}
		
		// Stopping all level sounds first keeps background music from stacking when a new
		// PlayScreen is shown.
		checkSoundStop();
		if (!checkpause) {
			Resource.sound_bg.play();
			Resource.sound_bg.setLooping(true);
		}
		// LEVEL_MAP must be copied before ConstructorLevel and addPlant, which read it.
		Treevszombie.LEVEL_MAP = Treevszombie.LEVEL_MAP3;
		ConstructorLevel(Treevszombie.LEVEL_MAP);
		pause = new Image(Resource.tr_pause);
		pause.setX(50);
		pause.setY(5);

		stage.addActor(pause);

		// The overlay controls start off screen; render moves pause, pause2, cancelmap and
		// restartgame on or off every frame from checkpause.
		pause2 = new Image(Resource.tr_pause2);
		pause2.setX(-1000);
		pause2.setY(-1000);
		stage.addActor(pause2);

		pauseBG = new PauseBG(Resource.tr_bg_pause, 600, 320, -1000, 0);

		cancelmap = new Image(Resource.tr_cancel);
		cancelmap.setX(-200);
		cancelmap.setY(-200);
		stage.addActor(cancelmap);

		restartgame = new Image(Resource.tr_retry);
		restartgame.setX(-200);
		restartgame.setY(-200);
		stage.addActor(restartgame);
		// Retry builds a fresh PlayScreen through the manager, which disposes the current one.
		restartgame.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				checkrestart = true;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				checkpause = false;
				Treevszombie.request.showPopup();
				Treevszombie.manager.createScreen(ManagerScreen.PlayScreen);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Cancel only unpauses and calls showPopup; the level keeps running.
		cancelmap.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				checkpause = false;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Treevszombie.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		pause.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				checkpause = true;

				return super.touchDown(event, x, y, pointer, button);

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Treevszombie.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// pause2 is the button shown while paused, and it unpauses on release.
		pause2.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				checkpause = false;
				super.touchUp(event, x, y, pointer, button);

			}
		});
		// The grid and both lists must exist before addPlant and the stage listener use them.
		arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
		arrayZoombies = new ArrayList<Zombiec>();
		arrayPlants = new ArrayList<>();

		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayRectangle[i][j] = new Rectangle(X0 + width * i, Y0 + height * j, width, height);
			}
		}

		batch = new SpriteBatch();
		// The camera is 800 by 480 world units centered at (400, 240); render pans only its x.
		camera = new OrthographicCamera(800, 480);
		((OrthographicCamera) stage.getCamera()).setToOrtho(false, 800, 480);
		camera.position.set(800 / 2, 480 / 2, 0);
		xcamera = camera.position.x;
		ycamera = camera.position.y;
		camera.update();
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		// create the skill items
		arrayItem = new Item[n];
		arrayTimeItem = new float[n];
		for (int i = 0; i < n; i++) {
			// With n = 3 the items stack at x 145 and y 320, 220 and 120.
			arrayItem[i] = new Item(Resource.tr_item_fire, i, 90, 90, 145, 320 - i * 100);
			arrayTimeItem[i] = 0;
		}
		timepass = 0;
		boardSun = new BoardSun(Resource.tr_mattroi, 100, 100, 120, 427);
		loadingbar = new LoadingBar(Resource.number_0, 50, 50, 605, 390);
		checksound_zombie_coming = false;
		checksound = false;

		addPlant();

		Gdx.input.setCatchBackKey(false);
		stage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// A touch right of x 300 picks the row whose column-0 cell contains (290, y); 290
				// lies inside that cell's 280 to 355 span. It then sets that row's plant to state
				// 5. addPlant adds plants in row order, so list index equals row.
				xscreen = 100 + x;
				yscreen = y;
				if (x > 300) {
					Resource.sound_attack1.play();
					for (int i = 0; i < Constant.ROW; i++) {
						if (arrayRectangle[0][i].contains(290, yscreen)) {
							if (arrayPlants.size() > i) {
								arrayPlants.get(i).state = 5;
								iShoot = i;
							}
						}
					}
				}
				// check item fire
				for (int i = 0; i < n; i++) {
					// The hit test uses xscreen, the touch x plus 100. A purchase needs enough
					// coins and a recharged (LIGHT) item, then spends the cost, darkens the item
					// and restarts its recharge. Type 0 and 1 apply zombie skills 1 and 2, and any
					// other type applies the plant skill.
					if (arrayItem[i].getBoundingRectangle().contains(xscreen, yscreen)) {
						if (Constant.COINS >= arrayItem[i].coin_to_buy) {
							if (arrayItem[i].state == arrayItem[i].LIGHT) {
								if (Constant.COINS >= arrayItem[i].coin_to_buy) {
									Constant.COINS -= arrayItem[i].coin_to_buy;
									arrayItem[i].state = arrayItem[i].DARK;
									arrayTimeItem[i] = 0;
									if (arrayItem[i].type == 0) {
										for (Zombiec z :arrayZoombies) {
											z.setSkill(1);
										}
										Resource.sound_skill1.play();
									} else if (arrayItem[i].type == 1) {
										for (Zombiec z :arrayZoombies) {
											z.setSkill(2);
										}
										Resource.sound_skill2.play();
									} else {
										for (Machiner p :arrayPlants) {
											p.setSkill();
										}
									}
								}
							}
						}
					}
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Release stops the attack sound and returns the plant in row iShoot to state 0;
				// the size check covers plants removed in the meantime.
				super.touchUp(event, x, y, pointer, button);
				xscreen = x;
				yscreen = y;
				if (Resource.sound_attack1.isPlaying()) {
					Resource.sound_attack1.stop();
				}
				if (arrayPlants.size() > iShoot) {
					arrayPlants.get(iShoot).state = 0;
				}
			}
		});

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.input.setCatchBackKey(false);
		if (!checksound) {
			checksound = true;
		}
		// On loss the level state is reset and the lose screen replaces this one, with a popup
		// about half the time.
		if (Treevszombie.checkLose) {
			restartGame();
			if (new Random().nextInt(2) == 0) {
				Treevszombie.request.showPopup();
			}
			Treevszombie.manager.createScreen(ManagerScreen.LoseScreen);
		}

		// The overlay layout is reapplied every frame from checkpause rather than in the button
		// listeners.
		if (!checkpause) {
			pause.setX(50);
			pause.setY(5);
			pause2.setX(-200);
			pause2.setY(-200);
			pauseBG.check = false;
			cancelmap.setX(-200);
			cancelmap.setY(-200);
			restartgame.setX(-200);
			restartgame.setY(-200);
			loadingbar.check = false;
		} else {
			loadingbar.check = true;
			pauseBG.check = true;
			pause2.setX(50);
			pause2.setY(5);
			pause.setX(-200);
			pause.setY(-200);
			cancelmap.setX(400);
			cancelmap.setY(200);
			restartgame.setX(270);
			restartgame.setY(200);
		}

		// xcamera holds the camera x from before this frame's pan, and it freezes while paused.
		if (!checkpause)
			xcamera = camera.position.x;
		// update the play time
		if (!checkpause)
			time += Gdx.graphics.getDeltaTime();

		camera.update();
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		// The background is 1188 wide, so a camera centered at 784 shows 384 to 1184, just inside
		// it.
		batch.draw(tr_BG, 0, -40, widthbg * 0.8f, heightbg * 0.8f);
		// draw item
		for (int i = 0; i < n; i++) {
			// Recharge grows 8 per second of unpaused time, so 0 to 90 takes about 11.25 s before
			// it clamps. The item lights only if coins also cover its cost.
			if (arrayTimeItem[i] < 90) {
				if (!checkpause)
					arrayTimeItem[i] += 8 * Gdx.graphics.getDeltaTime();
			} else {
				arrayTimeItem[i] = 90;
				
			}
			if (Constant.COINS >= arrayItem[i].coin_to_buy) {
				if (arrayTimeItem[i] >= 90) {
					arrayItem[i].state = arrayItem[i].LIGHT;
				}
			}

		}
		for (int i = 0; i < n; i++) {

			// Items are not drawn while paused.
			if (!checkpause)
				arrayItem[i].draw(batch, arrayTimeItem[i]);

		}
		// update the plants

		for (int i = arrayPlants.size() - 1; i >= 0; i--) {
			// Plants iterate from the end of the list; each updates against the zombie list and
			// draws with the play time.
			if (!checkpause)
				arrayPlants.get(i).update(checkpause, arrayZoombies);
			arrayPlants.get(i).draw(batch, time);
		}

		// update the zombies
		for (Zombiec z : arrayZoombies) {
			// Zombies update only when unpaused but always draw.
			if (!checkpause)
				z.update(arrayPlants);
			z.draw(batch);
		}

		boardSun.draw(batch);
		loadingbar.update();
		loadingbar.draw(batch);
		pauseBG.update();
		pauseBG.draw(batch);
		batch.end();
		stage.draw();
		// camera pans right across the map, then back to the start
		if (xcamera < 784) {
			// Intro sweep: the camera moves right 2 units per frame until xcamera reaches 784.
			// checkcamera then moves it left 3 per frame down to 400 (784 - 3*128), which counts
			// one sweep. It moves right again, and check stops it at 500 (400 + 2*50), where it
			// stays.
			if (!checkcamera && !checkpause && !check) {
				camera.position.x += 2;
			}
		} else {
			if (!checkcamera) {
				checkcamera = true;
			}
		}
		if (camera.position.x > 400) {
			if (checkcamera && !checkpause) {
				camera.position.x -= 3;
			}
		} else {
			// Sweeps are not counted while paused or after the level is passed.
			if (!checkpause && !Treevszombie.checkPass)
				if (checkcamera) {
					count++;
					checkcamera = false;
				}
		}
		if (!checkcamera && count == 1) {
			if (camera.position.x >= 400 + 100) {
				if (!checkpause && !Treevszombie.checkPass)
					check = true;
			}
		}
		// spawn zombies
		if (TimeUtils.millis() - timegenerationZoombie >= Constant.timegenrationZoombie) {
			// Spawning needs the interval Constant.timegenrationZoombie since the last spawn, 16 s
			// of unpaused play and no pass yet. The coming sound plays once per level.
			Random ran = new Random();
			if (!checkpause && time >= 16 && timepass == 0) {
				generationZooombies(ran.nextInt(count_zombie), ran.nextInt(Constant.ROW));
				if (!checksound_zombie_coming) {
					Resource.sound_zombie_coming.play();
					checksound_zombie_coming = true;
				}
			}

		}
		try {
			// Removal and the loss checks run before checkZoombie assigns cells, and any exception
			// they throw is dropped for this frame.
			removezoombies();
		} catch (Exception e) {
		}
		checkZoombie();

		// timepass is set once, when checkPass is first seen. The win screen follows 5000 ms
		// later, with a popup about half the time.
		if (Treevszombie.checkPass && timepass == 0) {
			timepass = TimeUtils.millis();
		}
		if (TimeUtils.millis() - timepass >= 5000 && timepass > 0) {
			if (new Random().nextInt(2) == 0) {
				Treevszombie.request.showPopup();
			}
			Treevszombie.manager.createScreen(ManagerScreen.WinScreen);
		}
		if (Constant.COINS < 200) {
			// Coins grow by a fixed amount per frame, not per second, while below 200.
			Constant.COINS += 0.015f;
		}

	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Adds one Machiner per row, in row order, at y = 20 + 85*row, with x and the last constructor
	 * argument chosen by LEVEL_MAP; any map other than 1 to 5 reuses map 5's layout. On map 3,
	 * from row 2 on, x steps left by 80 and the last argument drops by one per row: row 2 gets 500
	 * and 3, and row 3 gets 420 and 2.
	 */
	public void addPlant() {

		if (Treevszombie.LEVEL_MAP == 1) {
			for (int i = 0; i < Constant.ROW; i++) {
				Machiner plant;
				if (i % 2 == 0) {
					plant = new Machiner(Resource.tr_next, 40, 40, 260, 20 + 85 * i, i, 0);
				} else {
					plant = new Machiner(Resource.tr_next, 40, 40, 340, 20 + 85 * i, i, 1);
				}
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		}else if(Treevszombie.LEVEL_MAP == 2) {
			
			for (int i = 0; i < 2; i++) {
				Machiner plant = new Machiner(Resource.tr_next, 40, 40, 420, 20 + 85 * i, i, 2);
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
			for (int i = 2; i < Constant.ROW; i++) {
				Machiner plant = new Machiner(Resource.tr_next, 40, 40, 340, 20 + 85 * i, i, 1);
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		} else if (Treevszombie.LEVEL_MAP == 3) {
			
			for (int i = 0; i < 2; i++) {
				Machiner plant = new Machiner(Resource.tr_next, 40, 40, 420, 20 + 85 * i, i, 2);
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
			for (int i = 2; i < Constant.ROW; i++) {
				Machiner plant = new Machiner(Resource.tr_next, 40, 40, 500 -(i-2)*80, 20 + 85 * i, i, 5 -i);
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		}else if(Treevszombie.LEVEL_MAP == 4) {
			for (int i = 0; i < Constant.ROW; i++) {
				Machiner plant;
				if (i % 2 == 0) {
					plant = new Machiner(Resource.tr_next, 40, 40, 420, 20 + 85 * i, i, 2);
				} else {
					plant = new Machiner(Resource.tr_next, 40, 40, 500, 20 + 85 * i, i, 3);
				}
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		}else if(Treevszombie.LEVEL_MAP == 5) {
			for (int i = 0; i < Constant.ROW; i++) {
				Machiner plant;
				if (i % 2 == 0) {
					plant = new Machiner(Resource.tr_next, 40, 40, 500, 20 + 85 * i, i, 3);
				} else {
					plant = new Machiner(Resource.tr_next, 40, 40, 580, 20 + 85 * i, i, 4);
				}
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		}else {
			for (int i = 0; i < Constant.ROW; i++) {
				Machiner plant;
				if (i % 2 == 0) {
					plant = new Machiner(Resource.tr_next, 40, 40, 500, 20 + 85 * i, i, 3);
				} else {
					plant = new Machiner(Resource.tr_next, 40, 40, 580, 20 + 85 * i, i, 4);
				}
				plant.state = plant.NORMAL;
				arrayPlants.add(plant);
			}
		}
		
	}

	/**
	 * Each zombie gets the column and row of the last cell it overlaps in scan order, so the
	 * highest column wins and then the highest row. A zombie that overlaps no cell keeps its
	 * previous values.
	 */
	private void checkZoombie() {
		for (Zombiec z : arrayZoombies) {
			for (int i = 0; i < Constant.COL; i++) {
				for (int j = 0; j < Constant.ROW; j++) {
					if (arrayRectangle[i][j].overlaps(z.getBoundingRectangle())) {
						z.col = i;
						z.row = j;
					}
				}
			}
		}
	}

	/**
	 * Restarts the spawn timer and adds a walking zombie, then moves it to its row's cell y plus
	 * 10; row 2 gives 20 + 180 + 10 = 210. A row outside the grid keeps the constructed y.
	 */
	public void generationZooombies(int type, int row) {
		timegenerationZoombie = TimeUtils.millis();
		Zombiec z = new Zombiec(Resource.tr_mattroi, type, 1, row, 30, 30, 900, 21, false);
		z.state = z.walk;
		arrayZoombies.add(z);
		for (int i = 0; i < Constant.ROW; i++) {
			if (z.row == i) {
				z.setY(arrayRectangle[0][i].getY() + 10);
			}
		}
	}

	/**
	 * Zombies past x 0 are removed. A living zombie that is not dying and crosses X0 - 20 (260
	 * with the level values) sets checkLose. A plant pushed past x 0 is removed and also sets
	 * checkLose.
	 */
	private void removezoombies() {
		for (Zombiec z : arrayZoombies) {
			if (z.getX() < 0) {
				arrayZoombies.remove(z);
			} else {
				if (z.getX() < X0 - 20 && z.bloodZoombie > 0 && z.state != z.die) {
					Treevszombie.checkLose = true;
				}
			}
		}
		for (Machiner p : arrayPlants) {
			if (p.getX() < 0) {
				arrayPlants.remove(p);
				Treevszombie.checkLose = true;
			}
		}
	}

	/**
	 * Clears the play time, coins, loading bar, grid, lists and item recharge, then stops the
	 * level sounds. The items are rebuilt at x 135.
	 */
	private void restartGame() {
		time = 0;
		Constant.COINS = 200;
		loadingbar.time = 0;
		arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
		arrayZoombies = new ArrayList<Zombiec>();
		arrayPlants = new ArrayList<>();

		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayRectangle[i][j] = new Rectangle(X0 + width * i, Y0 + height * j, width, height);
			}
		}
		arrayTimeItem = new float[n];
		for (int i = 0; i < n; i++) {
			arrayItem[i] = new Item(Resource.tr_item_fire, i, 90, 90, 135, 320 -i*100);
			arrayTimeItem[i] = 0;
		}
		checkSoundStop();
	
	}

	/**
	 * Stops each of the four level sounds only if it is playing; both show and restartGame call
	 * it.
	 */
	public void checkSoundStop() {
		if (Resource.sound_bg.isPlaying()) {
			Resource.sound_bg.stop();
		}
		if (Resource.sound_zombie_coming.isPlaying()) {
			Resource.sound_zombie_coming.stop();
		}
		if (Resource.sound_lose.isPlaying()) {
			Resource.sound_lose.stop();
		}
		if (Resource.sound_pass.isPlaying()) {
			Resource.sound_pass.stop();
		}
	}

}
