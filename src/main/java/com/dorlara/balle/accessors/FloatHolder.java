/*
 * Mutable box holding one float, starting at 0 unless a value is given.
 */
package com.dorlara.balle.accessors;

public class FloatHolder {
    public float value;
    public FloatHolder() {
        value = 0f;
    }
    public FloatHolder(float value) {
        this.value = value;
    }
}
