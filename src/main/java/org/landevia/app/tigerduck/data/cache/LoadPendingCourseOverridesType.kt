/*
 * Subclass pinning z7a's type argument to List<PendingCourseOverride>.
 */
package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.data.model.PendingCourseOverride

import unnamed.z7a

class LoadPendingCourseOverridesType : z7a<List<PendingCourseOverride>>()
