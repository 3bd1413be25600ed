package unnamed

import android.graphics.Color

/** The kind of a club activity, from the club system's "type" text. */
sealed class ClubCategory

/** A club meeting or class ("社課或會議"). */
object SocialCategory : ClubCategory()

/** A club event ("活動"). */
object ActivityCategory : ClubCategory()

/** Any other type, shown as the club system names it. */
data class CustomCategory(@JvmField val name: String) : ClubCategory()

/**
 * One activity of a club, as the club system lists it: the activity and its club, the day (or
 * days) and times when given, the place, its category and its description.
 */
class ClubActivity(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val clubId: Int,
    @JvmField val clubName: String,
    @JvmField val date: String?,
    @JvmField val endDate: String?,
    @JvmField val startTime: String?,
    @JvmField val endTime: String?,
    @JvmField val location: String,
    @JvmField val category: ClubCategory,
    @JvmField val content: String,
) {
    /** The heading: the activity's name. */
    @JvmField val title: String = name

    /** The line under the heading: the club. */
    @JvmField val subtitle: String = clubName

    /** The body text. */
    @JvmField val description: String = content

    /** The club's colour (ARGB): a hue fixed by the club id, so a club keeps its colour. */
    @JvmField val color: Int = Color.HSVToColor(floatArrayOf(((clubId * 47) % 360 + 360) % 360f, 0.55f, 0.85f))
}
