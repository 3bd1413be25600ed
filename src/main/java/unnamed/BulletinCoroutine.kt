/*
 * Sends authorized JSON requests for bulletin subscriptions through the repository's HTTP client,
 * gson instance and base URL, and passes bulletin details to a store. Both network methods build
 * an OkHttp request and pass the builder to repository.addAuthorization, whose result is what gets
 * executed through HttpCall. Each reads the body once inside use, so the response is closed on
 * every path. A failing status, a blank body or a null parse result becomes an ApiException.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.network.model.SubscriptionRuleRequest
import org.landevia.app.tigerduck.network.model.SubscriptionsListResponse
import unnamed.HttpRequest as RequestCallback
import okhttp3.Request.Builder as RequestBuilder
import org.landevia.app.tigerduck.network.BulletinApiException as ApiException
import unnamed.BulletinStore as FilterStore

class BulletinCoroutine {
    suspend fun postSubscriptionRule(
        rule: SubscriptionRule,
        repository: BulletinRepository
    ): SubscriptionRule {
        // Only these five fields of the rule are serialized and sent.
        val requestBody = SubscriptionRuleRequest(
            name = rule.name,
            orgs = rule.orgs,
            tags = rule.tags,
            mode = rule.mode,
            enabled = rule.enabled
        )
        val body = RequestBodies.create(repository.gson.toJson(requestBody), repository.jsonMediaType)
        val request = RequestBuilder().apply {
            url(repository.baseUrl + "/bulletin-subscriptions")
            method("POST", body)
        }.let { repository.addAuthorization(it) }
        val response = HttpCall(repository.httpClient, RequestCallback(request)).execute()
        response.use { resp ->
            val text = resp.body.string()
            if (!resp.isSuccessful) throw ApiException(
                "createSubscription failed: HTTP ${resp.code} $text"
            )
            if (text.isBlank()) throw ApiException("createSubscription: empty body")
            // Gson returns null for a body such as "null", which the elvis turns into an
            // exception.
            return repository.gson.fromJson(text, SubscriptionRule::class.java)
                ?: throw ApiException("createSubscription: null response")
        }
    }

    /**
     * The path is used as the full URL and is not joined with repository.baseUrl.
     */
    suspend fun fetchSubscriptions(path: String, repository: BulletinRepository): SubscriptionsListResponse {
        val request = RequestBuilder().apply {
            url(path)
            get()
        }.let { repository.addAuthorization(it) }
        val response = HttpCall(repository.httpClient, RequestCallback(request)).execute()
        response.use { resp ->
            val text = resp.body.string()
            // Unlike the POST, this failure message leaves out the response body.
            if (!resp.isSuccessful) throw ApiException("GET $path failed: HTTP ${resp.code}")
            if (text.isBlank()) throw ApiException("GET $path: empty body")
            return repository.gson.fromJson(text, SubscriptionsListResponse::class.java)
                ?: throw ApiException("GET $path: empty body")
        }
    }

    // Runs the store's update for this bulletin id with a block that writes the detail.
    suspend fun loadBulletinDetail(detail: BulletinDetail, store: FilterStore) {
        val id = detail.id
        store.updateBulletin(id) { store.writeDetail(detail) }
    }
}
