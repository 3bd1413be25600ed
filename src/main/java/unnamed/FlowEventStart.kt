package unnamed

/** A run of [source]'s account started; listeners wait for its end ([FlowEventEnd]). */
class FlowEventStart(@JvmField val source: MessageSource) : FlowEvent {
    override fun equals(other: Any?): Boolean = other is FlowEventStart && source == other.source

    override fun hashCode(): Int = source.hashCode()

    override fun toString(): String = "FlowEventStart(source=$source)"
}
