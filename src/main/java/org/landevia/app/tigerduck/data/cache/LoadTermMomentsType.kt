/*
 * Subclass pinning z7a's type argument to Map<String, Map<String, Long>>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadTermMomentsType : z7a<Map<String, Map<String, Long>>>()
