package org.landevia.app.tigerduck.data.cache

import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads [file] (a user-data file) as [type]: null when it is missing, unreadable, fails to parse
 * or lacks [requireContent], the same rule the cache's own loads follow.
 */
internal suspend fun DataCache.readUserData(file: File, type: Type, requireContent: String?): Any? =
    withContext(Dispatchers.IO) {
        try {
            if (!file.exists()) return@withContext null
            DataCache.parseJsonIfContains<Any?>(file.readText(), requireContent, gson, type)
        } catch (_: Exception) {
            null
        }
    }
