// Stand-in for libGDX (Gdx, short name h): the engine's statics, set up by the Android backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class h {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static GL20 g;
}
