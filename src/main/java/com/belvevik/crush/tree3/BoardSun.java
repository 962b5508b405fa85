/*
 * Draws the coin display: an icon 50 by 48 at its position, with a bar to its right whose filled
 * length grows with Constant.COINS.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Constant;

public class BoardSun extends Sprite {
   TextureRegion texture,textureE,textureF;
   float wi,he,heso;
   
	public BoardSun(TextureRegion texture, float width, float height,float x,float y) {
		super(texture);
		this.texture =texture;
		setPosition(x, y);
		setBounds(x, y,width, height);
		textureE = Resource.emptyBlood;
		textureF = Resource.mana;
		wi = textureE.getRegionWidth();
		he = textureE.getRegionHeight();
		// bar width per coin; the bar is full at 200 coins
		heso = wi/200;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(texture, getX(), getY(),50f,48f);
		batch.draw(textureE, getX()+50f, getY()+25f,wi,he);
		
		// With a 200-pixel empty bar heso is 1, so 150 coins fill 150 pixels; above 200 coins the
		// fill runs past the bar's end.
		batch.draw(textureF, getX()+50f, getY()+25f,heso*Constant.COINS,he);
	
}
}
