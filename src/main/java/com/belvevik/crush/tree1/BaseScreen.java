package com.belvevik.crush.tree1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Screens share an 800x480 stage that FitViewport scales to the window, so every position in the
 * subclasses is in these units.
 */
public class BaseScreen implements Screen {
	protected Stage stage;
	protected SpriteBatch batch;
	protected OrthographicCamera camera;

	public BaseScreen() {
		stage = new Stage(new FitViewport(800, 480));
	}

	@Override
	public void show() {
		// Done again on show because a resize reaches only the screen current at that time.
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Acts but does not draw; each subclass must call stage.draw() itself.
		stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	/**
	 * A screen is disposed from inside its own render or input handling, which goes on drawing
	 * after that; the stage and batch are freed once the frame is over.
	 */
	@Override
	public void dispose() {
		final Stage oldStage = stage;
		final SpriteBatch oldBatch = batch;
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				oldStage.dispose();
				if (oldBatch != null) {
					oldBatch.dispose();
				}
			}
		});
	}
}
