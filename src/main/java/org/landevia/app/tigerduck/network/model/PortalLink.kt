/*
 * Bundles a named URL with the PortalCategory it is grouped under.
 */
package org.landevia.app.tigerduck.network.model

data class PortalLink(val category: PortalCategory, val name: String, val url: String)
