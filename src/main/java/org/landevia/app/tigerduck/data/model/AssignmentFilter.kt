package org.landevia.app.tigerduck.data.model

import org.landevia.app.tigerduck.fdroid.R

/**
 * Which assignments the home screen lists: the ones still to do, all of them, or the ones the
 * user chose to ignore. Stored by enum name under the "homeAssignmentFilter" preference; the
 * order is the order of the filter chips.
 */
enum class AssignmentFilter(val displayNameRes: Int) {
    INCOMPLETE(R.string.home_assignments_filter_incomplete),
    ALL(R.string.home_assignments_filter_all),
    IGNORED(R.string.home_assignments_filter_ignored),
}
