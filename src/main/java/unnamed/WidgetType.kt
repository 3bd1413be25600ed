package unnamed

/**
 * The kinds of class-table widget: the next (or ongoing) class, today's list, and the week grid.
 * Each shows the timetable as soon as it is loaded; the snapshot says when sign-in is missing.
 */
enum class WidgetType(override val mustLoginBeforeUse: Boolean) : WidgetState {
    NextClass(false),
    Today(false),
    Week(false),
}
