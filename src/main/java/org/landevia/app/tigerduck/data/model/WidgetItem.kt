package org.landevia.app.tigerduck.data.model

/** One widget placed in a home-screen section: its own id and the app feature it shows. */
data class WidgetItem(
    val id: String,
    val feature: AppFeature,
)
