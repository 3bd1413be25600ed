package org.landevia.app.tigerduck.data.model

/** One shown item of a [WhatsNewSummary]: a title and/or a body, and an optional icon name. */
data class WhatsNewSummaryItem(
    val title: String?,
    val body: String?,
    val icon: String?,
)
