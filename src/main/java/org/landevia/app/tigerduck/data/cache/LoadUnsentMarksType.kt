/*
 * Subclass pinning z7a's type argument to List<UnsentMark>.
 */
package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.data.model.UnsentMark

import unnamed.z7a

class LoadUnsentMarksType : z7a<List<UnsentMark>>()
