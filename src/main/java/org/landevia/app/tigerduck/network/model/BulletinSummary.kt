package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

/**
 * One school bulletin as the backend lists it (`bulletins`): its ids, titles, the publishing
 * organisation, content tags, importance ("high" is highlighted), a short summary, the original
 * page and when it was posted. A dismissed-and-deleted entry (`include_deleted`) carries its
 * deletion time.
 */
data class BulletinSummary(
    val id: Int,
    @SerializedName(value = "external_id", alternate = ["externalId"])
    val externalId: String?,
    val title: String,
    @SerializedName(value = "title_clean", alternate = ["titleClean"])
    val titleClean: String?,
    @SerializedName(value = "canonical_org", alternate = ["canonicalOrg", "org"])
    val canonicalOrg: String?,
    @SerializedName(value = "content_tags", alternate = ["contentTags", "tags"])
    val contentTags: List<String>?,
    val importance: String?,
    val summary: String?,
    @SerializedName(value = "source_url", alternate = ["sourceUrl"])
    val sourceUrl: String?,
    @SerializedName(value = "posted_at", alternate = ["postedAt"])
    val postedAt: String?,
    @SerializedName(value = "deleted_at", alternate = ["deletedAt"])
    val deletedAt: String? = null,
) {
    /** The cleaned title when the backend has one, else the raw title. */
    val displayTitle: String
        get() = titleClean?.takeIf { it.isNotBlank() } ?: title

    val isDeleted: Boolean
        get() = deletedAt != null
}
