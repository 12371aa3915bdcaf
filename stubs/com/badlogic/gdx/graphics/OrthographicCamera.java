// Stand-in for libGDX (OrthographicCamera): a camera whose view is set by setToOrtho.
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends m {
    /**
     * Only stores the values; libGDX also centres the camera on the viewport and updates its
     * matrices.
     */
    public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
        this.yDown = yDown;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
