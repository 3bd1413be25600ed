/*
 * Keeps the nested Map<String, Map<String, String>> type available at runtime for Gson parsing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

internal class CourseCustomNamesTypeToken :
    TypeToken<Map<String, Map<String, String>>>()
