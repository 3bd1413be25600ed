/*
 * Lets a caller decide whether a request that failed its pin check may be retried.
 */
package org.landevia.app.tigerduck.shared.tls;

import kotlin.jvm.functions.Function0;

public interface PinMismatchResolver {
    boolean mayRetry(PinMismatch mismatch, Function0<Boolean> notified);
}
