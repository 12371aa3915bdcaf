/*
 * A pooled monster: reset places it and starts appear, destroy frees its grid cell at once and
 * starts the explosion timer, and update hands it back to monsterPool once the explosion animation
 * has finished.
 */
package com.dorlara.balle.entities;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.math.Rectangle;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.screen.GameWorld;

/**
 * A monster on one cell. Tiles are pooled: reset reuses one as if it were new.
 */
public class Tile {
	public float x, y, scale, renderScale;
	public Rectangle bounds;
	public int column, row;
	public boolean removing, destroyed;

	private GameWorld world;
	private float explosionTime;

	public Tile(float x, float y, int col, int row, float size, GameWorld world) {
		this.world = world;
		bounds = new Rectangle(x, y, size, size);
		reset(x, y, col, row);
	}

	public void reset(float x, float y, int col, int row) {
		this.x = x;
		this.y = y;
		column = col;
		this.row = row;
		bounds.a(x, y);
		removing = false;
		destroyed = false;
		appear(0);
	}

	/**
	 * Pops in after -t seconds: it is held at scale 0 first, so a later call ends at the later pop.
	 */
	public void appear(float t) {
		scale = 0;
		renderScale = 0;
		// For example, appear(-0.3) holds scale 0 for 0.3 s and then pops in over 0.4 s, so the
		// monster is fully grown at 0.7 s; reset's appear(0) starts the pop at once.
		Timeline.createSequence().push(Tween.to(this, 6, -t).target(0f, 0f))
				.push(Tween.to(this, 6, 0.4f).target(1f, 1f).ease(Back.OUT))
				.start(world.tweens);
	}

	/**
	 * Leaves activeMonsters here, not in destroy, which runs inside loops over that list.
	 */
	public void update(float delta) {
		if (destroyed) {
			explosionTime += delta;
			if (removing && Assets.explosionAnim.isAnimationFinished(explosionTime)) {
				// Cleared first so that the return to the pool happens only once.
				removing = false;
				world.activeMonsters.remove(this);
				world.monsterPool.add(this);
			}
		}
	}

	public void destroy() {
		// Ignored when the monster is already destroyed, so the explosion timer is not restarted.
		if (destroyed) return;
		destroyed = true;
		removing = true;
		explosionTime = 0;
		world.grid[row][column].occupied = false;
	}
}
