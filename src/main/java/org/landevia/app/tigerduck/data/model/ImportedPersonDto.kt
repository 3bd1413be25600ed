/*
 * Holds one imported person record whose fields may all be null except importedAtMillis, including
 * that person's imported terms.
 */
package org.landevia.app.tigerduck.data.model

internal data class ImportedPersonDto(
    val id: String?,
    val studentId: String?,
    val nickname: String?,
    val importedAtMillis: Long,
    val sharedAtMillis: Long?,
    val terms: List<ImportedTermDto>?,
    val placement: String?,
)
