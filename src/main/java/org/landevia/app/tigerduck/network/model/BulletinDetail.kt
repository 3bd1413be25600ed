package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

/**
 * One bulletin with its body (`bulletins/{id}`): the list fields plus the body as Markdown and as
 * cleaned plain text.
 */
data class BulletinDetail(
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
    @SerializedName(value = "body_md", alternate = ["bodyMd"])
    val bodyMd: String? = null,
    @SerializedName(value = "body_clean", alternate = ["bodyClean"])
    val bodyClean: String? = null,
) {
    /** The list entry for this bulletin. */
    fun toSummary(): BulletinSummary = BulletinSummary(
        id, externalId, title, titleClean, canonicalOrg, contentTags, importance, summary, sourceUrl, postedAt, deletedAt,
    )
}
