/*
 * Shows the lose background, plays the lose sound and offers a centred retry button. Retry builds
 * a new PlayScreen without changing the level number, so the same level is played again.
 */
package com.belvevik.crush.tree1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

public class LoseScreen extends BaseScreen {

	@Override
	public void show() {
		super.show();
		// PlayScreen sets checkLose and nothing else clears it; a retried level would be lost at once
		Treevszombie.checkLose = false;
		stage.addActor(new Image(Resource.tr_bg_lose));
		Resource.sound_lose.play();
		Image retry = new Image(Resource.tr_retry);
		// Centred in the 800-wide virtual viewport: an image 200 wide gives x = (800 - 200) / 2 =
		// 300.
		retry.setPosition((800 - retry.getWidth()) / 2, 60);
		stage.addActor(retry);
		retry.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Treevszombie.manager.createScreen(ManagerScreen.PlayScreen);
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// BaseScreen.render only clears and acts, so without this draw the screen stays black.
		stage.draw();
	}
}
