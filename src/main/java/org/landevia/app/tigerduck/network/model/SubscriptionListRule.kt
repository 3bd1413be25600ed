package org.landevia.app.tigerduck.network.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * 訂閱清單中的 rule，以 wire key `client_id` 的字串識別。
 */
@Stable
data class SubscriptionListRule(
    @field:SerializedName("client_id") val clientId: String,
    val name: String?,
    val orgs: List<String>,
    val tags: List<String>,
    val mode: String,
    val enabled: Boolean,
)
