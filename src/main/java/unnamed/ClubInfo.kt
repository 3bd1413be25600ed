package unnamed

/**
 * One club of the club directory: its id, Chinese and English names, its attribute (the kind of
 * club, searched together with the name) and its tagline (shown under the name and atop its
 * page).
 */
data class ClubInfo(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val englishName: String?,
    @JvmField val attribute: String?,
    @JvmField val tagline: String?,
) {
    /** The attribute as searchable text ("" when the club has none). */
    @JvmField
    val code: String = attribute.orEmpty()

    /** The line under the club's name in lists. */
    @JvmField
    val subtitle: String? = tagline

    /** The text atop the club's page. */
    @JvmField
    val description: String? = tagline
}
