// Stand-in for libGDX (Application, Gdx.app / h.a): preferences and logging of the Android backend.
package com.badlogic.gdx;

import android.content.Context;
import android.util.Log;

public class Application {
    private final Context context;

    public Application(Context context) {
        this.context = context;
    }

    public Preferences getPreferences(String name) {
        return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** log */
    public void a(String tag, String message) {
        Log.i(tag, message);
    }
}
