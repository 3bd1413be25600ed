package unnamed

/** What a widget needs before it can show its data: whether the user must sign in first. */
interface WidgetState {
    val mustLoginBeforeUse: Boolean
}
