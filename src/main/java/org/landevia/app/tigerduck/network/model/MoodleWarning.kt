/*
 * Holds one warning whose optional item text defaults to null.
 */
package org.landevia.app.tigerduck.network.model

data class MoodleWarning(
    val item: String? = null
)
