/*
 * A two-argument function over plain Objects, so arguments of any type pass unchecked.
 */
package app.functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
