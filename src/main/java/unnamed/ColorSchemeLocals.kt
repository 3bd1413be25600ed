package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's colour scheme local ([LocalStyles.colorScheme]) under the names some screens use. */
object ColorSchemeLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme2> = LocalStyles.colorScheme
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme2> = LocalStyles.colorScheme
}
