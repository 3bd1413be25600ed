package unnamed

/**
 * What a sign-in series' manager ([SignOutManager.buffer]) tells its listeners about the account's
 * runs: a listener reschedules its work on an end, and syncs too unless the end was [FlowEventEnd.cancelled].
 */
interface FlowEvent

/** A run of [source]'s account ended; [cancelled] runs only reschedule, others sync as well. */
class FlowEventEnd(
    @JvmField val source: MessageSource,
    @JvmField val cancelled: Boolean,
) : FlowEvent {
    override fun equals(other: Any?): Boolean =
        other is FlowEventEnd && source == other.source && cancelled == other.cancelled

    override fun hashCode(): Int = source.hashCode() * 31 + cancelled.hashCode()

    override fun toString(): String = "FlowEventEnd(source=$source, cancelled=$cancelled)"
}
