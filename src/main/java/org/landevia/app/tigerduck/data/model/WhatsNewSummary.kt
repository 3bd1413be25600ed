package org.landevia.app.tigerduck.data.model

/** What a version brought, as the app shows it: the version code, a title and at least one item. */
data class WhatsNewSummary(
    val versionCode: Int,
    val title: String,
    val items: List<WhatsNewSummaryItem>,
)
