/*
 * Carries a non-null list of SubscriptionListRule entries, which may still be empty.
 */
package org.landevia.app.tigerduck.network.model

data class SubscriptionListRequest(
    val rules: List<SubscriptionListRule>
)
