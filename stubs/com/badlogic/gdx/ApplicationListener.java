// Stand-in for libGDX (ApplicationListener): the game's life cycle, driven by the Android backend.
package com.badlogic.gdx;

/**
 * Lacks libGDX's resize and dispose callbacks.
 */
public interface ApplicationListener {
    void create();

    void render();

    void pause();

    void resume();
}
