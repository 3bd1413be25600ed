package unnamed

/**
 * What `core_webservice_get_site_info` tells about the signed-in Moodle user: the user's id, the
 * web-service functions the site offers and the private access key (null when the site gives
 * none), which signed-in links into Moodle need.
 */
data class SiteInfo(
    val userId: Int,
    val functions: Set<String>,
    val privateAccessKey: String?,
)

/** The site info under the name the member loaders use. */
typealias MoodleSiteInfo = SiteInfo
