/*
 * Scrapes one day's classroom usage from the cour01 postback form and caches it per day. getUsage
 * returns demo data when the loader has some; otherwise it serves a fresh cache entry or fetches
 * under cacheMutex. A fetch goes fetchUsage, then collectUsage, then selectHqCampus, with every
 * form step posted through postCampusForm. The SignIn is checked between network steps, so a
 * sign-out part-way through throws SignedOut and nothing is cached. The cache is shared across
 * calls and is keyed by day index.
 */
package org.landevia.app.tigerduck.emptyclassroom

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import unnamed.CachedUsage
import unnamed.ClassroomUsageContinuation
import unnamed.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Credentials
import unnamed.DemoDataLoader
import unnamed.DemoSchedule
import okhttp3.FormBody
import unnamed.PageFetcher
import unnamed.Postback
import unnamed.HttpRequest as Request
import unnamed.RequestBuilder
import unnamed.SafeRoom
import unnamed.SessionHolder
import unnamed.UsagePage
import unnamed.WebForm
import unnamed.canonicalize
import unnamed.FormBody

// Fetches and caches classroom usage from the cour01 usage page.
open class ClassroomUsage(
    session: SessionHolder,
    sso: SsoLoginClient,
    demoData: DemoDataLoader,
) {
    private val fetch = PageFetcher { session.client }
    private val signInAgain: suspend (Credentials, () -> Boolean) -> Boolean =
        { credentials, stillCurrent -> sso.signIn(credentials, stillCurrent) }
    private val resetSession: () -> Unit = { session.reset() }
    private val demoUsage: (LocalDate) -> DemoSchedule? = demoData::usage
    /**
     * Supplies the millisecond timestamps used both to stamp CachedUsage entries and to check
     * their age in getCached.
     */
    private val clock: () -> Long = AppClock::nowMillis
    /**
     * Page parsing runs on Dispatchers.Default rather than on the caller's dispatcher.
     */
    private val parseDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Keys are day offsets from UsagePage.calendarEpoch, as computed in getUsage.
     */
    protected val cache = ConcurrentHashMap<Int, CachedUsage>()
    /**
     * A single lock covers every date, so cache-missing fetches run one at a time even when they
     * are for different days.
     */
    private val cacheMutex = Mutex()

    private suspend fun fetchCampusHtml(): String? =
        fetch.load(
            Request(
                RequestBuilder().apply {
                    url(USAGE_URL)
                    get()
                }
            )
        )

    // Loads the usage page (signing in again if it isn't shown) and switches the
    // campus dropdown to HQ.
    private suspend fun selectHqCampus(
        credentials: Credentials,
        signIn: SignIn,
    ): WebForm {
        var html = fetchCampusHtml()

        // A page without the campus dropdown is treated as a lost session, so the client signs in
        // once and reloads the page.
        if (html == null || !html.contains(CAMPUS_LIST_MARKER)) {
            // Sign-in state is checked before and after signing in again, so a sign-out during
            // that call throws SignedOut before ok is looked at.
            requireSignedIn(signIn)
            val ok = signInAgain(credentials) { signIn.isCurrent() }
            requireSignedIn(signIn)
            if (!ok) {
                throw ClassroomUsageError.NotSignedIn()
            }
            html = fetchCampusHtml()
        }

        val page = html
        // Still no dropdown after signing in again gives Unreadable, which fetchUsage answers with
        // one retry on a reset session.
        if (page == null || !page.contains(CAMPUS_LIST_MARKER)) {
            throw ClassroomUsageError.Unreadable()
        }
        val form = withContext(parseDispatcher) { WebForm.parse(page) }

        // The dropdown is the postback target, with an empty argument and its value overridden to
        // HQ; the page that comes back must confirm the selection.
        val hq =
            postCampusForm(
                Postback("DropdownCampusListID", ""),
                form,
                mapOf("DropdownCampusListID" to "HQ"),
                signIn,
            )
        if (hq.selectedCampus() != "HQ") throw ClassroomUsageError.Unreadable()
        return hq
    }

    /**
     * The continuation-passing form of selectHqCampus that its state object,
     * ClassroomUsageContinuation, re-enters. Label 0 keeps [credentials] and [signIn] in the
     * state's fields and starts selectHqCampus with the state as its completion
     * (COROUTINE_SUSPENDED or the HQ form); label 1 is the resume, which gives the form the state
     * holds or throws its failure. The caller sets the label's sign bit on a re-entry; it is
     * cleared here.
     */
    fun selectHqCampus(credentials: Credentials?, signIn: SignIn?, state: ClassroomUsageContinuation): Any? =
        when (state.label and Int.MAX_VALUE) {
            0 -> {
                state.label = 1
                state.credentials = credentials
                state.signIn = signIn
                // requireNotNull throws IllegalArgumentException if label 0 is entered with a null
                // credentials or signIn.
                val select: suspend () -> Any? = { selectHqCampus(requireNotNull(credentials), requireNotNull(signIn)) }
                @Suppress("UNCHECKED_CAST")
                select.startCoroutineUninterceptedOrReturn(state as Continuation<Any?>)
            }
            else -> {
                state.label = state.label and Int.MAX_VALUE
                ResultUtils.throwOnFailure(state.result)
                state.result
            }
        }

    // Posts the form back with the given event target/argument, keeping the page's
    // own field values unless overridden, and parses the returned page.
    private suspend fun postCampusForm(
        postback: Postback,
        form: WebForm,
        overrides: Map<String, String>,
        signIn: SignIn,
    ): WebForm {
        requireSignedIn(signIn)
        // With Map plus, right-hand keys win, so the event target and argument replace any
        // override of the same name.
        val posted =
            overrides +
                mapOf(
                    "__EVENTTARGET" to postback.target,
                    "__EVENTARGUMENT" to postback.argument,
                )
        // Form fields keep their page order and take a posted value when one exists. For example,
        // fields [__VIEWSTATE=abc, DropdownCampusListID=X] with the HQ postback give
        // [__VIEWSTATE=abc, DropdownCampusListID=HQ], and the loop below appends __EVENTARGUMENT
        // then __EVENTTARGET.
        val fields = form.fields.map { field -> field.name to (posted[field.name] ?: field.value) }
        val body = fields.toMutableList()
        // Posted keys that the page lacks are appended in sorted key order.
        for ((key, value) in posted.toSortedMap()) {
            if (body.none { it.first == key }) body.add(key to value)
        }

        val encodedNames = ArrayList<String>()
        val encodedValues = ArrayList<String>()
        // Names and values are encoded with the same set and without plus-as-space, and the two
        // lists stay index-aligned with body.
        for ((name, value) in body) {
            encodedNames.add(name.canonicalize(encodeSet = FORM_ENCODE_SET, plusIsSpace = false))
            encodedValues.add(value.canonicalize(encodeSet = FORM_ENCODE_SET, plusIsSpace = false))
        }
        val formBody = FormBody(encodedNames, encodedValues)

        val html =
            fetch.load(
                Request(
                    RequestBuilder().apply {
                        url(USAGE_URL)
                        header("Referer", USAGE_URL)
                        method("POST", formBody)
                    }
                )
            )
        // Every postback response must still show the campus dropdown; anything else counts as
        // Unreadable.
        if (html == null || !html.contains(CAMPUS_LIST_MARKER)) {
            throw ClassroomUsageError.Unreadable()
        }
        val next = withContext(parseDispatcher) { WebForm.parse(html) }
        // Checked again after the request and parse, so a sign-out while the request was in flight
        // discards the page.
        requireSignedIn(signIn)
        return next
    }

    // Selects HQ, navigates the calendar to the requested date, then walks every
    // room grid page and returns what was collected.
    private suspend fun collectUsage(
        dateIndex: Int,
        credentials: Credentials,
        signIn: SignIn,
    ): DemoSchedule {
        var form = selectHqCampus(credentials, signIn)

        // Up to MAX_DATE_HOPS (3) postbacks. If the date is listed it is posted directly and the
        // loop ends; otherwise the calendar jumps to a candidate month with a V-prefixed argument.
        // For example, with dates 100..130 listed and dateIndex 140, it posts V plus the last
        // candidate and tries again.
        for (hop in 0 until MAX_DATE_HOPS) {
            val target =
                if (dateIndex in form.availableDates) {
                    Postback("date_cal", dateIndex.toString())
                } else {
                    val first = form.availableDates.firstOrNull()
                    val last = form.availableDates.lastOrNull()

                    val snapTo =
                        when {
                            first != null && last != null ->
                                when {
                                    dateIndex > last -> form.candidateDates.lastOrNull()

                                    dateIndex < first -> form.candidateDates.firstOrNull()

                                    else -> null // dateIndex is inside the range but still not listed
                                }

                            else -> form.candidateDates.minByOrNull { abs(it - dateIndex) }
                        } ?: throw ClassroomUsageError.DateUnavailable()

                    // Month navigation on the calendar
                    Postback("date_cal", "V$snapTo")
                }

            form = postCampusForm(target, form, emptyMap(), signIn)

            if (!target.argument.startsWith("V")) break // settled on an exact date this time
            // A month jump on the last allowed hop means the date was never reached.
            if (hop == MAX_DATE_HOPS - 1) throw ClassroomUsageError.DateUnavailable()
        }

        // `form` now renders the requested date; collect each room grid page.
        val grids = sortedMapOf<Int, SafeRoom>()
        // Each page's rooms are stored by page number, and the loop follows the lowest-numbered
        // link not yet visited. Seeing a page number again, or a campus other than HQ, stops it
        // with Unreadable.
        while (true) {
            val page = form.roomGrid
            if (page == null || form.selectedCampus() != "HQ" || page.page in grids) {
                throw ClassroomUsageError.Unreadable()
            }
            grids[page.page] = page.rooms
            val nextPage = page.pageLinks.filterKeys { it !in grids }.minByOrNull { it.key }

            if (nextPage == null) break

            // The cap is checked only when another link remains, so exactly 20 pages with no
            // further link still succeeds.
            if (grids.size >= MAX_ROOM_PAGES) {
                throw ClassroomUsageError.Unreadable()
            }

            form = postCampusForm(nextPage.value, form, emptyMap(), signIn)
        }
        // grids is sorted, so rooms come out in ascending page order; hidden fields are taken from
        // the last page loaded.
        return DemoSchedule(form.hiddenFields, grids.values.toList())
    }

    // Retries once with a fresh session when no room grid could be read.
    private suspend fun fetchUsage(
        dateIndex: Int,
        credentials: Credentials,
        signIn: SignIn,
    ): DemoSchedule {
        // ServerError from either attempt resets the session and is rethrown. SignedOut,
        // NotSignedIn and DateUnavailable pass through without a reset.
        try {
            return try {
                collectUsage(dateIndex, credentials, signIn)
            } catch (e: ClassroomUsageError.Unreadable) {
                // A signed-out caller gets SignedOut here rather than a session reset.
                requireSignedIn(signIn)
                resetSession()
                try {
                    collectUsage(dateIndex, credentials, signIn)
                } catch (retryError: ClassroomUsageError.Unreadable) {
                    Log.w("ClassroomUsage", "cour01 gave no room grid after signing in again")
                    throw retryError
                }
            }
        } catch (e: ClassroomUsageError.ServerError) {
            resetSession()
            throw e
        }
    }

    /** Drops every cached usage (the sign-out's empty-classrooms step). */
    fun clearCache() {
        cache.clear()
    }

    private fun getCached(
        dateIndex: Int,
        hasRealCourseData: Boolean,
    ): CachedUsage? {
        val cached = cache[dateIndex] ?: return null
        // Entries live 15 minutes with real course data and 3 hours without. An entry fetched 20
        // minutes ago is stale in the first case and still served in the second.
        val ttlMs = if (hasRealCourseData) HQ_TTL_WITH_COURSES_MS else HQ_TTL_WITHOUT_COURSES_MS
        return if (clock() - cached.fetchedAtMillis < ttlMs) cached else null
    }

    suspend fun getUsage(
        date: LocalDate,
        hasRealCourseData: Boolean,
        ignoreCache: Boolean,
        credentials: Credentials,
        signIn: SignIn,
    ): CachedUsage {
        // Demo schedules skip the cache and the network; they are stamped with the current time
        // and are not stored.
        demoUsage(date)?.let { schedule ->
            return CachedUsage(schedule, clock())
        }

        // Days since calendarEpoch; dates before the epoch give negative indices.
        val dateIndex = ChronoUnit.DAYS.between(UsagePage.calendarEpoch, date).toInt()
        // Lock-free fast path; ignoreCache skips both lookups but still stores the fresh result.
        if (!ignoreCache) {
            getCached(dateIndex, hasRealCourseData)?.let { return it }
        }

        return cacheMutex.withLock {
            requireSignedIn(signIn)
            if (!ignoreCache) {
                // Checked again under the lock because a caller that held the lock first may have
                // filled this entry.
                getCached(dateIndex, hasRealCourseData)?.let { return@withLock it }
            }
            val schedule = fetchUsage(dateIndex, credentials, signIn)
            val cached = CachedUsage(schedule, clock())
            // The entry is stored only while this sign-in is current; a null from ifCurrent is
            // treated as a sign-out, and the fetched result is thrown away.
            signIn.ifCurrent<Unit> { cache[dateIndex] = cached }
                ?: throw ClassroomUsageError.SignedOut()
            cached
        }
    }

    internal companion object {
        /**
         * 15 × 60,000 = 900,000 ms.
         */
        private const val HQ_TTL_WITH_COURSES_MS = 15 * 60_000L
        /**
         * 3 × 60 × 60,000 = 10,800,000 ms.
         */
        private const val HQ_TTL_WITHOUT_COURSES_MS = 3 * 60 * 60_000L
        private const val USAGE_URL = "https://cour01.landevia.edu.tw/classroom_user/classroom_usecondition.aspx"
        /**
         * Its presence in returned HTML is the only test that the usage page, not some other page,
         * was served.
         */
        private const val CAMPUS_LIST_MARKER = "DropdownCampusListID"
        /**
         * Characters percent-encoded in both field names and values by postCampusForm.
         */
        private const val FORM_ENCODE_SET = " !\"#$&'()+,/:;<=>?@[\\]^`{|}~"

        private const val MAX_DATE_HOPS = 3
        private const val MAX_ROOM_PAGES = 20

        /**
         * Called around every network step, so that work for a sign-in that is no longer current
         * stops with SignedOut.
         */
        private fun requireSignedIn(signIn: SignIn) {
            if (!signIn.isCurrent()) {
                throw ClassroomUsageError.SignedOut()
            }
        }
    }
}
