// Stand-in for libGDX (GestureDetector): one pointer; touch down, tap, pan, pan stop and fling.
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Vector2;

public class GestureDetector implements InputProcessor {
    public interface GestureListener {
        /** touchDown */
        boolean a(float x, float y, int pointer, int button);

        /** tap */
        boolean b(float x, float y, int count, int button);

        /** longPress */
        boolean a(float x, float y);

        boolean fling(float velocityX, float velocityY, int button);

        boolean pan(float x, float y, float deltaX, float deltaY);

        /** panStop */
        boolean c(float x, float y, int pointer, int button);

        /** zoom */
        boolean b(float initialDistance, float distance);

        boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
    }

    private final float halfTapSquareSize;
    private final long maxFlingDelay;
    private final GestureListener listener;
    private boolean inTapSquare, panning;
    private float centerX, centerY;

    // velocity tracker: the last samples of movement (px) and time (ms)
    private static final int SAMPLES = 10;
    private final float[] dxs = new float[SAMPLES], dys = new float[SAMPLES];
    private final long[] dts = new long[SAMPLES];
    private int numSamples;
    private float lastX, lastY, deltaX, deltaY;
    private long lastTime;

    /**
     * tapCountInterval and longPressDuration are ignored: longPress never fires and every tap
     * reports a count of 1, unlike libGDX, which counts quick repeated taps.
     */
    public GestureDetector(float halfTapSquareSize, float tapCountInterval, float longPressDuration,
            float maxFlingDelay, GestureListener listener) {
        this.halfTapSquareSize = halfTapSquareSize;
        this.maxFlingDelay = (long) (maxFlingDelay * 1000);
        this.listener = listener;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // A second finger is ignored, so zoom and pinch never fire, unlike libGDX, which starts a
        // pinch on pointer 1.
        if (pointer > 0) return false;
        long time = h.d.getCurrentEventTime();
        numSamples = 0;
        lastX = x;
        lastY = y;
        lastTime = time;
        inTapSquare = true;
        panning = false;
        centerX = x;
        centerY = y;
        return listener.a(x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (pointer > 0) return false;
        track(x, y, h.d.getCurrentEventTime());
        if (inTapSquare && !inTapSquare(x, y)) inTapSquare = false;
        if (!inTapSquare) {
            panning = true;
            return listener.pan(x, y, deltaX, deltaY);
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer > 0) return false;
        if (inTapSquare && !inTapSquare(x, y)) inTapSquare = false;
        boolean wasPanning = panning;
        panning = false;
        if (inTapSquare) return listener.b(x, y, 1, button);
        boolean handled = false;
        if (wasPanning) handled = listener.c(x, y, pointer, button);
        long time = h.d.getCurrentEventTime();
        // The fling window is measured from the last tracked movement, unlike libGDX, which
        // measures it from touch down.
        if (time - lastTime < maxFlingDelay) {
            track(x, y, time);
            handled = listener.fling(velocity(dxs), velocity(dys), button) || handled;
        }
        return handled;
    }

    private boolean inTapSquare(float x, float y) {
        return Math.abs(x - centerX) < halfTapSquareSize && Math.abs(y - centerY) < halfTapSquareSize;
    }

    private void track(float x, float y, long time) {
        deltaX = x - lastX;
        deltaY = y - lastY;
        int i = numSamples++ % SAMPLES;
        dxs[i] = deltaX;
        dys[i] = deltaY;
        dts[i] = time - lastTime;
        lastX = x;
        lastY = y;
        lastTime = time;
    }

    /** pixels per second over the kept samples */
    private float velocity(float[] deltas) {
        int n = Math.min(numSamples, SAMPLES);
        float sum = 0;
        long ms = 0;
        for (int i = 0; i < n; i++) {
            sum += deltas[i];
            ms += dts[i];
        }
        return ms == 0 ? 0 : sum * 1000f / ms;
    }
}
