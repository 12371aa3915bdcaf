// Stand-in for libGDX (MathUtils): the same statics as c.
package com.badlogic.gdx.math;

public class MathUtils extends c {
}
