/*
 * A one-argument function over plain Objects; MappingFunction, for example, casts its argument to
 * int[].
 */
package app.functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
