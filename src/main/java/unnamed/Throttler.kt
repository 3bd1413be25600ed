package unnamed

/**
 * The hold on the stored school password as the Moodle token's session manager consults it: [limiter]
 * is the stored-password retry limiter (a refused password held back is not posted again).
 */
class Throttler(@JvmField val limiter: CourseStore)
