package org.landevia.app.tigerduck.data.model

import org.landevia.app.tigerduck.fdroid.R

/**
 * One section of the home screen as the user arranged it: its kind, its title (custom sections),
 * its position, whether it is shown, and the feature widgets placed in it. The list is stored with
 * Gson under the "homeSections" preference.
 */
data class HomeSection(
    val id: String,
    val type: HomeSectionType,
    val title: String = "",
    val order: Int = 0,
    val enabled: Boolean = true,
    val widgets: List<WidgetItem> = emptyList(),
) {
    /** The kinds of home section, with the title a built-in section shows. */
    enum class HomeSectionType(val defaultTitleRes: Int, val holdsShortcuts: Boolean) {
        TODAY_COURSES(R.string.home_section_today_courses, false),
        UPCOMING_ASSIGNMENTS(R.string.home_section_upcoming_assignments, false),
        QUICK_WIDGETS(R.string.home_section_add_quick_features, true),
        CUSTOM(R.string.home_custom_section, true),
    }

    companion object {
        /** The home screen of a new user: today's courses, upcoming assignments and quick features. */
        @JvmStatic
        fun defaults(): List<HomeSection> = listOf(
            HomeSection("today_courses", HomeSectionType.TODAY_COURSES, order = 0),
            HomeSection("upcoming_assignments", HomeSectionType.UPCOMING_ASSIGNMENTS, order = 1),
            HomeSection("quick_widgets", HomeSectionType.QUICK_WIDGETS, order = 2),
        )
    }
}
