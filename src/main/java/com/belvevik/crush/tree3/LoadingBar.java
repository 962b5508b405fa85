/*
 * Tracks level progress. update advances time, sets how often zombies spawn, and marks the level
 * as passed through Treevszombie.checkPass once time exceeds the track image's width; draw crops
 * the fill image to time pixels and draws it over the track.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Constant;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

public class LoadingBar extends Sprite {
	TextureRegion texture,texture2;
	public boolean check = false;
	public float time = 0f;
	public LoadingBar(TextureRegion texture, float width, float height,float x,float y) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y,width, height);
		this.texture = Resource.tr_loading1;
		texture2 = Resource.tr_loading2;
	}
	public void update() {
		
		if(time<=texture.getRegionWidth()) {
			if(!check)
			time+=0.6*Gdx.graphics.getDeltaTime();
			Treevszombie.checkPass = false;
			// zombies spawn faster as the level progresses
			if(time<=texture.getRegionWidth()/3) {
				Constant.timegenrationZoombie = 5000;
			}else if(time<=texture.getRegionWidth()/2) {
				Constant.timegenrationZoombie = 3500;
			}else {
				Constant.timegenrationZoombie = 2500;
			}
		}else {
			Treevszombie.checkPass = true;
		}
		
	}
	
	public void draw(SpriteBatch batch) {
		
		// setRegionWidth changes the shared Resource.tr_loading2 region itself, so anything else
		// drawing that region sees the same crop.
		texture2.setRegionWidth((int)time);
		
		batch.draw(texture, getX(), getY());
		batch.draw(texture2, getX(), getY());
	}
	
}
