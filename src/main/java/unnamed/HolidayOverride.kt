package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * One holiday's class-reminder (notify) override as the outbox sends it: the holiday [id] and the
 * edit time [date] of the local change.
 */
data class HolidayOverride(@JvmField val id: Int, @JvmField val date: ClockSourceData)

/**
 * A holiday's last local override edit as the preferences keep it: its edit time [date], and
 * [wasInstance], the same time while the edit still waits for upload (null once it went up).
 */
data class HolidayOverrideState(val date: ClockSourceData, val wasInstance: ClockSourceData?)

/**
 * Every holiday's last local override edit, by holiday id: the edit times of
 * holidayOverrideEditTimes, marked as waiting where holidayOverridesAwaitingUpload lists the id.
 */
fun AppPreferences.all(): Map<Int, HolidayOverrideState> {
    val awaiting = holidayOverrides()
    return overrides.entries.associate { (id, millis) ->
        val time = ClockSourceData(millis, null, null)
        id to HolidayOverrideState(time, time.takeIf { id in awaiting })
    }
}

/**
 * The server took the notify value of [override] for [signIn]'s account: the calendar's holiday
 * reminders follow it, while that sign-in is current.
 */
fun AcademicCalendarRepository.onNotifyResolved(signIn: SignIn, override: HolidayOverride, notify: Boolean) {
    signIn.ifCurrent<Boolean> { setHolidayOverride(override.id, notify) }
}

/** The holiday lane's store of the server's versions of the accepted overrides. */
val PendingEditQueue<*, *>.holidayStore: ServerVersionStore
    get() = serverVersions
