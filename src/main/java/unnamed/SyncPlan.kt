package unnamed

import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.Course

/**
 * What a class-table fetch does to one term's cached courses: nothing (the fetched list equals the
 * cached one), a replace (nothing was cached), or an update of the cached list.
 */
sealed class SyncPlan {
    /** The fetched courses the plan carries. */
    abstract fun changes(): List<Course>

    /** How many courses the term holds after the plan (the fetched count). */
    fun targetCount(): Int = changes().size

    class Unchanged(val courses: List<Course>) : SyncPlan() {
        override fun changes(): List<Course> = courses
    }

    class Replace(val courses: List<Course>) : SyncPlan() {
        override fun changes(): List<Course> = courses
    }

    class Update(val courses: List<Course>) : SyncPlan() {
        override fun changes(): List<Course> = courses
    }

    companion object {
        /**
         * The plan for [term]: Unchanged when [scheduled] equals [cached], Replace when nothing is
         * cached, else Update. The score report and the default-term flag are taken as the fetch
         * gives them; the plan is decided by the course lists alone.
         */
        @JvmStatic
        fun build(
            term: String,
            scheduled: List<Course>,
            report: ScoreReport?,
            isDefaultTerm: Boolean,
            cached: List<Course>,
        ): SyncPlan = when {
            scheduled == cached -> Unchanged(scheduled)
            cached.isEmpty() -> Replace(scheduled)
            else -> Update(scheduled)
        }
    }
}
