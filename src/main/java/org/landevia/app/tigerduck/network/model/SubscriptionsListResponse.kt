/*
 * Holds a list of subscription rules as full SubscriptionRule objects, not as
 * SubscriptionListRule.
 */
package org.landevia.app.tigerduck.network.model

data class SubscriptionsListResponse(
    val items: List<SubscriptionRule>,
)
