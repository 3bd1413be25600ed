/*
 * Gives Gson the complete List<Course> type, which generic erasure hides at runtime.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken
import org.landevia.app.tigerduck.shared.Course

class PortalCourseNosListType : TypeToken<List<Course>>()
