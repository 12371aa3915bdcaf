// Stand-in for libGDX (Screen): a() show, a(delta) render, a(w, h) resize, b() pause, c() resume, d() hide.
package com.badlogic.gdx;

public interface t {
    void a();

    void a(float delta);

    void a(int width, int height);

    void b();

    void c();

    void d();
}
