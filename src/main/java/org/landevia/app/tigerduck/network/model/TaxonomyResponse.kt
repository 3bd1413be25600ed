package org.landevia.app.tigerduck.network.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * taxonomy 回應：org 與 tag 的標籤清單，以及預設 tag。
 *
 * `defaultTags` 在 wire 上使用 snake_case key（`default_tags`）。
 */
@Stable
data class TaxonomyResponse(
    val orgs: List<OrgLabel>,
    val tags: List<TagLabel>,
    @field:SerializedName("default_tags")
    val defaultTags: List<String>,
)
