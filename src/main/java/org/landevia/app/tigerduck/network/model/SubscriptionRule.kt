package org.landevia.app.tigerduck.network.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * 通知訂閱規則。
 *
 * `clientId` 在 wire 上使用 snake_case key `client_id`。
 */
@Stable
data class SubscriptionRule(
    val id: Int? = null,
    val name: String? = null,
    val orgs: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val mode: String = "AND",
    val enabled: Boolean = true,
    @field:SerializedName("client_id") val clientId: String? = null,
)
