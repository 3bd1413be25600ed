/*
 * Keeps the generic Map<String, Long> type available at runtime for Gson through TypeToken
 * subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

internal class CourseRowsSeenTypeToken : TypeToken<Map<String, Long>>()
