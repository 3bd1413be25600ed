package org.landevia.app.tigerduck.network.model

/** The label of an organisation id from the taxonomy, or the id itself when it is not listed. */
fun orgLabel(taxonomy: TaxonomyResponse?, orgId: String?): String? {
    if (orgId == null) return null
    return taxonomy?.orgs?.firstOrNull { it.id == orgId }?.label ?: orgId
}
