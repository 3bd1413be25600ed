/*
 * Pairs a non-null identifier with its non-null display label.
 */
package org.landevia.app.tigerduck.network.model

data class OrgLabel(val id: String, val label: String)
