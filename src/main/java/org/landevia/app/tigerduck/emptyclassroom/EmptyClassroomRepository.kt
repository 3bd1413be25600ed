package org.landevia.app.tigerduck.emptyclassroom

import java.time.LocalDate
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.shared.clock.AppClock
import unnamed.CachedUsage
import unnamed.DemoDataLoader
import unnamed.DemoSchedule
import unnamed.SessionHolder

/**
 * The classroom-usage source of the empty-classroom finder under the name the view model and the
 * service container use: ClassroomUsage, which fetches and caches the cour01 usage pages. A class
 * rather than an alias, so that the Java service container can name it.
 */
class EmptyClassroomRepository(
    session: SessionHolder,
    sso: SsoLoginClient,
    demoData: DemoDataLoader,
) : ClassroomUsage(session, sso, demoData) {
    /** The clock usage entries are stamped with (epoch ms), as ClassroomUsage stamps them. */
    val clock: () -> Long = AppClock::nowMillis

    /** A date's demo schedule (null for a real account); like getUsage, it wins over the cache. */
    val cachedScheduleLoader: (LocalDate) -> DemoSchedule? = demoData::usage

    /** The cached usages, keyed by days since UsagePage.calendarEpoch (getUsage's key). */
    val usageCache: Map<Int, CachedUsage> get() = cache
}
