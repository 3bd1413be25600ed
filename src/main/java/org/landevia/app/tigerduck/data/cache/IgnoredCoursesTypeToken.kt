/*
 * Keeps the generic List<String> type available at runtime for Gson through TypeToken subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

internal class IgnoredCoursesTypeToken : TypeToken<List<String>>()
