package com.dorlara.balle.accessors;

import a.a.l;

/**
 * Only type 1 is handled, and it maps to value. Other types return -1 from the getter, with an
 * assert that fires only when enabled. The setter ignores them.
 */
public class FloatHolderAccessor implements l {
    public int getValues(FloatHolder floatHolder, int tweenType, float[] values) {
        int num;
        switch (tweenType) {
            case 1:
                values[0] = floatHolder.value;
                num = 1;
                break;

            default:
                num = -1;
                assert false;
        }
        return num;
    }

    @Override
    public int a(Object target, int tweenType, float[] values) {
        return getValues((FloatHolder) target, tweenType, values);
    }

    public void setValues(FloatHolder floatHolder, int tweenType, float[] values) {
        switch (tweenType) {
            case 1: floatHolder.value = values[0]; break;
        }

    }

    @Override
    public void b(Object target, int tweenType, float[] values) {
        setValues((FloatHolder) target, tweenType, values);
    }
}
