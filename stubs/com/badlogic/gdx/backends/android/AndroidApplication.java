// Stand-in for libGDX (AndroidApplication): sets up Gdx, runs the listener's frames on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

public class AndroidApplication extends Activity {
    public ApplicationListener listener;
    private Handler handler;
    private Graphics graphics;
    private boolean created, running;
    private long last;

    /**
     * Frames run on the main looper every 16 ms, with create on the first frame. libGDX renders on
     * its own GL thread instead.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            graphics.delta = (now - last) / 1000f;
            last = now;
            if (!created) {
                created = true;
                listener.create();
            } else {
                listener.render();
            }
            if (running) handler.postDelayed(this, 16);
        }
    };

    /** returns the game view */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        View view = new GameView(this);
        graphics = new Graphics(view);
        Gdx.app = Gdx.a = new Application(this);
        Gdx.files = new Files(getAssets());
        Gdx.audio = new Audio();
        Gdx.b = graphics;
        Gdx.d = new Input();
        Gdx.g = new GL20() { };
        handler = new Handler(Looper.getMainLooper());
        startFrames();
        return view;
    }

    private void startFrames() {
        handler.removeCallbacks(frame);
        running = true;
        last = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler == null) return;
        running = false;
        handler.removeCallbacks(frame);
        if (created) listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler == null) return;
        if (created) listener.resume();
        startFrames();
    }

    /** The game's surface: hands its touches to the input processor. */
    static class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        /**
         * Touches reach the processor at once on the main thread, as pointer 0 only. libGDX queues
         * them for the next frame and tracks several pointers.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Input input = Gdx.d;
            InputProcessor p = input.processor;
            int x = (int) event.getX(), y = (int) event.getY();
            input.time = event.getEventTime();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    input.touched = true;
                    if (p != null) p.touchDown(x, y, 0, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (p != null) p.touchDragged(x, y, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    input.touched = false;
                    if (p != null) p.touchUp(x, y, 0, 0);
                    break;
            }
            return true;
        }
    }
}
