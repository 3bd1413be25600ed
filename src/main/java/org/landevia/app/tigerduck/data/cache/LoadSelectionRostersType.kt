/*
 * Subclass pinning z7a's type argument to Map<String, List<String>>.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadSelectionRostersType : z7a<Map<String, List<String>>>()
