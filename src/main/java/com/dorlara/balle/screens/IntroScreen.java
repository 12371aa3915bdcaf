/*
 * Builds a logo from Assets.logo in a(), tweens its type 1 value to 1, and draws it each frame.
 * After startFadeOut and more than three seconds of frames, it tweens the value to 0 and then runs
 * IntroFinishListener. a() must run before a(float), which uses the logo, batch, shape renderer
 * and tween manager that a() creates.
 */
package com.dorlara.balle.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.h;
import com.badlogic.gdx.t;
import com.dorlara.balle.BalleGame;
import com.dorlara.balle.accessors.SpriteAccessor;
import com.dorlara.balle.helpers.Assets;

public class IntroScreen  implements t {

    private TweenManager tweenManager;
    private com.badlogic.gdx.graphics.g2d.p batch;
    private o logo;
    private com.badlogic.gdx.graphics.glutils.o shapeRenderer;

    private float elapsed;

    private com.badlogic.gdx.graphics.b backgroundColor = com.badlogic.gdx.graphics.b.a("3e5171");
    /**
     * Set by startFadeOut and cleared once the fade-out tween starts, so each request starts at
     * most one fade-out.
     */
    private boolean fadeRequested = false;

    TweenCallback finishListener = new IntroFinishListener(this);

    BalleGame game;



    public IntroScreen (BalleGame game) {
        this.game = game;

    }

    /**
     * Needs logo to exist, so a() calls it only after building the logo; registering the accessor
     * lets Tween.to find SpriteAccessor for o.
     */
    private void setupTween () {

        Tween.registerAccessor(o.class, new SpriteAccessor());
        tweenManager = new TweenManager();

        Tween.to(logo, 1, 0.8f)
                .target(1)
                .ease(Quad.INOUT)
                .start(tweenManager);
    }

    @Override
    public void a() {
        logo = new o(Assets.logo);
        logo.a(1f,1f,1f,0f);

        float sw = h.b.a();
        float sh = h.b.b();
        float scale = 1.0f;

        // Scaling only ever shrinks: with sw 800 and logo.b() 1000, scale is 0.8 and both
        // arguments below are multiplied by it, while a narrower logo keeps scale 1.
        if (sw < logo.b()) {
            scale = sw / logo.b();
        }

        logo.a(logo.b() * scale, scale * logo.c());

        logo.b(sw / 2f - logo.b() / 2, sh / 2f - logo.c() / 2);

        setupTween();

        batch = new com.badlogic.gdx.graphics.g2d.p();
        shapeRenderer = new com.badlogic.gdx.graphics.glutils.o();
        shapeRenderer.a(backgroundColor);
    }

    @Override
    public void a(float delta) {
        tweenManager.update(delta);
        h.g.glClearColor(1, 1, 1, 1);
        h.g.glClear(h.g.GL_COLOR_BUFFER_BIT);

        elapsed += delta;

        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.p.Filled);
        shapeRenderer.a(0, 0, h.b.a(), h.b.b());
        shapeRenderer.a();

        batch.b();
            logo.a(batch);
        batch.d();


        // A request made before three seconds waits here until elapsed passes 3; the callback
        // fires only on completion.
        if (elapsed > 3f && fadeRequested) {
            Tween.to(logo, 1, 0.8f)
                    .target(0)
                    .ease(Quad.INOUT)
                    .setCallback(finishListener)
                    .setCallbackTriggers(TweenCallback.COMPLETE)
                    .start(tweenManager);
            fadeRequested = false;
        }

    }

    @Override
    public void a(int width, int height) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    public void startFadeOut() {
        fadeRequested = true;
    }
}
