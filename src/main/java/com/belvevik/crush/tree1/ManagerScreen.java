/*
 * Holds the one current libGDX Screen and switches it on request. getScreen lazily starts on the
 * menu, while createScreen disposes the current screen, builds the chosen one and calls show on
 * it.
 */
package com.belvevik.crush.tree1;

import com.badlogic.gdx.Screen;
import com.belvevik.crush.treevszombiewarface.Treevszombie;

public class ManagerScreen {

    private Screen nowScreen;

    public static final int MenuScreen = 0;
    public static final int PlayScreen = 1;
    public static final int WinScreen = 2;
    public static final int LoseScreen = 3;

    public Screen getScreen(){
    	if (nowScreen == null) {
			nowScreen = new MenuScreen();
			nowScreen.show();
		}
        return nowScreen;
    }

    /**
     * Inside the switch the bare names resolve to the int constants, while new MenuScreen() and
     * similar name the screen classes. An unknown select disposes nothing and returns the current
     * screen. The win and lose cases call Treevszombie.request.showPopup first.
     */
    public Screen createScreen(int select){
    	switch (select) {
		case MenuScreen:
			clearNowScreen();
			nowScreen = new MenuScreen();
			nowScreen.show();
			break;
		case PlayScreen:
			clearNowScreen();
			nowScreen = new PlayScreen();
			nowScreen.show();
			break;
		case WinScreen:
			clearNowScreen();
			Treevszombie.request.showPopup();
			nowScreen = new WinScreen();
			nowScreen.show();
			break;
		case LoseScreen:
			clearNowScreen();
			Treevszombie.request.showPopup();
			nowScreen = new LoseScreen();
			nowScreen.show();
			break;
		}
    	return nowScreen;
	}
    private void clearNowScreen() {
        if (nowScreen != null) {
        	nowScreen.dispose();
        }
    }
}
