package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's composition local ([LocalStyles.theme]) under the names some screens use. */
object ThemeLocals {
    @JvmField val values: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val LOCAL_THEME: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val THEME: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val theme: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val COLORS: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val localTheme: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val LocalTheme: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val current: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
    @JvmField val CURRENT: ProvidableCompositionLocal<ThemeValues> = LocalStyles.theme
}
