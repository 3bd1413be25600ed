/*
 * Serializes any value to JSON and writes it atomically to the named file in the cache directory.
 */
package org.landevia.app.tigerduck.data.cache

import java.io.File
import unnamed.AppUtilities

internal suspend fun DataCache.saveValue(filename: String, value: Any) {
    AppUtilities.writeFileAtomically(File(cacheDir, filename), serializer.toJson(value))
}
