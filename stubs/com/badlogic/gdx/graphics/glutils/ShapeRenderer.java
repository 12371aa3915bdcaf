// Stand-in for libGDX (ShapeRenderer): an o, with its own ShapeType and gradient rect; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;

public class ShapeRenderer extends o {
    public enum ShapeType {
        Filled
    }

    /** begin */
    public void a(ShapeType type) {
    }

    public void setColor(Color color) {
    }

    public void rect(float x, float y, float width, float height, Color col1, Color col2, Color col3, Color col4) {
    }
}
