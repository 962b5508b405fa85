/*
 * Draws a skill button whose image depends on its type, on state (DARK or LIGHT) and on whether
 * Constant.COINS reaches coin_to_buy. Each draw first picks and draws a base image, then lays the
 * fixed cover image over it, shortened in height by the time argument so that more of the base
 * shows as time grows.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Constant;

public class Item extends Sprite {
	TextureRegion texture, texture2;
	// 0 = fire, 1 = ice, 2 = x2
	public int type = 1;
	public int state = 0;
	public int LIGHT = 1;
	public int DARK = 0;
	float x,y,width,height;
	public float coin_to_buy ;
	public Item(TextureRegion texture, int type, float width, float height, float x, float y) {
		super(texture);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.type = type;
		// Fire and ice cost 100 coins; x2 and any other type cost 150.
		switch (type) {
		case 0:
			coin_to_buy = 100;
			   this.texture = Resource.tr_item_fire3;
			break;
		case 1:
			coin_to_buy = 100;
			this.texture = Resource.tr_item_ice3;
			break;
		case 2:
			coin_to_buy = 150;
			this.texture = Resource.tr_item_x23;
			break;
		default:
			coin_to_buy = 150;
			this.texture = Resource.tr_item_fire3;
			break;
		}
	}

	public void draw(SpriteBatch batch,float time) {
		switch (type) {
		case 0:
			// DARK always shows the dim image; otherwise the bright one shows only when the coins
			// cover the price.
			if(state == DARK) {
				texture2 = Resource.tr_item_fire2;
			}else {
				if(Constant.COINS >= coin_to_buy) {
					texture2 = Resource.tr_item_fire;
				}else {
					texture2 = Resource.tr_item_fire3;
				}
			}
			break;
		case 1:
		if(state == DARK) {
				texture2 = Resource.tr_item_ice2;
			}else {
				if(Constant.COINS >= coin_to_buy) {
					texture2 = Resource.tr_item_ice;
				}else {
					texture2 = Resource.tr_item_ice3;
				}
			}
			break;
		case 2:
			if(state == DARK) {
				texture2 = Resource.tr_item_x22;
			}else {
				if(Constant.COINS >= coin_to_buy) {
					texture2 = Resource.tr_item_x2;
				}else {
					texture2 = Resource.tr_item_x23;
				}
			}
			break;
		default:
			texture2 = Resource.tr_item_fire2;
			break;
		}
		batch.draw(texture2, getX(), getY(),90,90);
		
		// The cover is 90 minus time tall, drawn up from the bottom, so time 30 draws it 60 tall
		// and leaves the top 30 of the base showing; at time 90 it has zero height.
		batch.draw(texture, getX(), getY(),90,90 - time);

	}

}
