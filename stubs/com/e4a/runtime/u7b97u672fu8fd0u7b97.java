// Stand-in for the missing E4A runtime: arithmetic (算术运算).
package com.e4a.runtime;

import com.e4a.runtime.variants.IntegerVariant;
import com.e4a.runtime.variants.Variant;

public final class u7b97u672fu8fd0u7b97 {
    private u7b97u672fu8fd0u7b97() {
    }

    /** The largest whole number not above the value: 1861.86 gives 1861. */
    public static long 取整(Variant value) {
        return (long) Math.floor(value.getDouble());
    }

    /** The absolute value, of the same kind as the value. */
    public static Variant 取绝对值(Variant value) {
        if (value.cmp(IntegerVariant.getIntegerVariant(0)) < 0) {
            return value.mul(IntegerVariant.getIntegerVariant(-1));
        }
        return value;
    }
}
