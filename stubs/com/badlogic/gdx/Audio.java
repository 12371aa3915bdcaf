// Stand-in for libGDX (Audio, Gdx.audio): sounds play silently.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
    /**
     * The file is ignored here, whereas libGDX loads it.
     */
    public Sound newSound(FileHandle file) {
        return new Sound();
    }
}
