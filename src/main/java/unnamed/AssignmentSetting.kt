package unnamed

/**
 * One lead time of the assignment due reminders: a reminder comes [offsetMillis] before the due
 * time. The settings document lists them in whole minutes; a count of no minute at all is none.
 */
data class AssignmentSetting private constructor(@JvmField val offsetMillis: Long) {
    companion object {
        /** The lead time of [minutes] minutes before the due time; null for a count that is not ahead of it. */
        @JvmStatic
        fun fromMinutes(minutes: Int): AssignmentSetting? =
            if (minutes > 0) AssignmentSetting(minutes * 60_000L) else null
    }
}
