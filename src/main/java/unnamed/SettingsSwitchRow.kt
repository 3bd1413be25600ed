@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as o14
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r26
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement

/**
 * The settings' switch row (a title and a switch), moved out of SettingsLink's companion:
 * ComposeHelpers6.SettingsToggleItem, the name its callers use, calls it.
 */
object SettingsSwitchRow {
        @JvmStatic
        fun SettingsSwitchRow(
            changed: Int,
            defaults: Int,
            onCheckedChange: Function1<Any?, Any?>,
            composer: o14,
            title: String,
            checked: Boolean,
            enabled: Boolean
        ) {
            var enabledValue = enabled
            composer.startRestartGroup(-1851864044)
            // Each parameter owns three bits of the dirty mask, starting at bit 1: title in 0xe,
            // checked in 0x70, enabled in 0x380 and onCheckedChange in 0x1c00. A true change check
            // writes 4, 32, 256 or 2048; a false one writes 2, 16, 128 or 1024.
            val dirtyBase = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(checked)) 32 else 16)
            val enabledDefault = defaults and 4
            val dirtyEnabled = if (enabledDefault != 0) {
                // A defaulted enabled is stamped 0x180, so its slot counts as unchanged without
                // being checked. The passed value is then ignored and replaced by true in the
                // body.
                dirtyBase or 0x180
            } else {
                dirtyBase or (if (composer.changed(enabledValue)) 256 else 128)
            }
            val dirty = dirtyEnabled or (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
            // The second argument is false only when bit 0 is clear and the lowest bit of every
            // slot is set: 2 + 16 + 128 + 1024 = 1170 for title, checked, enabled and
            // onCheckedChange. A "changed" code (4, 32, 256 or 2048) clears that bit, so any
            // reported change makes the body run.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                val modifier = fx2.O(m19.f(Modifier.fillMaxWidth(1.0f), 56.0f, 2), 16.0f, 0.0f, 2)
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = RowPolicies.row(Arrangement.Start, verticalAlignment, composer, 48)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(t15.w1)
                } else {
                    composer.useNode()
                }
                dg3.X(u9.s1, composer, rowPolicy)
                dg3.X(u9.r1, composer, locals)
                dg3.X(u9.t1, composer, compositeKey)
                dg3.T(composer)
                dg3.X(u9.q1, composer, materialized)
                val colorScheme = cv5.a
                val textStyle = (composer.consume(colorScheme) as av5).typography.bodyMedium
                val weight = WeightModifier(1.0f, true)
                val textColor: Long
                if (enabledValue) {
                    composer.startReplaceGroup(381182617)
                    textColor = (composer.consume(colorScheme) as av5).colorScheme.onSurface
                } else {
                    composer.startReplaceGroup(381184259)
                    // A disabled row draws the title at 0.38 alpha of the same scheme color.
                    textColor = mv1.b(0.38f, (composer.consume(colorScheme) as av5).colorScheme.onSurface)
                }
                composer.endReplaceGroup()
                bs9.b(title, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty and 0xe, 0, 131064)
                materialSwitch(checked, onCheckedChange, null, enabledValue, null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 6) and 0xe000), 108)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved enabledValue with the original defaults, so
                // a re-run still takes the default branch when bit 4 is set.
                scope.updateScope { c, _ -> SettingsSwitchRow(gl3.Z(changed or 1), defaults, onCheckedChange, c, title, checked, enabledValue) }
            }
        }

    /**
     * Material3's Switch under the call the row makes (checked, onCheckedChange, modifier, enabled,
     * colours, then the composer, the changed bits and the defaults mask): a null modifier keeps
     * Modifier, and the colours stay the Switch's defaults.
     */
    private fun materialSwitch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>, modifier: r26?, enabled: Boolean, colors: Any?,
                               composer: o14, changed: Int, defaults: Int) {
        callComposable(composer) {
            Switch(checked = checked, onCheckedChange = { onCheckedChange.invoke(it) }, modifier = modifier ?: r26,
                enabled = enabled)
        }
    }

    private fun callComposable(composer: o14, content: @Composable () -> Unit) =
        (content as (o14, Int) -> Unit)(composer, 0)
}
