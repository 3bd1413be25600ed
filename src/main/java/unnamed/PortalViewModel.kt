package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job as ReadOnlyState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.LandeviaPortalError
import org.landevia.app.tigerduck.network.PortalClient
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.shared.account.SignIn

class PortalViewModel(
    private val context: Context,
    private val sessionStore: SignInController,
    private val portalRepository: PortalClient,
    private val userRepository: NetworkConnectivityChecker,
    private val signInManager: SignInCoordinator
) : ViewModel() {
    /**
     * Last (username, language) pair requested; a repeat of the same pair makes refresh return
     * without loading again.
     */
    private var lastRequest: Pair<String, Boolean>? = null
    /**
     * Language last passed to refresh; null until the first call, so settings emissions fall back
     * to the page language in the state.
     */
    private var forceRefresh: Boolean? = null

    // Parent job of the running portal requests; replaced when the language changes.
    private var requestScope = ReadOnlyState(viewModelScope.coroutineContext.job)
    val settingsFlow = sessionStore.stateHolder
    private val mutableState = MutableStateFlow(PortalState())
    val uiState: StateFlow<PortalState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Every settings emission re-runs refresh with the last requested language;
            // UNDISPATCHED starts collecting before the constructor returns.
            settingsFlow.collect { refresh(forceRefresh ?: mutableState.value.englishPage) }
        }
    }

    // True while a result still belongs to the current account and the requested language.
    fun matchesSignIn(signIn: SignIn, s: String, z: Boolean): Boolean {
        if (!signIn.isCurrent() || sessionStore.credentials.username != s) return false
        val b = forceRefresh
        // With no language recorded yet, any requested language is accepted.
        if ((b ?: z) != z) return false
        return true
    }

    fun refresh(z: Boolean) {
        forceRefresh = z
        val eb = sessionStore
        val s = eb.credentials.username ?: return
        eb.credentials.password ?: return
        if (lastRequest == Pair(s, z)) return

        // Also true on the first call, since a null pair never matches. A language change cancels
        // in-flight loads and clears both lists, so no entry of the old language stays on screen.
        if (lastRequest?.second != z) {
            requestScope.cancel(null)
            requestScope = ReadOnlyState(viewModelScope.coroutineContext.job)
            mutableState.update { copy ->
                mergeLinks(
                    copy.copy(
                        items = emptyList(),
                        otherItems = emptyList(),
                        englishPage = z,
                        loadState = PortalLoading
                    )
                )
            }
        }
        lastRequest = Pair(s, z)

        // Captured now so a result that arrives after the account changes is dropped.
        val current = signInManager.events.store.current
        CoroutineScope(viewModelScope.coroutineContext + requestScope).launch { loadLinks(z, current) }
    }

    /** The search field's text; the links shown are those it finds (see [mergeLinks]). */
    fun setSearchText(text: String) {
        mutableState.update { mergeLinks(it.copy(searchText = text)) }
    }

    /** The category picked above the links; null shows every category. */
    fun selectCategory(category: PortalCategory?) {
        mutableState.update { mergeLinks(it.copy(selectedCategory = category)) }
    }

    fun loadLinks(z: Boolean, signIn: SignIn) {
        val eb = sessionStore
        val s = eb.credentials.username
        val s1 = eb.credentials.password
        if (s == null || s1 == null) {
            mutableState.update { copy ->
                copy.copy(
                    loadState = PortalError(context.getString(R.string.common_not_signed_in))
                )
            }
        } else {
            // Launched in requestScope so a language change cancels it.
            CoroutineScope(viewModelScope.coroutineContext + requestScope).launch {
                // A failed read ends the load with its message instead of escaping the scope, and
                // leaves the request to be made again.
                val links = try {
                    portalRepository.getPortalLinks(s, s1, z, signIn)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The links kept from the last read show with the message.
                    val kept = portalRepository.loadLinks(s, z)
                    if (matchesSignIn(signIn, s, z)) {
                        val message = when (e) {
                            is IOException -> R.string.error_network_unavailable
                            is LandeviaPortalError.NotAuthenticated -> R.string.common_not_signed_in
                            else -> R.string.error_invalid_server_response
                        }
                        mutableState.update { mergeLinks(it.copy(items = kept ?: it.items, loadState = PortalError(context.getString(message)))) }
                        // The failed request is forgotten, so the next refresh (a sign-in) loads again.
                        lastRequest = null
                    }
                    return@launch
                }
                // Checked after the network call returns, because the account or language may have
                // changed while it ran.
                if (matchesSignIn(signIn, s, z)) {
                    mutableState.update { mergeLinks(it.copy(items = links, loadState = InitialLoad)) }
                }
            }
        }
    }

    companion object {
        /**
         * Pairs the Chinese links with the English links and applies the category and search filters.
         *
         * 1. Links are paired by category and normalized URL.
         * 2. In a category where no Chinese link found a URL match, the unpaired links of
         *    both languages are paired by position if their counts are equal.
         * 3. Unpaired English links are kept as English-only entries.
         * 4. Entries are filtered by the selected category, then by the search text.
         */
        fun mergeLinks(state: PortalState): PortalState {
            val a = state.items // zh
            val cat = state.selectedCategory
            val b = state.otherItems // en

            // ── Step 1: URL matching ──────────────────────────
            val eKeys = b.map { normalizeUrl(it.url) }
            // Marks English links already paired, so each pairs at most once.
            val eMatched = BooleanArray(b.size)
            val zhToEn = ArrayList(a.map { link ->
                val key = normalizeUrl(link.url)
                // Takes the first unpaired English link with the same category and normalized URL,
                // so duplicate URLs pair in order.
                b.indices.firstOrNull { !eMatched[it] && b[it].category == link.category && eKeys[it] == key }
                    ?.also { eMatched[it] = true }
            })

            // ── Step 2: Force-pair remaining links per category ──
            for (category in a.map { it.category }.distinct()) {
                val cIndices = a.indices.filter { a[it].category == category }
                // Categories with any URL match keep their leftovers unpaired.
                if (cIndices.any { zhToEn[it] != null }) continue
                val eUnused = b.indices.filter { !eMatched[it] && b[it].category == category }
                // Counts must be equal: 3 Chinese and 3 unused English links pair by index; 3
                // against 2 stay unpaired.
                if (eUnused.size == cIndices.size) {
                    cIndices.zip(eUnused).forEach { (ci, ei) ->
                        zhToEn[ci] = ei
                        eMatched[ei] = true
                    }
                }
            }

            // ── Build paired items ────────────────────────────
            val paired = a.indices.map { i ->
                LinkPair(a[i], zhToEn[i]?.let { b[it] })
            }
            // Add EN-only items
            val unmatched = b.indices.filter { !eMatched[it] }.map {
                LinkPair(null, b[it])
            }
            // Paired entries keep the Chinese order; English-only entries follow.
            val all = paired + unmatched

            // ── Step 3: Apply category filter (by main link) ───
            val filtered = all.filter { p ->
                cat == null || (p.zh ?: p.en)?.category == cat
            }

            // ── Step 4: Apply search filter ───────────────────
            val query = state.searchText.trim()

            // With no query, English-only entries are left out.
            val displayItems = if (query.isEmpty()) {
                filtered.mapNotNull { it.zh }
            } else {
                // One ASCII letter or digit is enough, so a mixed query counts as English.
                val eng = query.codePoints().anyMatch { it <= 0x7F && Character.isLetterOrDigit(it) }
                // The transliterator is shared, hence the lock; a null transliterator or result
                // falls back to the raw query.
                val susQuery = transliterator?.let { t -> synchronized(t) { t.transliterate(query) } ?: query } ?: query
                // Show the English name next to the Chinese one when the query's script differs from the page language.
                val engFlag = eng != state.englishPage

                filtered.mapNotNull { p ->
                    val primary = if (state.englishPage) p.en else p.zh
                    val secondary = if (state.englishPage) p.zh else p.en
                    val pName = primary?.name
                    val sName = secondary?.name

                    // The page-language name is tried with both the transliterated and the raw
                    // query; the other name only with the raw query.
                    val matches = (pName != null && (
                        pName.contains(susQuery, ignoreCase = true) ||
                            pName.contains(query, ignoreCase = true)
                        )) ||
                        (sName != null && sName.contains(query, ignoreCase = true))
                    if (!matches) return@mapNotNull null

                    // English-only entries are shown unchanged.
                    val main = p.zh ?: return@mapNotNull p.en
                    // Appended only when engFlag is set and the English name is non-blank and
                    // differs, giving "Name (EnName)".
                    val enName = p.en?.name?.takeUnless { !engFlag || it.isBlank() || it == main.name }
                    if (enName != null) main.copy(name = "${main.name} ($enName)") else main
                }
            }

            // Only displayItems changes; the source lists and filters are kept.
            return state.copy(
                displayItems = displayItems
            )
        }
    }
}
