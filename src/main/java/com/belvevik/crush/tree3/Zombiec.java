/*
 * A zombie sprite that walks left along its row, eats any living plant in its cell, loses
 * bloodZoombie and draws its animation under a health bar. Its caller runs update(plants) and then
 * draw(batch) each frame. update advances stateTime, switches to die the first time health reaches
 * 0, moves the body off screen Constant.timeZoombie_Exits ms later, and runs any fire or ice
 * effect set by setSkill. state chooses which of the three animations draw uses.
 */
package com.belvevik.crush.tree3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.tree2.Animation;
import com.belvevik.crush.tree2.Resource;
import com.belvevik.crush.treevszombiewarface.Constant;

import java.util.ArrayList;

public class Zombiec extends Sprite {
	TextureRegion texture,textureSkill,textureEmpty,textureFull;
	Animation animationWalk,animationEat,animationDie;
	Music soundEat;
	/**
	 * Holds walk, eat or die, the three instance fields below, which serve as the constants 0, 1
	 * and 2.
	 */
	public int state = 0;
	public int walk = 0;
	public int eat = 1;
	public int die = 2;
	/**
	 * Health from 100 down; the width of the full bar scales with it.
	 */
	public float bloodZoombie = 100;
	public int col;
	public int row;
	// pixels walked each frame
	int speed;
	// 1 = fire, 2 = ice
	int typeSkill = 0;
	/**
	 * True while an effect set by setSkill lasts.
	 */
	boolean skill;
	float stateTime = 0;
	float wiBlood,heBlood,hesoBlood;
	/**
	 * Stays 0 until death, and update checks that it is above 0 so a living zombie is never moved
	 * away.
	 */
	long timeZombieDie = 0;
	long timeSkill = 0;

	/**
	 * A type above 3 is drawn and heard as the last type (3).
	 */
	public Zombiec(TextureRegion texture, int type, int speed, int row, float width, float height, float x, float y, boolean skill) {
		super(texture);
		this.texture = texture;
		setPosition(x, y);
		setBounds(x, y, width, height);
		this.speed = speed;
		this.row = row;
		this.skill = skill;
		switch (type) {
		case 0:
			animationWalk = Resource.animation_z1_walk;
			animationEat = Resource.animation_z1_eat;
			animationDie = Resource.animation_z1_die;
			soundEat = Resource.sound_za1;
			break;
		case 1:
			animationWalk = Resource.animation_z2_walk;
			animationEat = Resource.animation_z2_eat;
			animationDie = Resource.animation_z2_die;
			soundEat = Resource.sound_za1;
			break;
		case 2:
			animationWalk = Resource.animation_z3_walk;
			animationEat = Resource.animation_z3_eat;
			animationDie = Resource.animation_z3_die;
			soundEat = Resource.sound_za3;
			break;
		default:
			animationWalk = Resource.animation_z4_walk;
			animationEat = Resource.animation_z4_eat;
			animationDie = Resource.animation_z4_die;
			soundEat = Resource.sound_za4;
			break;
		}
		textureEmpty = Resource.emptyBlood;
		textureFull = Resource.fullBlood;
		wiBlood = textureEmpty.getRegionWidth();
		heBlood = textureEmpty.getRegionHeight();
		// Pixels of bar per point of health: a 60-pixel bar gives 0.6, so 50 health fills 30
		// pixels.
		hesoBlood = wiBlood/bloodZoombie;
	}

	public void update(ArrayList<Machiner> plants) {
		// a frozen zombie stands still in its frame too
		if(!skill || typeSkill != 2)
			stateTime += Gdx.graphics.getDeltaTime();
		// Runs before the fire damage below, so fire that takes health to 0 is turned into death
		// on the next frame. Resetting stateTime starts the die animation from its first frame.
		if(bloodZoombie<=0 && state!=die) {
			state = die;
			stateTime = 0;
			timeZombieDie = TimeUtils.millis();
			Resource.sound_zombiedie.play();
		}
		// moved off screen once its death has been shown; PlayScreen then drops it
		if(TimeUtils.millis()-timeZombieDie>=Constant.timeZoombie_Exits && timeZombieDie>0) {
			setPosition(-100, -100);
		}
		if(skill) {
			if(typeSkill == 1) {
				// fire burns for 3 s
				bloodZoombie -= 0.5f;
				// At 0.5 per frame for 3 s at 60 frames a second, fire takes about 90 health.
				if(TimeUtils.millis()-timeSkill>3000L)
					skill = false;
			}else if(TimeUtils.millis()-timeSkill>5000L) {
				// ice holds it for 5 s
				skill = false;
			}
		}
		// A dead or frozen zombie returns before the plant loop, so it neither eats nor moves.
		if(state == die || (skill && typeSkill == 2))
			return;
		// eat the living plant in its cell, else walk on
		state = walk;
		// There is no break, so every living plant in the cell loses 0.5 per frame, about 30 a
		// second at 60 frames a second.
		for (Machiner p : plants) {
			if(p.col == col && p.row == row && p.blood>0) {
				state = eat;
				p.blood -= 0.5f;
				// Starting the sound only when it is silent keeps it from restarting on every
				// frame.
				if(!soundEat.isPlaying()) {
					soundEat.play();
				}
			}
		}
		if(state == walk) {
			// Speed is pixels per frame: speed 1 covers 60 pixels a second at 60 frames a second.
			setX(getX()-speed);
		}
	}

	public void draw(SpriteBatch batch) {
		// Die uses NORMAL so the body stays on its last frame; eat and walk loop.
		if(state == die) {
			texture = animationDie.getKeyFrame(stateTime,Animation.NORMAL);
		}else if(state == eat) {
			texture = animationEat.getKeyFrame(stateTime,Animation.LOOP);
		}else {
			texture = animationWalk.getKeyFrame(stateTime,Animation.LOOP);
		}
		batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);
		if(skill) {
			if(typeSkill == 1) {
				// The effect shares the zombie's stateTime, which update holds while frozen, so
				// the ice animation stands still too.
				textureSkill = Resource.animation_skill_fire.getKeyFrame(stateTime,Animation.LOOP);
			}else {
				textureSkill = Resource.animation_skill_ice.getKeyFrame(stateTime,Animation.LOOP);
			}
			batch.draw(textureSkill, getX(), getY(),textureSkill.getRegionWidth(),textureSkill.getRegionHeight());
		}

		// The empty bar is drawn first as the background, 20 pixels left of and 50 above the
		// zombie, and the full bar covers it in proportion to health.
		batch.draw(textureEmpty, getX()-20f, getY()+50f,wiBlood,heBlood);
		// Skipped at 0 or below so that no zero or negative width is drawn.
		if(bloodZoombie>0) {
			batch.draw(textureFull, getX()-20f, getY()+50f,hesoBlood*bloodZoombie,heBlood);
		}
	}

	// 1 = fire, 2 = ice
	public void setSkill(int typeSkill) {
		this.typeSkill = typeSkill;
		skill = true;
		// A later call restarts the timer and can switch a burning zombie to ice.
		timeSkill = TimeUtils.millis();
	}
}
