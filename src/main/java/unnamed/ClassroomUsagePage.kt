package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsageError
import java.time.LocalDate
import okhttp3.HttpUrl
import org.landevia.app.tigerduck.network.SsoClient
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.network.loginThroughForms

// The cour01 classroom-usage page, as ClassroomUsage reads and posts it, and what it yields.

/** One field of the page's form, sent back on every postback. */
data class FormField(val name: String, val value: String)

/** A slot the page marks with a status keyword (reserved, closed...). */
object StatusSlot

/** A slot with no class: a break between periods. */
object BreakSlot

/** A slot taken by a class: its title and the rest of the cell's text. */
data class DemoCourseSlot(val title: String, val detail: String)

/** The rooms of one grid page. */
typealias SafeRoom = List<*>

/**
 * The parsed usage page: its form fields, the calendar's date links (plain day numbers) and its
 * month jumps ("V" links), the room grid when one is shown, and the building list.
 */
class ClassroomPageData(
    @JvmField val fields: List<FormField>,
    @JvmField val availableDates: Set<Int>,
    @JvmField val candidateDates: List<Int>,
    grid: RoomGrid?,
    @JvmField val buildings: Map<String, String>,
) {
    /** The room grid page shown, when the page has a readable one. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val roomGrid: UsagePage? = grid?.let { UsagePage(it.page, it.rooms, it.pageLinks as Map<Int, Postback>) }

    /** The page's form state, name to value, as it would be posted back. */
    val hiddenFields: Map<String, String> get() = fields.associate { it.name to it.value }

    /** The campus the page shows: the value of the campus dropdown, or null without one. */
    fun selectedCampus(): String? = fields.firstOrNull { it.name == CAMPUS_FIELD }?.value

    companion object {
        private const val CAMPUS_FIELD = "DropdownCampusListID"

        /** Parses a usage page (the scraper's page case). */
        fun parse(html: String): ClassroomPageData =
            SchoolPageScraper(html, null, 0.toByte()).invokeSuspend(Unit) as ClassroomPageData
    }
}

/** The usage page's form, under the name the repository uses. */
typealias WebForm = ClassroomPageData

/** One page of the room grid: its number, its rooms and the links to the other pages. */
class UsagePage(@JvmField val page: Int, @JvmField val rooms: SafeRoom, @JvmField val pageLinks: Map<Int, Postback>) {
    companion object {
        /** Day 0 of the page's calendar postbacks: arguments count days from here. */
        @JvmField val calendarEpoch: LocalDate = LocalDate.of(2000, 1, 1)
    }
}

/**
 * The room usage of one day: [periods] (the period labels of demo data, or the page's form state
 * when scraped) and every room's row of slots. Room lists of several grid pages are joined.
 */
class DemoSchedule(@JvmField val periods: Map<*, *>, rooms: List<*>) {
    @JvmField val rooms: List<RoomUsage> = rooms.flatMap { if (it is List<*>) it else listOf(it) }.filterIsInstance<RoomUsage>()
}

/** The schedule the view model shows. */
typealias UsageSchedule = DemoSchedule

/** A day's usage and when it was fetched (epoch ms). */
class CachedUsage(@JvmField val schedule: DemoSchedule, @JvmField val fetchedAtMillis: Long) {
    val fetchedAtMs: Long get() = fetchedAtMillis
}

/**
 * Loads a page's HTML with the session's current client. A page served by the SSO host is passed
 * through the SSO's auto-posting forms (a signed-in SSO hands the site its ticket that way); one
 * still on the SSO (the SSO session has lapsed) gives null. A server error throws ServerError.
 */
class PageFetcher(private val client: () -> HttpClientWrapper) {
    suspend fun load(request: HttpRequest): String? = withContext(Dispatchers.IO) {
        val http = client()
        HttpCall(http, request).execute().use { response ->
            val url = response.response.request.url
            when {
                response.code >= 500 -> throw ClassroomUsageError.ServerError()
                !response.successful -> null
                url.host.contains("ssoam") -> pastSso(http, response.body.string(), url)
                else -> response.body.string()
            }
        }
    }

    private fun pastSso(http: HttpClientWrapper, html: String, url: HttpUrl): String? {
        val (page, landed) = try {
            SsoClient(http).loginThroughForms(html, url)
        } catch (e: SsoLoginError) {
            return null
        }
        return if (landed.host.contains("ssoam")) null else page
    }
}
