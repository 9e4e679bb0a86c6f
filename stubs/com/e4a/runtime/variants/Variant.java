// Stand-in for the missing E4A runtime: a number of the E4A language; whole numbers stay whole.
package com.e4a.runtime.variants;

public abstract class Variant {
    private final double value;

    Variant(double value) {
        this.value = value;
    }

    public double getDouble() {
        return value;
    }

    /** The product; whole unless either side is a DoubleVariant. */
    public Variant mul(Variant other) {
        double product = value * other.value;
        if (this instanceof DoubleVariant || other instanceof DoubleVariant) {
            return DoubleVariant.getDoubleVariant(product);
        }
        return IntegerVariant.getIntegerVariant((int) product);
    }

    /** Below 0, 0 or above 0 as this is less than, equal to or greater than the other. */
    public int cmp(Variant other) {
        return Double.compare(value, other.value);
    }
}
