/*
 * Pairs a tag id string with its label, and TaxonomyResponse holds a list of these.
 */
package org.landevia.app.tigerduck.network.model

import androidx.compose.runtime.Stable

@Stable
data class TagLabel(
    val id: String,
    val label: String,
)
