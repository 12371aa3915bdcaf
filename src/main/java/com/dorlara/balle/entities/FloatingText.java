/*
 * A short text that show() places and animates with two 0.6 s tweens on the given manager, and
 * that draw paints only while fadeOffset is positive.
 */
package com.dorlara.balle.entities;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dorlara.balle.helpers.Assets;

/**
 * The "+1" that rises and fades where a coin was picked up.
 */
public class FloatingText {
	public float y;
	public float fadeOffset = 0;

	private float x;
	private String text = "";

	public void show(float x, float y, String text, TweenManager manager) {
		this.x = x;
		this.y = y;
		this.text = text;
		fadeOffset = 1;
		Tween.to(this, 2, 0.6f).target(y - 60).ease(Quad.OUT).start(manager);
		Tween.to(this, 1, 0.6f).target(0).ease(Quad.IN).start(manager);
	}

	public void draw(SpriteBatch batch) {
		if (fadeOffset > 0) {
			Assets.fontMedium.setColor(1, 1, 1, fadeOffset);
			Assets.fontMedium.draw(batch, text, x, y);
			// fontMedium is shared, so its colour is put back to opaque white for any other text
			// drawn with it.
			Assets.fontMedium.setColor(1, 1, 1, 1);
		}
	}
}
