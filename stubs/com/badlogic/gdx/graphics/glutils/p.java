// Stand-in for libGDX (ShapeRenderer.ShapeType, short name p).
package com.badlogic.gdx.graphics.glutils;

public enum p {
    Filled
}
