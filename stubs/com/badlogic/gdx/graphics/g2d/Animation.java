// Stand-in for libGDX (Animation): picks the key frame for a state time.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    private final float frameDuration;
    private final TextureRegion[] frames;

    public Animation(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** getKeyFrame: looping wraps around, otherwise it stays on the last frame */
    public TextureRegion a(float stateTime, boolean looping) {
        int frame = (int) (stateTime / frameDuration);
        frame = looping ? frame % frames.length : Math.min(frames.length - 1, frame);
        return frames[frame];
    }

    public boolean isAnimationFinished(float stateTime) {
        return stateTime >= frames.length * frameDuration;
    }
}
