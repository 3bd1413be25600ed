package unnamed

/**
 * The app-language setting's tags: the languages the app offers ([LanguageTag]), tag
 * normalisation and applying a tag to the app, handed on to [LocaleUtils].
 */
object LanguageTags {
    /** The tags the app offers, in the order of the language setting. */
    @JvmField
    val KNOWN: Set<String> = LanguageTag.values().mapTo(LinkedHashSet()) { it.tag }

    /** The tag as stored: unknown, undetermined and right-to-left languages become "system". */
    @JvmStatic
    fun normalize(tag: String): String = LocaleUtils.normalizeLanguageTag(tag)

    /** Makes [tag] the app's locale ("system" follows the device). */
    @JvmStatic
    fun applyToApp(tag: String) {
        LocaleUtils.setAppLocale(tag)
    }
}
