/*
 * Checks every delimiter at each position from the start index upward, so the cost grows with text
 * length times delimiter count.
 */
package app.text;

import app.functions.BinaryFunction;

/**
 * Finds the next delimiter in (input, Integer fromIndex). The result is {index, length} of the
 * earliest match, the first listed delimiter winning at one index, or null when none follows.
 */
public final class RangeFinder implements BinaryFunction {
    public final String[] delimiters;

    public RangeFinder(String... delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public Object invoke(Object input, Object fromIndex) {
        String text = input.toString();
        // A negative start is treated as 0, and i reaches text.length so an empty delimiter still
        // matches at the end; "a,b" with "," from 0 gives {1, 1}.
        for (int i = Math.max((Integer) fromIndex, 0); i <= text.length(); i++) {
            for (String delimiter : delimiters) {
                if (text.startsWith(delimiter, i)) {
                    return new int[] { i, delimiter.length() };
                }
            }
        }
        return null;
    }
}
