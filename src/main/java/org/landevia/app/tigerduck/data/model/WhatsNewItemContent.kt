package org.landevia.app.tigerduck.data.model

/**
 * One item of a "What's new" entry in whatsnew.json: a [title] and/or [body], an [icon] name, and
 * what the item [needs] ("watch" for items about the watch companion only).
 */
data class WhatsNewItemContent(
    val title: String? = null,
    val body: String? = null,
    val icon: String? = null,
    val needs: String? = null,
)
