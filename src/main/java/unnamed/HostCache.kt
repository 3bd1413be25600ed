package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Compares backend addresses by origin (scheme, host and port) and request paths by prefix.
 */
object HostCache {
    /** The origin of a URL ("https://host[:port]"), or the trimmed text itself when it does not parse. */
    @JvmStatic
    fun origin(url: Any?): String {
        val parsed = parse(url) ?: return url?.toString()?.trimEnd('/') ?: ""
        val defaultPort = HttpUrl.defaultPort(parsed.scheme)
        return parsed.scheme + "://" + parsed.host + if (parsed.port == defaultPort) "" else ":" + parsed.port
    }

    /** Whether two addresses name the same backend origin; null never matches. */
    @JvmStatic
    fun sameHost(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        val pa = parse(a)
        val pb = parse(b)
        if (pa == null || pb == null) return a.trimEnd('/').equals(b.trimEnd('/'), ignoreCase = true)
        return pa.scheme == pb.scheme && pa.host == pb.host && pa.port == pb.port
    }

    /** Whether host names the same backend as target (a URL string; anything else never matches). */
    @JvmStatic
    fun matches(host: String, target: Any?): Boolean = sameHost(host, target as? String)

    /** Whether the request URL's path is path itself or lies under it. */
    @JvmStatic
    fun matches(url: ParsedUrl, path: String): Boolean {
        val requestPath = url.path()
        val prefix = path.trimEnd('/')
        return prefix.isEmpty() || requestPath == prefix || requestPath.startsWith("$prefix/")
    }

    /** The key a backend is known by: its origin followed by its base path, without trailing slash. */
    @JvmStatic
    fun keyFor(host: String): String {
        val parsed = host.toHttpUrlOrNull() ?: return host.trimEnd('/')
        return (origin(parsed) + parsed.encodedPath).trimEnd('/')
    }

    private fun parse(url: Any?): HttpUrl? = when (url) {
        null -> null
        is HttpUrl -> url
        is ParsedUrl -> url.httpUrl
        else -> url.toString().trim().toHttpUrlOrNull()
    }
}
