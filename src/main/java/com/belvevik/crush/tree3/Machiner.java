/*
 * A defending robot placed at a grid row and column. Each update applies its state rules: when
 * blood drops to zero it switches to DIE and, Constant.timeZoombie_Exits milliseconds later, moves
 * off screen; while in SHOOT it damages the zombie with the smallest x in its row; and a boost
 * started by setSkill ends after 20 seconds. draw picks the animation frame for the state,
 * enlarges it during the boost, and draws the health bar above.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.tree2.Animation;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Constant;

import java.util.ArrayList;

public class Machiner extends Sprite {
	TextureRegion texture,textureBullet,textureEmpty,textureFull;
	/**
	 * Holds one of the int constants below; update itself only ever sets DIE.
	 */
	public int state = 0 ;
	public int NORMAL = 0;
	public  int EATED = 1;
	public  int WALK = 2;
	public  int DIE = 3;
	public int SHOOT = 5;
	float blood = 100;
	public int col ;
	public int row ;
	
	 float xShoot ;	
	 float wiBlood,heBlood,hesoBlood;
	 public boolean skill;
	 /**
	  * Stays 0 until death, which keeps the removal check in update from firing early.
	  */
	 long timePlantDie = 0;
	 long timeSkill = 0;
	 
	public Machiner(TextureRegion texture, float width, float height,float x,float y,int row,int col) {
		super(texture);
		this.texture =texture;
		setPosition(x, y);
		setBounds(x, y,width, height);
		this.col = col;
		this.row = row;
		textureEmpty = Resource.emptyBlood;
		textureFull = Resource.bloodMachine;
		 wiBlood = textureEmpty.getRegionWidth();
		 heBlood = textureEmpty.getRegionHeight();
		 // Pixels per health point, fixed while blood is 100: a 100-pixel bar gives 1, so blood 40
		 // fills 40 pixels.
		 hesoBlood = wiBlood/blood;
		 skill = false;
		 timeSkill = 0;
	}
	
	public void update(boolean check,ArrayList<Zombiec> z) {
		// The state != DIE test records the death time once, so later calls don't restart the
		// removal timer.
		if(blood<=0 && state!=DIE) {
			state = DIE;
			timePlantDie = TimeUtils.millis();
		}
		
		if(TimeUtils.millis()-timePlantDie>=Constant.timeZoombie_Exits && timePlantDie>0) {
			setPosition(-100, -100);
		}
		if(state == SHOOT) {
			// hit the nearest zombie in this row
			xShoot = 800f;
			if(z.size()>0) {
				for (Zombiec zom : z) {
					if(zom.row == row) {
						if(zom.getX()<xShoot) {
							xShoot = zom.getX();
						}
					}
				}
				// Every zombie in the row at exactly that x takes damage on each update call: 6
				// with the boost, 2 without.
				for (Zombiec zom : z) {
					if(zom.getX() == xShoot && zom.row == row) {
						if(skill) {
							zom.bloodZoombie-=6;
						}else {
							zom.bloodZoombie-=2;
						}
					}
				}
			}
		}
		// The boost lasts 20000 ms from the last setSkill call, so calling setSkill again restarts
		// it.
		if(TimeUtils.millis()- timeSkill>20000L && skill)
			skill = false;
	}
	
	public void draw(SpriteBatch batch,float time) {
		// Boosted frames are drawn at region size divided by 1.3 instead of 2, about 54% larger.
		if(!skill) {
			if(state == NORMAL) {
				texture = Resource.animation_robo_dungim.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);
			}else if(state == SHOOT) {
				texture = Resource.animation_robo_ban.getKeyFrame(time,Animation.LOOP);
				textureBullet = Resource.animation_robo_info.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);
				batch.draw(textureBullet, xShoot, getY(),textureBullet.getRegionWidth(),textureBullet.getRegionHeight());
			}
			else if(state == DIE) {
				texture = Resource.animation_robo_die.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);
			}else {
				texture = Resource.animation_robo_dungim.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);
			}
		}else {
			if(state == NORMAL) {
				texture = Resource.animation_robo_dungim.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/1.3f,texture.getRegionHeight()/1.3f);
			}else if(state == SHOOT) {
				texture = Resource.animation_robo_ban.getKeyFrame(time,Animation.LOOP);
				textureBullet = Resource.animation_robo_info.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/1.3f,texture.getRegionHeight()/1.3f);
				batch.draw(textureBullet, xShoot, getY(),textureBullet.getRegionWidth(),textureBullet.getRegionHeight());
			}
			else if(state == DIE) {
				texture = Resource.animation_robo_die.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/1.3f,texture.getRegionHeight()/1.3f);
			}else {
				texture = Resource.animation_robo_dungim.getKeyFrame(time,Animation.LOOP);
				batch.draw(texture, getX(), getY(),texture.getRegionWidth()/1.3f,texture.getRegionHeight()/1.3f);
			}
		}
		
		// The bar sits 20 pixels left of the robot and 80 above it; the fill is skipped at zero or
		// less, so its width never goes negative.
		batch.draw(textureEmpty, getX()-20f, getY()+80f,wiBlood,heBlood);
		if(blood>0) {
			batch.draw(textureFull, getX()-20f, getY()+80f,hesoBlood*blood,heBlood);
		}
		
	}
	
	public void setSkill() {
		skill = true;
		timeSkill = TimeUtils.millis();
	}
}
