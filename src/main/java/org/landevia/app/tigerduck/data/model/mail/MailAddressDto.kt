/*
 * Pairs a display name with a mail address, and either of the two may be null.
 */
package org.landevia.app.tigerduck.data.model.mail

internal data class MailAddressDto(
    val name: String?,
    val address: String?,
)
