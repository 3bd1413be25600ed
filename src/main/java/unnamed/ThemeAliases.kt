package unnamed

/** The app theme's values ([ThemeValues]) under the short name some Kotlin screens use. */
typealias av5 = ThemeValues
