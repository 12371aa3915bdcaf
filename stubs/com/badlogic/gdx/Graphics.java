// Stand-in for libGDX (Graphics, h.b): the game view's size and the frame delta.
package com.badlogic.gdx;

import android.view.View;

public class Graphics {
    private final View view;
    public float delta;

    public Graphics(View view) {
        this.view = view;
    }

    /** width in pixels */
    public int a() {
        return view.getWidth();
    }

    /** height in pixels */
    public int b() {
        return view.getHeight();
    }

    public float getDeltaTime() {
        return delta;
    }
}
