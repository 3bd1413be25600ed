package org.landevia.app.tigerduck.emptyclassroom

/**
 * The classroom-usage source of the empty-classroom finder under the name the view model and the
 * service container use: ClassroomUsage fetches and caches the cour01 usage pages.
 */
typealias EmptyClassroomRepository = ClassroomUsage
