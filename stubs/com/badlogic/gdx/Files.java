// Stand-in for libGDX (Files, Gdx.files): internal files are the APK's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** internal */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
