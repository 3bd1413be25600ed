package unnamed

import android.icu.text.Transliterator
import kotlinx.coroutines.coroutineScope
import org.landevia.app.tigerduck.network.PortalClient
import org.landevia.app.tigerduck.network.PortalLinksFetcher
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.network.model.PortalLink
import org.landevia.app.tigerduck.shared.account.SignIn

// The pieces PortalViewModel (the information-system screen's view model) pairs and filters the
// portal's links with.

/** One portal entry in both page languages: the Chinese page's link and the English page's. */
data class LinkPair(val zh: PortalLink?, val en: PortalLink?)

/**
 * The form in which a Chinese and an English link are compared when they are paired: trimmed,
 * without its fragment and trailing slashes, lower-cased.
 */
fun normalizeUrl(url: String): String =
    url.trim().substringBefore('#').trimEnd('/').lowercase()

/**
 * Simplified to Traditional Chinese (the id the app's course search uses), so a query typed in
 * Simplified characters finds the portal's Traditional names; null where the device lacks it.
 */
val transliterator: Transliterator? =
    runCatching { Transliterator.getInstance("Simplified-Traditional") }.getOrNull()

/** PortalState's copy with named fields, for Kotlin callers; [displayItems] is the shown list. */
fun PortalState.copy(
    items: List<PortalLink> = this.items,
    otherItems: List<PortalLink> = this.otherItems,
    englishPage: Boolean = this.englishPage,
    loadState: PortalLoadState = this.loadState,
    selectedCategory: PortalCategory? = this.selectedCategory,
    searchText: String = this.searchText,
    displayItems: List<PortalLink> = this.displayed,
): PortalState = PortalState(items, otherItems, englishPage, loadState, selectedCategory, searchText, displayItems)

/**
 * The portal's links in one language, fetched from the student portal's page and saved for
 * [signIn] (PortalLinksFetcher does both).
 */
suspend fun PortalClient.getPortalLinks(
    studentId: String,
    password: String,
    english: Boolean,
    signIn: SignIn,
): List<PortalLink> = coroutineScope {
    PortalLinksFetcher(english, this@getPortalLinks, studentId, password, signIn).invoke(this)
}
