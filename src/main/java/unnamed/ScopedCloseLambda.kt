package unnamed

// Suspends until the source has loaded.
internal suspend inline fun CacheSource.loadSource() = load()

// Suspends on the captured sync block and returns its result.
internal suspend inline fun CourseSyncCoroutine3.runSync() = invoke()

// Fails once the resource is closed; otherwise runs the close block on the resource's context.
internal suspend inline fun FileResource.closeResource() = with(AppUtils2) {
    // Throws IllegalStateException before the block runs if the resource is already closed.
    if (closed.get()) error("This scope has already been closed.")
    readWithCorruptionHandler(file) {
        // onClose runs before close, inside the same handler.
        onClose()
        close()
    }
}
