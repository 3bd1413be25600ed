package org.landevia.app.tigerduck.network

/**
 * The course web-service helper the network client keeps one shared instance of. Nothing in the
 * network client calls it yet; it holds no state.
 */
class CourseServiceUtils
