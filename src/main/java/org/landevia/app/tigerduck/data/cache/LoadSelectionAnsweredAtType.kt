/*
 * Subclass pinning z7a's type argument to Map<String, rv4>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.rv4
import unnamed.z7a

class LoadSelectionAnsweredAtType : z7a<Map<String, rv4>>()
