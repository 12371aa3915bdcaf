// Stand-in for libGDX (Gdx): the same statics as h, plus app, files and audio.
package com.badlogic.gdx;

public class Gdx extends h {
    public static Application app;
    public static Files files;
    public static Audio audio;
}
