// Stand-in for libGDX (Input, h.d): touch state and the input processor of the game view.
package com.badlogic.gdx;

public class Input {
    public InputProcessor processor;
    public boolean touched;
    /** event time of the touch being handled, in ms (MotionEvent.getEventTime) */
    public long time;

    /** isTouched */
    public boolean a() {
        return touched;
    }

    /** setInputProcessor */
    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    /**
     * Milliseconds here, where libGDX reports nanoseconds.
     */
    public long getCurrentEventTime() {
        return time;
    }
}
