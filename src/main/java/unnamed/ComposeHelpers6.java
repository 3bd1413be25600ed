package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Library helpers under one merged name. combineContext is CoroutineContext's own plus (its
 * default body), which context elements that override plus hand on to.
 */
public final class ComposeHelpers6 {
    private ComposeHelpers6() {
    }

    public static CoroutineContext combineContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
