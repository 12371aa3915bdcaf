/*
 * Moves the ball across the board. move sets a direction and snaps the ball onto a row or column
 * centre; update advances it by speed * delta and counts down the bonus flags. After explode,
 * update only advances explosionTime until explosionAnim reports finished, then calls
 * world.endGame. reset puts the ball back on grid[4][4] with every flag cleared.
 */
package com.dorlara.balle.entities;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.screen.GameWorld;

/**
 * The ball. Directions: 1 up (y decreases, row 0 is at the top), 2 down, 3 left, 4 right. It runs
 * along the centre line of a row or column at a steady speed until it is steered or explodes.
 */
public class SlidingBall {
	// Seconds that the double-coins and shield bonuses last.
	private static final float BONUS_TIME = 10.0f;

	public Circle position;
	public Rectangle hitBox;
	public boolean moving, canMove, active, shielded, doubleCoins;
	/**
	 * shakeTime counts seconds of shield and doubleCoinsTime counts seconds of double coins; only
	 * reset sets them back to 0.
	 */
	public float shakeTime, doubleCoinsTime;

	private GameWorld world;
	private int direction;
	private float speed;
	private boolean exploding;
	private float explosionTime;

	public SlidingBall(GameWorld world) {
		this.world = world;
		position = new Circle(0, 0, 0);
		hitBox = new Rectangle(0, 0, world.cellSize / 2, world.cellSize / 2);
		// Six cells per second.
		speed = world.cellSize * 6;
		reset();
	}

	public void move(int dir) {
		direction = dir;
		// Snap across the motion to the centre line of the current cell
		Hitbox first = world.grid[0][0];
		// Directions 1 and 2 run vertically, so the column is fixed; directions 3 and 4 fix the
		// row.
		if (dir <= 2) {
			position.a = world.grid[0][cellOf(position.a - first.x)].centerX;
		} else {
			position.b = world.grid[cellOf(position.b - first.y)][0].centerY;
		}
		setPosition(position.a, position.b);
		moving = true;
	}

	public void launch(int dir) {
		move(dir);
	}

	private int cellOf(float offset) {
		// The clamp to 0..8 keeps the index inside a nine-cell line even when the ball is past the
		// board's edge.
		return Math.max(0, Math.min(8, MathUtils.c(offset / world.cellSize)));
	}

	/**
	 * While exploding nothing else runs; the game ends once the explosion has played.
	 */
	public void update(float delta) {
		if (exploding) {
			explosionTime += delta;
			if (Assets.explosionAnim.isAnimationFinished(explosionTime)) {
				exploding = false;
				world.endGame();
			}
			return;
		}

		slide(delta);

		if (doubleCoins) {
			doubleCoinsTime += delta;
			if (doubleCoinsTime > BONUS_TIME) doubleCoins = false;
		}
		if (shielded) {
			shakeTime += delta;
			if (shakeTime > BONUS_TIME) shielded = false;
		}
	}

	public void slide(float delta) {
		if (!moving) return;

		float step = speed * delta;
		// Direction 0, as after reset, matches no case, so the moving flag alone does not move the
		// ball.
		switch (direction) {
			case 1: setPosition(position.a, position.b - step); break;
			case 2: setPosition(position.a, position.b + step); break;
			case 3: setPosition(position.a - step, position.b); break;
			case 4: setPosition(position.a + step, position.b); break;
		}
	}

	public void stop() {
		moving = false;
		// Once explode has cleared active, stopping also forbids any further move.
		canMove = active;
	}

	public void reset() {
		Hitbox middle = world.grid[4][4];
		setPosition(middle.centerX, middle.centerY);
		position.c = world.cellSize / 4;
		direction = 0;
		moving = false;
		active = true;
		canMove = true;
		shielded = false;
		doubleCoins = false;
		shakeTime = 0;
		doubleCoinsTime = 0;
		exploding = false;
	}

	public void start() {
		active = true;
		canMove = true;
		// The world starts the ball with no radius; it pops in to its collision size.
		Tween.to(this, 3, 0.4f).target(world.cellSize / 4).ease(Back.OUT).start(world.tweens);
	}

	public void setPosition(float x, float y) {
		position.a(x, y);
		// Keeps the half-cell hitBox moving with the circle, offset by half of hitBox.e and
		// hitBox.f.
		hitBox.a(x - hitBox.e / 2, y - hitBox.f / 2);
	}

	public void explode() {
		// Runs only once: a second call finds active false and returns.
		if (!active) return;
		active = false;
		stop();
		Assets.explosionSound.a(0.9f);
		exploding = true;
		explosionTime = 0;
	}

	public void render(SpriteBatch batch, float delta) {
		if (exploding) {
			// Explosion frames are 100x100
			batch.draw(Assets.explosionAnim.a(explosionTime, false), position.a - 50, position.b - 50);
		} else if (active) {
			// Nothing is drawn once the explosion has finished and active is false.
			batch.draw(Assets.player, hitBox.c, hitBox.d, hitBox.e, hitBox.f);
		}
	}
}
