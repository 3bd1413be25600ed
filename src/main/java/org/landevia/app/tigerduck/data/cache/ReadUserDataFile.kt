package org.landevia.app.tigerduck.data.cache

import java.io.File
import java.lang.reflect.Type

/** Reads [filename] from the user-data directory as [type]. */
suspend fun DataCache.readUserDataFile(
    filename: String,
    type: Type,
    requireContent: String?,
): Any? = readUserData(File(userDataDir, filename), type, requireContent)
