/*
 * Loads the game's images, frame animations and music into public static fields that other classes
 * read directly from Resource. Each group has its own loader: anhNen for screens, buttons and
 * digit images, animationPlant for the robot and skill frames, item for skill icons and bars,
 * loadAnimationZombie for four zombie types, and loadSound for audio. A field stays null until its
 * loader runs, so loaders must be called before any class that reads the field is built. BoardSun,
 * Item and Machiner copy regions set by item() in their constructors, and LoadingBar and
 * LoadingBarMenu copy regions set by anhNen.
 */
package com.belvevik.crush.tree2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Resource {
	public static TextureRegion menuBar,menuBgBar,menuPlay;
	public static TextureRegion tr_retry,tr_retry1,tr_bg_lose,tr_bg_win;
	public static TextureRegion tr_bg,tr_map1,tr_map2;
	public static TextureRegion tr_bg_pause,tr_next;
	public static TextureRegion tr_loading1,tr_loading2;
	public static TextureRegion tr_pause,tr_pause2,tr_mattroi,tr_cancel;
	
	public static TextureRegion number_1,number_0,number_2,number_3,number_4,number_5,number_6,number_7,number_8,number_9;
	
	public static TextureRegion tr_item_fire,tr_item_fire2,tr_item_fire3,tr_item_ice,tr_item_ice2,tr_item_ice3,tr_item_x2,tr_item_x22,tr_item_x23;
	
	/**
	 * The region width of emptyBlood sets the full length of the coin bar in BoardSun and of each
	 * health bar in Machiner; mana and bloodMachine are drawn over it, stretched to a fraction of
	 * that width.
	 */
	public static TextureRegion emptyBlood,fullBlood,bloodMachine;
	public static TextureRegion mana;
	/**
	 * Machiner picks one of these each frame by its state: dungim when idle or in any other state,
	 * ban while shooting, die after its health is gone, and info drawn at the target's x as the
	 * shot.
	 */
	public static Animation animation_robo_ban,animation_robo_die,animation_robo_dungim,animation_robo_info;
	public static Animation animation_skill_fire,animation_skill_ice,animation_skill_x2; 
	
	public static Animation animation_z1_walk,animation_z1_eat,animation_z1_die;
	public static Animation animation_z2_walk,animation_z2_eat,animation_z2_die;
	public static Animation animation_z3_walk,animation_z3_eat,animation_z3_die;
	public static Animation animation_z4_walk,animation_z4_eat,animation_z4_die;
	
	
	
	public static Music sound_bg,sound_lose,sound_pass ;
	public static Music sound_za1,sound_za3,sound_za4,sound_zombie_coming,sound_attack1,sound_zombiedie;
	public static Music sound_skill1,sound_skill2;

public static void anhNen() {
	menuBar = loadRegion("data/bar.png");
	menuBgBar = loadRegion("data/bgbar.png");
	menuPlay = loadRegion("bg/play.png");
	tr_retry = loadRegion("bg/retry.png");
	tr_retry1 = loadRegion("bg/retry1.png");
	tr_bg_lose = loadRegion("bg/gameover.png");
	tr_bg_win = loadRegion("bg/win.png");
	tr_bg = loadRegion("bg/menubg.png");
	tr_map1 = loadRegion("bg/bg2.png");
	tr_map2 = loadRegion("bg/bg3.png");
	tr_bg_pause = loadRegion("bg/board.png");
	tr_next = loadRegion("bg/next.png");
	tr_loading1 = loadRegion("bg/empty1.png");
	tr_loading2 = loadRegion("bg/bar.png");
	tr_pause = loadRegion("bg/pause_btn.png");
	tr_pause2 = loadRegion("bg/pause_btn.png");
	tr_mattroi = loadRegion("bg/power.png");
	tr_cancel = loadRegion("bg/resume.png");
	
	number_1 = loadRegion("bg/s1.png");
	number_0 = loadRegion("bg/s0.png");
	number_2 = loadRegion("bg/s2.png");
	number_3 = loadRegion("bg/s3.png");
	number_4 = loadRegion("bg/s4.png");
	number_5 = loadRegion("bg/s5.png");
	number_6 = loadRegion("bg/s6.png");
	number_7 = loadRegion("bg/s7.png");
	number_8 = loadRegion("bg/s8.png");
	number_9 = loadRegion("bg/s9.png");
	
}
public static void animationPlant() {
	// Every call here passes check as true, so frames are numbered from 0: "tree/a_" with 11 loads
	// tree/a_0.png through tree/a_10.png.
	animation_robo_ban = new Animation(0.1f,load1Texture("tree/a_", 11, true));
	animation_robo_dungim = new Animation(0.1f,load1Texture("tree/w_", 13, true));
	// The die and info animations load the same frame files, each into its own Texture objects.
	animation_robo_die = new Animation(0.1f,load1Texture("tree/attack1.info.hit_", 6, true));
	animation_robo_info = new Animation(0.1f,load1Texture("tree/attack1.info.hit_", 6, true));	
	animation_skill_fire = new Animation(0.1f,load1Texture("skill/attack3.info.hit_", 7, true));
	animation_skill_ice = new Animation(0.1f,load1Texture("skill/stand_", 6, true));
	
}

public static void item() {
	// Each skill has three images: the plain one shows when affordable, the "1" file when
	// Item.state is DARK, and the "2" file when coins are short and as the cover drawn on top.
	tr_item_fire = loadRegion("data/fire.png");
	tr_item_fire2 = loadRegion("data/fire1.png");
	tr_item_fire3 = loadRegion("data/fire2.png");
	tr_item_ice = loadRegion("data/ice.png");
	tr_item_ice2 = loadRegion("data/ice1.png");
	tr_item_ice3 = loadRegion("data/ice2.png");
	tr_item_x2 = loadRegion("data/x2.png");
	tr_item_x22 = loadRegion("data/x21.png");
	tr_item_x23 = loadRegion("data/x22.png");
	
	emptyBlood = loadRegion("data/bloodbg.png");
	fullBlood = loadRegion("data/blood.png");
	mana = loadRegion("data/mana.png");
	bloodMachine = loadRegion("data/bloodmachine.png");
}

public static void loadAnimationZombie() {
	// Frame counts must match the files present, since loadRegion is called for every index from 0
	// to num-1.
	animation_z1_walk = new Animation(0.1f, load1Texture("zombie1/move_",13, true));
	animation_z1_eat = new Animation(0.1f, load1Texture("zombie1/a_",13, true));
	animation_z1_die = new Animation(0.1f, load1Texture("zombie1/die_",9, true));
	
	animation_z2_walk = new Animation(0.1f, load1Texture("zombie2/move_",6, true));
	animation_z2_eat = new Animation(0.1f, load1Texture("zombie2/attack1_",20, true));
	animation_z2_die = new Animation(0.1f, load1Texture("zombie2/die1_",18, true));
	
	animation_z3_walk = new Animation(0.1f, load1Texture("zombie3/move_",6, true));
	animation_z3_eat = new Animation(0.1f, load1Texture("zombie3/attack1_",14, true));
	animation_z3_die = new Animation(0.1f, load1Texture("zombie3/die1_",16, true));
	
	animation_z4_walk = new Animation(0.1f, load1Texture("zombie4/move_",13, true));
	animation_z4_eat = new Animation(0.1f, load1Texture("zombie4/attack1_",13, true));
	animation_z4_die = new Animation(0.1f, load1Texture("zombie4/die_",9, true));
}


public static void loadSound() {
	sound_za1 = lSound("sound/eat.mp3");
	sound_za3 = lSound("sound/za3.mp3");
	sound_za4 = lSound("sound/z4.mp3");
	sound_lose = lSound("sound/plose.wav");
	sound_bg = lSound("sound/tav.mp3");
	sound_zombie_coming = lSound("sound/come.mp3");
	sound_pass = lSound("sound/ppass.mp3");
	sound_attack1=  lSound("sound/a1.mp3");
	sound_zombiedie =  lSound("sound/zombiedie.mp3");
	sound_skill1=  lSound("sound/skill1.mp3");
	sound_skill2=  lSound("sound/skill2.mp3");
	
}
/**
 * Every call creates a new Texture, so loading the same path twice uploads it twice.
 */
public static TextureRegion loadRegion(String texturePath) {
	return new TextureRegion(new Texture(Gdx.files.internal(texturePath)));
	
}
// check: frames are numbered from 0, otherwise from 1
public static TextureRegion[] load1Texture(String str,int num,boolean check) {
	// A num of zero gives an empty array; a negative one throws NegativeArraySizeException.
	TextureRegion[] txt = new TextureRegion[num];
	if(check)
	for(int i = 0;i<num;i++) {
		txt[i]= loadRegion(str + i + ".png");
	}
	else {
		for(int i=0;i<num;i++) {
			// With check false, "a_" and 3 give a_1.png, a_2.png and a_3.png.
			txt[i]= loadRegion(str + (i+1) +".png");
		}
	}
	return txt;
}
/**
 * Uses the same numbering as load1Texture, but looks frames up by name and index in an atlas that
 * is already loaded, so no new Texture is made; libGDX returns null for a missing region, leaving
 * a null slot in the array.
 */
public static TextureRegion[] load1Texture1(TextureAtlas str,String str1,int num,boolean check) {
	TextureRegion[] txt = new TextureRegion[num];
	if(check)
	for(int i = 0;i<num;i++) {
		txt[i]= str.findRegion(str1,i);
	}
	else {
		for(int i=0;i<num;i++) {
			txt[i]= str.findRegion(str1,(i+1));
		}
	}
	return txt;
}

/**
 * Looks regions up by the index alone as their name, such as "0" and "1" when check is true; a
 * missing name leaves a null slot.
 */
public static TextureRegion[] load1Texture2(TextureAtlas str,String str1,int num,boolean check) {
	TextureRegion[] txt = new TextureRegion[num];
	if(check)
	for(int i = 0;i<num;i++) {
		txt[i]= str.findRegion(i+"");
	}
	else {
		for(int i=0;i<num;i++) {
			txt[i]= str.findRegion((i+1)+"");
		}
	}
	return txt;
}
/**
 * Creates a new Music for the internal path; the caller owns it and must dispose it when it is no
 * longer needed.
 */
public static Music lSound(String str) {
	return Gdx.audio.newMusic(Gdx.files.internal(str));
}
}
