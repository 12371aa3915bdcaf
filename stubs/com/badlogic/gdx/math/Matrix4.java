// Stand-in for libGDX (Matrix4): a camera's combined matrix; nothing reads its values.
package com.badlogic.gdx.math;

public class Matrix4 {
}
