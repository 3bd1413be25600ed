package unnamed

import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Static members merged under one name: the coroutine context key of a Job, and the route of the
 * mail composer.
 */
class SetMerger {
    companion object {
        @JvmField
        val JOB_KEY: CoroutineContext.Key<Job> = Job

        /**
         * The mail composer's route, "schoolMail/compose?mode=...", with the query parameters the
         * nav graph declares in its order; a null one is left out. Each set bit of [defaults]
         * (mailto 8, to 16, held 32) marks an argument left at its default, null.
         */
        @JvmStatic
        fun createRoute(
            mode: HttpMethod,
            folder: String?,
            uid: Long?,
            mailto: String?,
            to: String?,
            held: String?,
            defaults: Int,
        ): String {
            val params = listOf(
                "folder" to (if (defaults and 2 != 0) null else folder),
                "uid" to (if (defaults and 4 != 0) null else uid?.toString()),
                "mailto" to (if (defaults and 8 != 0) null else mailto),
                "to" to (if (defaults and 16 != 0) null else to),
                "held" to (if (defaults and 32 != 0) null else held),
            )
            val query = StringBuilder("schoolMail/compose?mode=").append(mode.name)
            for ((name, value) in params) {
                if (value != null) query.append('&').append(name).append('=').append(Uri.encode(value))
            }
            return query.toString()
        }

        /** The composer's route (see [createRoute]), as the held-send resume builds it. */
        @JvmStatic
        fun build(
            mode: HttpMethod,
            folder: String?,
            uid: Long?,
            mailto: String?,
            to: String?,
            held: String?,
            defaults: Int,
        ): String = createRoute(mode, folder, uid, mailto, to, held, defaults)
    }
}
