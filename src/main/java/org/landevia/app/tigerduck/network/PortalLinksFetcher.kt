/*
 * Scrapes the student portal's service section into categorised links and saves them as a snapshot
 * keyed by language and student. The class is itself a suspend function of a CoroutineScope, and
 * invoke is its only entry point. invoke makes sure a login exists, fetches the page through
 * PortalClient and parses it with Jsoup. It rewrites hosts where needed, then either throws
 * ParseFailed or saves and returns the list.
 */
package org.landevia.app.tigerduck.network

import java.net.URI
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup
import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.network.model.PortalLink
import org.landevia.app.tigerduck.shared.account.SignIn

class PortalLinksFetcher(
    val english: Boolean,
    val client: PortalClient,
    val studentId: String,
    val password: String,
    val signIn: SignIn,
) : suspend (CoroutineScope) -> List<PortalLink> {

    override suspend fun invoke(scope: CoroutineScope): List<PortalLink> {
        // The english flag picks the portal path here and, later, the "en"/"zh" cache key.
        val portalUrl = if (english) "https://i.landevia.edu.tw/EN/student" else "https://i.landevia.edu.tw/student"

        // Logs in up front only when the helper reports no session; fetch can still log in again
        // if it lands on SSO.
        if (!client.xsClient.isLoggedIn) {
            val ok = client.loginApi.check(portalUrl, studentId, password)
            if (!ok) {
                throw LandeviaPortalError.NotAuthenticated()
            }
        }

        val html = client.fetch(portalUrl, studentId, password)
        // A parse error becomes a null document, which leaves links empty and ends in ParseFailed.
        // Passing portalUrl as the base URI lets "abs:href" resolve relative links.
        val document = runCatching { Jsoup.parse(html, portalUrl) }.getOrNull()
        var links: List<PortalLink> = emptyList()
        if (document != null) {
            // Each direct child of #service is treated as one section.
            val serviceSection = document.selectFirst("#service")
            if (serviceSection != null) {
                // The section with id "commonly-used-service" is excluded by its id before any
                // category lookup.
                links = serviceSection.children()
                    .filter { it.id() != "commonly-used-service" }
                    .flatMap { section ->
                        val category = PortalCategory.fromServiceId(section.id())
                        // A section whose id PortalCategory cannot map contributes no links at
                        // all.
                        if (category == null) {
                            emptyList()
                        } else {
                            // select matches anchors at any depth inside the section, not only
                            // direct children.
                            section.select("a[href]").mapNotNull { anchor ->
                                val href = anchor.attr("abs:href")
                                val title = anchor.text().trim()
                                // Anchors with a blank href or no visible text map to null, and
                                // mapNotNull removes them.
                                if (!href.isBlank() && !title.isBlank()) {
                                    // Hrefs that URI rejects keep their original text, because uri
                                    // stays null and the rewrite is skipped.
                                    val uri = runCatching { URI(href) }.getOrNull()
                                    var finalHref = href
                                    // Links on ae.landevia.edu.tw are pointed at ae.cge.landevia.edu.tw.
                                    if (uri != null && uri.host == "ae.landevia.edu.tw") {
                                        val scheme = uri.scheme
                                        val userInfo = uri.rawUserInfo
                                        val path = uri.rawPath
                                        val query = uri.rawQuery
                                        val fragment = uri.rawFragment
                                        val port = uri.port
                                        val rewritten = buildString {
                                            append(scheme)
                                            append("://")
                                            if (userInfo != null) {
                                                append(userInfo)
                                                append('@')
                                            }
                                            append("ae.cge.landevia.edu.tw")
                                            // URI.port is -1 when no explicit port is given, so in
                                            // that case no port is written.
                                            if (port != -1) {
                                                append(':')
                                                append(port)
                                            }
                                            if (path != null) append(path)
                                            if (query != null) {
                                                append('?')
                                                append(query)
                                            }
                                            if (fragment != null) {
                                                append('#')
                                                append(fragment)
                                            }
                                        }
                                        finalHref = rewritten
                                    }
                                    PortalLink(category, title, finalHref)
                                } else {
                                    null
                                }
                            }
                        }
                    }
            }
        }
        // An empty list means no recognised section or no usable anchor. It is thrown before save,
        // so an empty snapshot never replaces stored links.
        if (links.isEmpty()) throw LandeviaPortalError.ParseFailed()
        // Saved under the same language code that PortalClient.loadLinks reads, with the current
        // time and the trimmed student id.
        client.linksRepository.save(
            PortalLinksSnapshot(
                links,
                Date(),
                studentId.trim()
            ),
            if (english) "en" else "zh",
            signIn
        )
        return links
    }
}
