/*
 * Forwards pending create and flush calls to the owning DebouncedSaver.
 */
package unnamed

public class PairedSuspendAction(private val owner: DebouncedSaver) {
    public suspend fun createPending() {
        owner.createPending()
    }

    public suspend fun flushPending() {
        owner.flushPendingSuspend()
    }
}
