package org.landevia.app.tigerduck.network.model.moodle

/**
 * A course material (for example a resource, a folder or a link) with its files and an
 * optional link.
 */
data class MoodleMaterial(
    val id: Int,
    val instance: Int,
    val module: String,
    val name: String,
    val files: List<MoodleFile>,
    val link: String?
) {
    /**
     * Matches the module name exactly and case-sensitively, so any other module leaves both flags
     * false.
     */
    val isFolder: Boolean get() = module == FOLDER
    val isLink: Boolean get() = module == URL

    companion object {
        const val FOLDER = "folder"
        const val RESOURCE = "resource"
        const val URL = "url"
    }
}
