/*
 * Holds one inline image as a content id, a content type and its data in the base64 field.
 */
package org.landevia.app.tigerduck.data.model.mail

internal data class InlineImageDto(
    val contentId: String?,
    val contentType: String?,
    val base64: String?,
)
