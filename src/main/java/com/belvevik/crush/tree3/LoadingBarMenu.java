/*
 * Animates the menu loading bar. update grows time at 15 pixels per second from 310 up to the
 * width of the background bar and raises checkLoadSource once time reaches half that width; draw
 * crops the fill image to time pixels.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.tree2.Resource;

public class LoadingBarMenu extends Sprite {
	TextureRegion texture,texture2;
	public boolean checkLoadSource = false;
	public float time = 310f;
	public LoadingBarMenu(TextureRegion texture, float width, float height,float x,float y) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y,width, height);
		this.texture = Resource.menuBgBar;
		texture2 = Resource.menuBar;
	}
	public void update() {
		
		if(time<texture.getRegionWidth()) {
			time+=15f*Gdx.graphics.getDeltaTime();
			if(time>=texture.getRegionWidth()/2)
				if(!checkLoadSource) {
					checkLoadSource = true;
				}
		}else {
			// Clamps time to the width so the crop never grows past the background.
			time = texture.getRegionWidth();
		}
		
	}
	
	public void draw(SpriteBatch batch) {
		
		texture2.setRegionWidth((int)time);
		
		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY());
	}
	
}
