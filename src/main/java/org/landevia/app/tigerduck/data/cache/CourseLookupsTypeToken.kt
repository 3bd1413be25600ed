/*
 * Keeps Map<String, DataCache.CourseLookupEntry> available at runtime for Gson through TypeToken
 * subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

internal class CourseLookupsTypeToken : TypeToken<Map<String, DataCache.CourseLookupEntry>>()
