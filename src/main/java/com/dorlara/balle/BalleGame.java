/*
 * Keeps the platform services in a static field, and on create loads the logo, builds the intro
 * screen, hands it to a, then loads the remaining assets with it.
 */
package com.dorlara.balle;

import com.badlogic.gdx.Game;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.platform.PlatformServices;
import com.dorlara.balle.screens.IntroScreen;

public class BalleGame extends Game {
	/**
	 * Null until the constructor runs.
	 */
	public static PlatformServices platform;

	public BalleGame(PlatformServices platform) {
		BalleGame.platform = platform;
	}

	@Override
	public void create() {
		Assets.loadLogo();
		IntroScreen intro = new IntroScreen(this);
		a(intro);
		// The intro shows the logo while the rest loads, then starts its fade-out.
		Assets.loadAssets(intro);
	}
}
