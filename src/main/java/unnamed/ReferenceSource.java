package unnamed;

/**
 * A fun-interface value that wraps a bound function reference (as kotlin.jvm.internal.FunctionAdapter
 * does); toReference() gives the reference it stands for, which equals and hashCode compare.
 */
public interface ReferenceSource {
    kotlin.Function toReference();
}
