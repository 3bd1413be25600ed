package unnamed

import java.util.Date

/**
 * One state of the live class notification as LiveActivityScheduler computes it: what it shows
 * ([kind], [title], [subtitle], [location], [instructor]), the time its countdown runs to
 * ([endTime]: the class end, the class start or the due time), how far the class has run
 * ([prog], 0..1, only in class), the accent colour and the [id] that names the state.
 */
data class LiveActivityState(
    val kind: LiveKind,
    val title: String,
    val subtitle: String,
    val location: String?,
    val instructor: String?,
    val endTime: Date?,
    val prog: Double?,
    val accent: Int,
    val id: String,
)
