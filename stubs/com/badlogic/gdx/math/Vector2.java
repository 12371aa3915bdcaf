// Stand-in for libGDX (Vector2): only named in GestureListener.pinch, which never fires.
package com.badlogic.gdx.math;

public class Vector2 {
}
