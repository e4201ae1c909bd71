/*
 * Cuts a range out of input. invoke expects an int array of at least two elements; {2, 5} on
 * "abcdefg" gives "cde".
 */
package app.collections;

import app.functions.UnaryFunction;

/**
 * Turns a range {start, end} (end exclusive) into that part of the input as a String.
 */
public final class MappingFunction implements UnaryFunction {
    public final CharSequence input;

    public MappingFunction(CharSequence input) {
        this.input = input;
    }

    @Override
    public Object invoke(Object range) {
        int[] r = (int[]) range;
        // A range outside input, or with start after end, throws IndexOutOfBoundsException.
        return input.subSequence(r[0], r[1]).toString();
    }
}
