package org.landevia.app.tigerduck.network

/**
 * Where the school's web hosts are reached. By default each host is itself over https; a run or a
 * test points one elsewhere with the system property `tigerduck.host.<host>` (or the environment
 * variable `TIGERDUCK_HOST_<HOST>`, dots and dashes as underscores, upper case), whose value is a
 * base URL such as `http://127.0.0.1:8081`.
 */
object SchoolHosts {
    /** The base URL (scheme, host, port; no trailing slash) that stands for https://[host]. */
    @JvmStatic
    fun base(host: String): String {
        val key = host.lowercase()
        val value = System.getProperty("tigerduck.host.$key")
            ?: System.getenv("TIGERDUCK_HOST_" + key.replace('.', '_').replace('-', '_').uppercase())
        return value?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: "https://$key"
    }

    /** [url] with its https://host part replaced by the host's setting, when it has one. */
    @JvmStatic
    fun rewrite(url: String): String {
        val match = ORIGIN.find(url) ?: return url
        val host = match.groupValues[1]
        val base = base(host)
        return if (base == "https://" + host.lowercase()) url else base + url.substring(match.range.last + 1)
    }

    /**
     * The reverse of [rewrite]: [url] on the base URL that a host's setting names, written back as
     * https://host, so code that reads where a response came from sees the school host.
     */
    @JvmStatic
    fun original(url: String): String {
        val hosts = System.getProperties().stringPropertyNames().filter { it.startsWith("tigerduck.host.") }
            .map { it.removePrefix("tigerduck.host.").lowercase() } +
            System.getenv().keys.filter { it.startsWith("TIGERDUCK_HOST_") }
                .map { it.removePrefix("TIGERDUCK_HOST_").lowercase().replace('_', '.') }
        for (host in hosts) {
            val base = base(host)
            if (base != "https://$host" && (url == base || url.startsWith("$base/") || url.startsWith("$base?"))) {
                return "https://$host" + url.substring(base.length)
            }
        }
        return url
    }

    private val ORIGIN = Regex("^https://([A-Za-z0-9.-]+)(?::443)?(?=/|$|\\?)")
}
