package unnamed

import java.io.IOException
import org.landevia.app.tigerduck.network.model.SemesterInfo

/**
 * The school web session as its readers see it (the score report, course list, portal links and
 * semester catalog): the HTTP client that carries the school sites' session, and whether the last
 * sign-in still counts. The container passes the SessionHolder3, which implements it.
 */
interface SchoolSession {
    /** The client whose requests carry the school web session. */
    val client: HttpClientWrapper

    /** The course query service's calls, over [client]. */
    val baseApi: SemesterQueries

    /** Whether the recorded sign-in is recent enough to skip a new SSO login. */
    fun isSessionValid(): Boolean
}

/** The semesters the course query service offers. */
interface SemesterQueries {
    @Throws(IOException::class)
    fun getAllSemesters(): List<SemesterInfo>
}
