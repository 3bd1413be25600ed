package org.landevia.app.tigerduck.data.model

/**
 * Top-level structure of an imported class-tables file.
 */
internal data class ImportedClassTablesFileDto(
    val version: Int,
    val owner: String?,
    val people: List<ImportedPersonDto>?,
)
