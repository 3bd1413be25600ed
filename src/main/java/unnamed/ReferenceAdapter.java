package unnamed;

/**
 * A fun-interface value that wraps a bound function reference (as kotlin.jvm.internal.FunctionAdapter
 * does, with reference() for getFunctionDelegate); equals and hashCode compare the references.
 */
public interface ReferenceAdapter {
    kotlin.Function reference();
}
