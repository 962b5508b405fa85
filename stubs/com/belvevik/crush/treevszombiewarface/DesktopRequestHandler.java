/*
 * Stand-in for the host's ad service, which is not rebuilt here: on a phone the host shows an ad
 * popup; on the desktop this only logs each request.
 */
package com.belvevik.crush.treevszombiewarface;

public class DesktopRequestHandler implements IActivityRequestHandler {
	@Override
	public void showPopup() {
		System.out.println("popup requested (ads stand-in: nothing shown)");
	}
}
