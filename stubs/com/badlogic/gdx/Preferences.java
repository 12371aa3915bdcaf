// Stand-in for libGDX (Preferences): Android SharedPreferences; puts wait in memory until a() flush.
package com.badlogic.gdx;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class Preferences {
    private final SharedPreferences shared;
    /**
     * Getters see these unflushed puts. In libGDX on Android, getters read only SharedPreferences,
     * so a put shows there only after flush.
     */
    private final Map<String, Object> pending = new HashMap<String, Object>();

    public Preferences(SharedPreferences shared) {
        this.shared = shared;
    }

    public void putInteger(String key, int value) {
        pending.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        pending.put(key, value);
    }

    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    public int getInteger(String key, int defValue) {
        Object v = pending.get(key);
        return v != null ? (Integer) v : shared.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object v = pending.get(key);
        return v != null ? (Boolean) v : shared.getBoolean(key, defValue);
    }

    /** contains */
    public boolean b(String key) {
        return pending.containsKey(key) || shared.contains(key);
    }

    /** flush */
    public void a() {
        SharedPreferences.Editor editor = shared.edit();
        for (Map.Entry<String, Object> e : pending.entrySet()) {
            if (e.getValue() instanceof Integer) editor.putInt(e.getKey(), (Integer) e.getValue());
            else editor.putBoolean(e.getKey(), (Boolean) e.getValue());
        }
        editor.commit();
        pending.clear();
    }
}
