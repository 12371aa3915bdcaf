/*
 * A pooled bonus: reset fills it in for a cell, show starts its pop-in tween on the world's
 * tweens, and collect moves it from activeBonuses back to bonusPool. The is methods test its
 * PowerUpType.
 */
package com.dorlara.balle.entities;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.dorlara.balle.screen.GameWorld;

/**
 * A bonus on one cell. offsetX is its draw scale: show() pops it from 0 to 1.
 */
public class PowerUp {
	public float x, y, offsetX, offsetY;
	public int column, row;
	public Circle bounds;

	private float width, height;
	private TextureRegion region;
	private GameWorld world;
	private PowerUpType type;

	public PowerUp(int col, int row, float x, float y, float w, float h, TextureRegion region, GameWorld world, PowerUpType type) {
		this.world = world;
		width = w;
		height = h;
		// The radius is a quarter of the width, and reset centres the circle on the cell.
		bounds = new Circle(0, 0, w / 4);
		reset(col, row, x, y, region, type);
	}

	public void reset(int col, int row, float x, float y, TextureRegion region, PowerUpType type) {
		column = col;
		this.row = row;
		this.x = x;
		this.y = y;
		this.region = region;
		this.type = type;
		// A reused bonus starts at scale 0 and stays invisible until show() is called.
		offsetX = 0;
		bounds.a(x + width / 2, y + height / 2);
	}

	public void show() {
		offsetX = 0;
		Tween.to(this, 1, 0.4f).target(1).ease(Back.OUT).start(world.tweens);
	}

	public void collect() {
		world.activeBonuses.remove(this);
		world.bonusPool.add(this);
	}

	public boolean isExplosion() {
		return type == PowerUpType.Explosion;
	}

	public boolean isDoubleCoins() {
		return type == PowerUpType.DoubleCoins;
	}

	public boolean isDestruction() {
		return type == PowerUpType.Destruction;
	}

	public void draw(SpriteBatch batch, float delta) {
		// The origin is at the centre, so scaling by offsetX grows the image from the middle of
		// the cell.
		batch.draw(region, x, y, width / 2, height / 2, width, height, offsetX, offsetX, 0);
	}
}
