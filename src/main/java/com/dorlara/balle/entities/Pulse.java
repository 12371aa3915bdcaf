/*
 * The coin keeps one circle for both collision and drawing. show starts a 0.2 s tween whose
 * completion callback asks the world to place the next coin, and hide puts back the size that draw
 * needs before the coin is offered again.
 */
package com.dorlara.balle.entities;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.screen.GameWorld;

/**
 * The coin. visible is true once it has been picked up, until hide() offers it again.
 */
public class Pulse {
	public Circle bounds;
	public int column = 0;
	public int row = 0;
	public boolean visible = false;

	private GameWorld world;
	private float radius;

	// Places the next coin once the pick-up has played: scripted cells in the tutorial.
	private TweenCallback placeNext = new TweenCallback() {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Other tween events are ignored, so the next coin is placed once per pick-up.
			if (type != TweenCallback.COMPLETE) return;

			if (world.isTutorial()) {
				// Tutorial steps 0 and 1 put the coin on fixed cells, column 1 and then column 7
				// of row 2; later steps fall back to the world's own placement.
				if (world.tutorialStep == 0) {
					world.moveCursorTo(1, 2);
				} else if (world.tutorialStep == 1) {
					world.moveCursorTo(7, 2);
				} else {
					world.relocateCursor();
				}
				world.tutorialStep++;
				// spriteIndex follows the step just reached, and tutorialWaiting is set after
				// every pick-up in the tutorial.
				world.spriteIndex = world.tutorialStep;
				world.tutorialWaiting = true;
			} else {
				world.relocateCursor();
			}
		}
	};

	public Pulse(float x, float y, float radius, GameWorld world) {
		this.world = world;
		this.radius = radius;
		bounds = new Circle(x, y, radius);
	}

	public void moveTo(float cx, float cy, int col, int row) {
		bounds.a(cx, cy);
		column = col;
		this.row = row;
	}

	public void hide() {
		visible = false;
		// draw takes r * 2 as the coin's width and height, so this restores the constructor's
		// size.
		bounds.c = radius;
	}

	public void show() {
		visible = true;
		Tween.to(this, 1, 0.2f).target(0).ease(Back.IN).setCallback(placeNext).start(world.tweens);
	}

	public void draw(SpriteBatch batch) {
		float r = bounds.c;
		batch.draw(world.player.doubleCoins ? Assets.doubleCoin : Assets.coin, bounds.a - r, bounds.b - r, r * 2, r * 2);
	}
}
