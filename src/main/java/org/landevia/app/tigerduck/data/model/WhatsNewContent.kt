package org.landevia.app.tigerduck.data.model

/**
 * One language's "What's new" entry of a version in the bundled whatsnew.json: its [title], its
 * [items] and, for versions without items, plain [highlights].
 */
data class WhatsNewContent(
    val title: String? = null,
    val items: List<WhatsNewItemContent>? = null,
    val highlights: List<String>? = null,
)
