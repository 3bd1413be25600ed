package unnamed

import java.io.File

/** Reads a size for the pending course overrides file. */
class OverrideFileSizeTask(private val owner: CourseOverrideSyncer) {
    private suspend fun invokeZero(): Long {
        // Without a signInStore the size is reported as 0 rather than failing.
        val f = (owner.signInStore  ?: return 0L)
        return f.sizeOf(File(owner.cache.cacheDir, "pending_course_overrides.json")).toLong()
    }

    suspend operator fun invoke(): Any? {
        return invokeZero()
    }
}
