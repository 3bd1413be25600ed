/*
 * Returns the shared AtomicLong's current value on every invocation, acting as a Long supplier.
 */
package org.landevia.app.tigerduck.data.cache

import java.util.concurrent.atomic.AtomicLong

private class BeginCourseSyncGetter(
    private val receiver: AtomicLong,
) : Function0<Long> {
    override fun invoke(): Long {
        return receiver.get()
    }
}
