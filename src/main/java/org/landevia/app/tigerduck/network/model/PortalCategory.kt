package org.landevia.app.tigerduck.network.model

import org.landevia.app.tigerduck.fdroid.R

/**
 * The service groups of the student portal's "#service" block, each known by the id of its
 * section on the page and shown under its own label. The order is the order on screen.
 */
enum class PortalCategory(val serviceId: String, val displayNameRes: Int) {
    CURRICULUM("curriculum-service", R.string.information_system_category_curriculum),
    PERSON_INFO("person-info-service", R.string.information_system_category_person_info),
    CAMPUS_LIFE("campus-life-service", R.string.information_system_category_campus_life),
    LEARNING("learning-service", R.string.information_system_category_learning),
    ADMINISTRATION("administration-service", R.string.information_system_category_administration),
    ;

    companion object {
        /** The category whose section id is [id], or null for a section the app does not list. */
        @JvmStatic
        fun fromServiceId(id: String): PortalCategory? = entries.firstOrNull { it.serviceId == id }
    }
}
