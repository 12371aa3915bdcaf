// Stand-in for libGDX (AndroidApplicationConfiguration): no settings are read.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
