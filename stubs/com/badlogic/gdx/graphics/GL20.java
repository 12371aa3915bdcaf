// Stand-in for libGDX (GL20): the clear calls, which draw nothing.
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 0x00004000;

    default void glClearColor(float red, float green, float blue, float alpha) {
    }

    /**
     * Nothing is cleared here, unlike libGDX, where this clears the screen through OpenGL.
     */
    default void glClear(int mask) {
    }
}
