/*
 * Kotlin predicate that answers true only for PinMismatchException instances and false for
 * anything else, null included.
 */
package org.landevia.app.tigerduck.shared.tls;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that keeps only {@link PinMismatchException} instances.
 */
public final class PinMismatchFilter implements Function1<Object, Boolean> {
    public static final PinMismatchFilter INSTANCE = new PinMismatchFilter();

    @Override
    public final Boolean invoke(Object it) {
        return Boolean.valueOf(it instanceof PinMismatchException);
    }
}
