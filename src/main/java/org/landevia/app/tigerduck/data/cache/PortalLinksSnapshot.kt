package org.landevia.app.tigerduck.data.cache

import java.util.Date
import org.landevia.app.tigerduck.network.model.PortalLink

/**
 * The student portal's links as last read, stored with Gson per language ("links_<key>.json"):
 * the links, when they were fetched (null for demo data) and whose they are, so another
 * student's file is never shown.
 */
data class PortalLinksSnapshot(
    val links: List<PortalLink>,
    val fetchedAt: Date?,
    val studentId: String,
)
