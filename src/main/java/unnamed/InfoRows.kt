@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer as ComposerImpl
import unnamed.ColorScheme2 as ColorScheme
import unnamed.ThemeTypography as Typography
import androidx.compose.ui.Modifier.Companion as Modifiers
import unnamed.SizeModifiers as Sizes
import unnamed.libext.LayoutModifierSteps as Layouts
import unnamed.libext.UiNodeFactoryRefs as UiNodeFactories
import unnamed.libext.empty
import unnamed.InfoRows.InfoRowRestart

/**
 * A label and value row (the label muted in a fixed 72 dp column, the value in the rest), moved out
 * of the merged TimetableUiKt.kt; TimetableUiKt.infoRow hands on to it for the Java callers.
 */
object InfoRows {
    @JvmStatic
    fun InfoRow(label: String, value: String, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1164375963)
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val rowPolicy = RowPolicies.policyOf(Arrangements.start, UiNodes.centerVertically, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val none = Modifiers.empty
            val rowModifier = Layouts.materializeModifier(composer, none)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.constructor)
            } else {
                composer.useNode()
            }
            Updater.set(UiNodes.setMeasurePolicy, composer, rowPolicy)
            Updater.set(UiNodes.setCompositionLocals, composer, locals)
            Updater.set(UiNodes.setCompositeKeyHash, composer, keyHash)
            Updater.syncKeyHash(composer)
            Updater.set(UiNodes.setModifier, composer, rowModifier)
            val localTypography = TypographyLocals.localTypography
            val labelStyle = (composer.consume(localTypography) as Typography).bodyMedium
            val labelColor = ColorValues.withAlpha(
                0.6f,
                (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurface,
            )
            // The fixed 72 dp label width keeps the values aligned across rows. The value then takes
            // the remaining width.
            TextComposables.text(
                label, Sizes.width(none, 72.0f), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, (dirty and 0xe) or 0x30, 0, 131064,
            )
            val valueStyle = (composer.consume(localTypography) as Typography).bodyMedium
            TextComposables.text(
                value, WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                (dirty shr 3) and 0xe, 0, 131068,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(InfoRowRestart(label, changed, value, 1))
        }
    }

    /** Restart lambda of InfoRow: calls it again with the captured label and value. */
    class InfoRowRestart(
        private val label: String,
        private val changed: Int,
        private val value: String,
        private val kind: Int,
    ) : Function2<ComposerImpl, Int, Unit> {
        override fun invoke(composer: ComposerImpl, ignored: Int) {
            InfoRow(label, value, composer, ChangedBits.updateChangedFlags(changed or 1))
        }
    }
}
