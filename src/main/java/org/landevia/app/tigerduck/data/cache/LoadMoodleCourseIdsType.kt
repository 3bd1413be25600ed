/*
 * Subclass that pins z7a's type argument to Map<String, Int>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadMoodleCourseIdsType : z7a<Map<String, Int>>()
