package com.belvevik.crush.tree2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The frames of one animation; the frame arithmetic is libGDX's own Animation.
 */
public class Animation {
	public static final int LOOP = 0;
	public static final int NORMAL = 1;
	com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> animation;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		animation = new com.badlogic.gdx.graphics.g2d.Animation<TextureRegion>(frameDuration, keyFrames);
	}

	/**
	 * mode LOOP (0) starts over after the last frame; NORMAL stays on the last frame.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// Any mode other than LOOP (0) acts as NORMAL.
		return animation.getKeyFrame(stateTime, mode == LOOP);
	}
}
