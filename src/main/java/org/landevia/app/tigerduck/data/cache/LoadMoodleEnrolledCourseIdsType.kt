/*
 * Subclass that pins z7a's type argument to List<Int>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadMoodleEnrolledCourseIdsType : z7a<List<Int>>()
