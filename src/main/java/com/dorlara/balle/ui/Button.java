/*
 * A rectangular button that draws one of two regions, depending on its pressed flag, scaled by
 * scale about its centre. Callers set the flag through setPressed, and update clears it whenever
 * Gdx.d.a() returns false. Update has to run each frame for the button to go back to its normal
 * look.
 */
package com.dorlara.balle.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button {

    private boolean pressed = false;

    public float scale = 1f;
    public float x, y, width, height;
    private TextureRegion texture;
    private TextureRegion pressedTexture;

    public Button(float x, float y, float width, float height, TextureRegion texture, TextureRegion pressedTexture) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.texture = texture;
        this.pressedTexture = pressedTexture;
    }

    public void update() {
        if (!Gdx.d.a()) {
            pressed = false;
        }
    }

    public void draw(SpriteBatch batch) {
        if (pressed) {
            batch.draw(pressedTexture, x, y, width / 2, height / 2, width, height, scale, scale, 0);
        } else {
            batch.draw(texture, x, y, width / 2, height / 2, width, height, scale, scale, 0);
        }
    }

    public void setPressed(boolean isPressed) {
        pressed = isPressed;
    }
}
