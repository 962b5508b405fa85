package com.belvevik.crush.treevszombiewarface;

/**
 * What the game asks of the program that hosts it; on a phone the host shows an ad popup.
 */
public interface IActivityRequestHandler {
	/**
	 * Asked on each pause, resume and restart; the tests count the calls.
	 */
	public void showPopup();
}
