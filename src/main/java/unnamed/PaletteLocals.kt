package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's colour scheme local ([LocalStyles.colorScheme]) under the name some screens use. */
object PaletteLocals {
    @JvmField val local: ProvidableCompositionLocal<ColorScheme2> = LocalStyles.colorScheme
}
