package unnamed

import android.util.Log
import com.google.gson.JsonElement
import java.text.Collator
import java.util.Locale
import unnamed.AppPreferences as SettingsStore

/** What the clubs directory shows: the clubs, the last refresh's error, and whether it fell in the system's startup outage. */
data class ClubListState(
    @JvmField val clubs: List<ClubInfo> = emptyList(),
    @JvmField val error: Throwable? = null,
    @JvmField val isStartupOffline: Boolean = false,
)

/**
 * Whether club names are shown as stored (the Chinese names) rather than in English: true while
 * the app's language (else the device's) is Chinese.
 */
class ClubNamesInChinese(private val settings: SettingsStore) : () -> Boolean {
    override fun invoke(): Boolean = AppLanguages.codeFor(settings.language) == "zh"
}

/** Notes a club entry of the directory that is not an object (ClubParser skips it). */
class ClubParseHook(private val kind: Int) : (JsonElement) -> Unit {
    override fun invoke(entry: JsonElement) {
        Log.w("ClubDirectory", "skipped a club entry that is not an object")
    }
}

/**
 * The clubs in the order the directory lists them: by the name shown (the stored name when
 * [useStoredNames], else the English name where there is one), in the collation of that language.
 */
fun sortClubs(clubs: List<ClubInfo>, useStoredNames: Boolean): List<ClubInfo> {
    val collator = Collator.getInstance(if (useStoredNames) Locale.TAIWAN else Locale.ENGLISH)
    fun shown(club: ClubInfo): String {
        val english = club.englishName
        return if (!useStoredNames && english != null && english.isNotBlank()) english else club.name
    }
    return clubs.sortedWith { a, b -> collator.compare(shown(a), shown(b)) }
}
