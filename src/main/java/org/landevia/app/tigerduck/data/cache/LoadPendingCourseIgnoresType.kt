/*
 * Subclass pinning z7a's type argument to List<PendingCourseIgnore>.
 */
package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore

import unnamed.z7a

internal class LoadPendingCourseIgnoresType : z7a<List<PendingCourseIgnore>>()
