package unnamed

/**
 * One language of the language picker: its BCP 47 tag, its name in itself, and its name in the
 * locale the picker is shown in.
 */
data class LanguageOption(
    val languageTag: String,
    val nativeName: String,
    val localizedName: String,
)
