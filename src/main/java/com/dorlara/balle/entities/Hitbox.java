/*
 * Stores a square cell's corner and its precomputed centre: with x = 10 and size 40, centerX is
 * 30.
 */
package com.dorlara.balle.entities;

/**
 * One cell of the board: top-left corner, centre, and whether a monster or the coin holds it.
 */
public class Hitbox {
	public float x, y, centerX, centerY;
	public boolean occupied = false;

	public Hitbox(float x, float y, float size) {
		this.x = x;
		this.y = y;
		centerX = x + size / 2;
		centerY = y + size / 2;
	}
}
