package org.landevia.app.tigerduck.clubs

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.ClubDirectorySource
import unnamed.MaxAgeEntry

/**
 * Reads the club system's directory: GET at the root of [ClubDirectorySource.baseUrl] through the
 * source's HTTP client. A 503 means the club system is unavailable; any other unsuccessful status,
 * or a reply from another host, fails. The payload stays fresh for the reply's Cache-Control
 * max-age (300 s when missing or negative, at most 86400 s).
 */
suspend fun ClubDirectorySource.fetch(): MaxAgeEntry = withContext(Dispatchers.IO) {
    val request = Request.Builder().url(baseUrl).get().build()
    http.client.newCall(request).execute().use { response ->
        // A reply whose request host is not the directory's host is rejected before its body is read.
        if (!response.request.url.host.equals(baseUrl.host, ignoreCase = true)) {
            throw IOException("club answer from another host")
        }
        if (response.code == 503) {
            throw ClubsUnavailableException("the club system is unavailable")
        }
        if (!response.isSuccessful) {
            throw IOException("club request failed: HTTP ${response.code}")
        }
        val payload = response.body?.string() ?: ""
        val maxAge = response.cacheControl.maxAgeSeconds
        val ttlSeconds = if (maxAge < 0) 300L else minOf(maxAge.toLong(), 86400L)
        MaxAgeEntry(payload, ttlSeconds)
    }
}
