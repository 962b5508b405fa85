/*
 * Shows the win background, plays the pass sound and offers a centred next button. The button
 * raises LEVEL_MAP3 by one and then builds a new PlayScreen.
 */
package com.belvevik.crush.tree1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

public class WinScreen extends BaseScreen {

	@Override
	public void show() {
		super.show();
		stage.addActor(new Image(Resource.tr_bg_win));
		Resource.sound_pass.play();
		Image next = new Image(Resource.tr_next);
		next.setPosition((800 - next.getWidth()) / 2, 60);
		stage.addActor(next);
		next.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// This must come before createScreen so the PlayScreen built next opens the
				// following level, for example 1 becomes 2.
				Treevszombie.LEVEL_MAP3 = Treevszombie.LEVEL_MAP3 + 1;
				Treevszombie.manager.createScreen(ManagerScreen.PlayScreen);
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		stage.draw();
	}
}
