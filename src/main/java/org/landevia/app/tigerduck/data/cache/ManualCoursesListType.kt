/*
 * Captures the full List<Course> type so Gson can deserialize course lists despite erasure.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken
import org.landevia.app.tigerduck.shared.Course

class ManualCoursesListType : TypeToken<List<Course>>()
