/*
 * Shows the menu background, a play button and a LoadingBarMenu drawn with its own SpriteBatch
 * over the stage. Each frame updates the bar. On the first frame the bar reports checkLoadSource,
 * the plant and zombie animations and the sounds are loaded once, and checkLoad is set, which lets
 * the play button open the level. The batch goes into BaseScreen's field so that
 * BaseScreen.dispose frees it too.
 */
package com.belvevik.crush.tree1;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.tree3.LoadingBarMenu;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

public class MenuScreen extends BaseScreen {

	LoadingBarMenu loadingBarMenu;
	Image play;
	/**
	 * Does two jobs: it keeps the loads below to a single run, and it enables the play button.
	 */
	boolean checkLoad = false;

	@Override
	public void show() {
		super.show();
		batch = new SpriteBatch();
		stage.addActor(new Image(Resource.tr_bg));
		// The bar is sized to its region and centred horizontally at y = 80.
		loadingBarMenu = new LoadingBarMenu(Resource.menuBgBar, Resource.menuBgBar.getRegionWidth(),
				Resource.menuBgBar.getRegionHeight(), (800 - Resource.menuBgBar.getRegionWidth()) / 2, 80);
		play = new Image(Resource.menuPlay);
		play.setPosition((800 - play.getWidth()) / 2, 200);
		stage.addActor(play);
		play.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// the level needs the resources that load once the bar is half full
				if (checkLoad) {
					Treevszombie.manager.createScreen(ManagerScreen.PlayScreen);
				}
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		loadingBarMenu.update();
		// Without the !checkLoad test the three loads would repeat on every frame after the bar
		// reached its mark.
		if (loadingBarMenu.checkLoadSource && !checkLoad) {
			checkLoad = true;
			Resource.animationPlant();
			Resource.loadAnimationZombie();
			Resource.loadSound();
		}
		// The stage is drawn first so that the bar lands on top of the background.
		stage.draw();
		// Uses the stage camera so the bar sits in the same 800x480 coordinates as the actors, not
		// in raw window pixels.
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.begin();
		loadingBarMenu.draw(batch);
		batch.end();
	}
}
