package org.landevia.app.tigerduck.network.model

/**
 * The body that creates or updates one bulletin subscription rule (`bulletin-subscriptions`):
 * the rule's name, the organisations and tags it matches, how they combine ("AND"/"OR") and
 * whether it is on. Ids and the client id are not sent.
 */
data class SubscriptionRuleRequest(
    val name: String?,
    val orgs: List<String>,
    val tags: List<String>,
    val mode: String,
    val enabled: Boolean,
)
