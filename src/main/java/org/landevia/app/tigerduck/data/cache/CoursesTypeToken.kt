/*
 * Keeps the generic List<Course> type available at runtime for Gson through TypeToken subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

import org.landevia.app.tigerduck.shared.Course

internal class CoursesTypeToken : TypeToken<List<Course>>()
