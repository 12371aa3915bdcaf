// Stand-in for libGDX (Sound): play calls make no sound and return a new id.
package com.badlogic.gdx.audio;

public class Sound {
    private long nextId;

    /** play */
    public long a(float volume) {
        return nextId++;
    }

    /** play */
    public long a(float volume, float pitch, float pan) {
        return nextId++;
    }
}
