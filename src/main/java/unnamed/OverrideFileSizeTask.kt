package unnamed

import java.io.File

/** Kind 0 reads a size for the pending course overrides file; any other kind reads [CourseOverrideSyncer.runner]. */
class OverrideFileSizeTask(private val owner: CourseOverrideSyncer, private val kind: Byte) {
    private suspend fun invokeZero(): Long {
        // Without a signInStore the size is reported as 0 rather than failing.
        val f = (owner.signInStore  ?: return 0L)
        return f.sizeOf(File(owner.cache.directory, "pending_course_overrides.json")).toLong()
    }

    private suspend fun invokeOne(): Any? {
        val k =(owner.runner)
        return k.snapshot()
    }

    suspend operator fun invoke(): Any? {
        return when(kind) {
            0.toByte() -> invokeZero()
            else -> invokeOne()
        }
    }
}
