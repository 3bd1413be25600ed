/*
 * Holds one entry of a PinSet's domains list: a name and a subdomain flag.
 */
package org.landevia.app.tigerduck.shared.tls

data class PinDomain(val name: String, val includeSubdomains: Boolean)
