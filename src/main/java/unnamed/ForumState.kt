package unnamed

/**
 * The state of Moodle file downloads (forum attachments and course materials), keyed by the
 * target file's path: files on disk, downloads in progress with their fraction, and the error of
 * each failed download.
 */
data class ForumState(
    val files: Set<String> = emptySet(),
    val progress: Map<String, Float> = emptyMap(),
    val errors: Map<String, Exception> = emptyMap(),
)
