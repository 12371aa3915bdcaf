// Stand-in for libGDX (Game): an ApplicationListener that hands the frames to its current screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    protected t screen;

    @Override
    public void render() {
        if (screen != null) screen.a(h.b.getDeltaTime());
    }

    @Override
    public void pause() {
        if (screen != null) screen.b();
    }

    @Override
    public void resume() {
        if (screen != null) screen.c();
    }

    /** setScreen: hides the old screen, then shows and sizes the new one. */
    public void a(t screen) {
        if (this.screen != null) this.screen.d();
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a(h.b.a(), h.b.b());
        }
    }
}
