/*
 * Subclass pinning z7a's type argument to Map<String, RestoredCourse>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadRestoredCoursesType : z7a<Map<String, RestoredCourse>>()
