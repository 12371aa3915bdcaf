package com.dorlara.balle.entities;

import a.a.o;
import a.a.p;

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

	public void show(float x, float y, String text, p manager) {
		this.x = x;
		this.y = y;
		this.text = text;
		fadeOffset = 1;
		a.a.i.a(this, 2, 0.6f).c(y - 60).a(o.c).a(manager);
		a.a.i.a(this, 1, 0.6f).c(0).a(o.b).a(manager);
	}

	public void draw(SpriteBatch batch) {
		if (fadeOffset > 0) {
			Assets.fontMedium.setColor(1, 1, 1, fadeOffset);
			Assets.fontMedium.draw(batch, text, x, y);
			Assets.fontMedium.setColor(1, 1, 1, 1);
		}
	}
}
