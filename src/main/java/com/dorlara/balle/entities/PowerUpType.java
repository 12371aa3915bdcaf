/*
 * The three bonus kinds that PowerUp tells apart with its is methods.
 */
package com.dorlara.balle.entities;

/**
 * Destruction is the shield: while it lasts, monsters the ball touches are destroyed.
 */
public enum PowerUpType {
	DoubleCoins, Explosion, Destruction
}
