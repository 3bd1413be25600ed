package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's type scale local ([LocalStyles.typography]) under the names some screens use. */
object TypographyLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<ThemeTypography> = LocalStyles.typography
    @JvmField val local: ProvidableCompositionLocal<ThemeTypography> = LocalStyles.typography
    @JvmField val localTypography: ProvidableCompositionLocal<ThemeTypography> = LocalStyles.typography
}
