/*
 * Wraps collector and payload in a MoodleCourseCollector variant picked from stage (stage 0 gives
 * 1, stage 1 gives 2, any other value gives 3) and passes it to dispatcher.a.
 */
package unnamed
import unnamed.libext.a

class StagedSuspendAction(
    val dispatcher: StateFlowWrapper,
    val payload: ChatScreenState,
    val stage: Byte,
) : cs3 {
    override suspend fun a(collector: ds3) {
        when (stage) {
            0.toByte() -> dispatcher.a(MoodleCourseCollector(collector, payload, 1))
            1.toByte() -> dispatcher.a(MoodleCourseCollector(collector, payload, 2))
            else -> dispatcher.a(MoodleCourseCollector(collector, payload, 3))
        }
    }
}
