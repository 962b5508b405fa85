/*
 * A pause panel shown or hidden by its check flag: update moves it on screen to (300, 100) when
 * check is true and off to (-1000, -1000) otherwise, and draw renders it 385 by 240 at its current
 * position.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PauseBG extends Sprite {
	 TextureRegion texture;
	 public boolean check = false; 
	public PauseBG(TextureRegion texture, float width, float height,float x,float y) {
		super(texture);
		this.texture =texture;
		setPosition(x, y);
		setBounds(x, y,width, height);
	}
	public void update() {
		if(!check) {
			setPosition(-1000f, -1000f);
		}else {
			setPosition(300f, 100);
		}
		
	}
	public void draw(SpriteBatch batch) {
		batch.draw(texture,getX(), getY(),385f,240f);
}
}
