/*
 * Implements one three-argument function whose variant byte selects the body that runs. Variants 0
 * to 16 are composable content bodies that take a scope, a Composer and an Int of changed bits.
 * Each of them checks those bits with shouldExecute and then either emits its text, icon or
 * header, or calls skipToGroupEnd; variant 16 emits nothing. All of them return Unit. Variants 17
 * and 18 take a pending course record, an Int and a Boolean, and return a copy with one field
 * replaced. Any other variant measures one child and lays it out at the child's size, returning
 * what layout returns.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.runtime.Composer as UiComposer
import kotlin.jvm.functions.Function3 as ComposableFunction3
import androidx.compose.foundation.layout.RowScope as ButtonRowScope

/** Several small composable bodies and lambdas in one class; [variant] picks which one runs. */
class ComposableActionContent(@JvmField val variant: Byte) : ComposableFunction3<Any, Any, Any, Any> {

    /**
     * The three arguments are untyped, and each branch casts them to the types it needs, so
     * passing arguments meant for another variant throws ClassCastException.
     */
    override fun invoke(
        scope: Any,
        composer: Any,
        changedParams: Any,
    ): Any {
        // modifier and unit are shared by the branches; unit is what every composable branch
        // returns.
        val modifier = Modifier
        val unit = UnitValue.instance
        // Every variant value outside 0 to 18 falls through to the measure branch, not to an
        // error.
        return when (variant.toInt()) {
            0 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                // The mask keeps bits 0 and 4 of changed, and the first argument is false only
                // when exactly bit 4 is set: 16 gives false, while 17 or 0 give true. Bit 0 is
                // passed as the second argument.
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Retry button label; only the string and the Composer are given, and the
                    // other arguments are null, zero or false.
                    TextElement.render(StringResources.get(R.string.action_retry, ui), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    // Skipping keeps the group's earlier output instead of running the body again.
                    ui.skipToGroupEnd()
                }
                unit
            }
            // Footer text in a list item, styled with the theme's bodySmall typography and outline
            // color.
            1 -> {
                scope as ListItemScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.get(R.string.bulletin_rules_footer, ui)
                    // The theme local is read twice, once for typography and once for colors, both
                    // through the same Composer.
                    val themeLocal = ThemeLocals.localTheme
                    val style = (ui.consume(themeLocal) as ThemeValues).typography.bodySmall
                    val color = (ui.consume(themeLocal) as ThemeValues).colors.outline
                    // The modifier comes from paddingWithDefaults on the bare Modifier, with 8.0f
                    // as its only nonzero value.
                    TextElement.render(text, Paddings.paddingWithDefaults(Modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, ui, 48, 0, 131064)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            // Acknowledged label inside a button row, built the same way as variant 0.
            2 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.settings_acknowledged, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            // Button row content made of a vector icon followed by a spaced label.
            3 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var icon = IconCache.autoFixHigh
                    // The icon is built once and kept in the shared cache.
                    if (icon == null) {
                        // The builder is named Filled.AutoFixHigh and gets 24.0f for each of its
                        // four dimensions.
                        val builder = VectorIconBuilder("Filled.AutoFixHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(-72057594037927936L)
                        // Each subpath begins with startPath or moveTo; the third, fourth and
                        // fifth subpaths end with close.
                        val path = PathStarts.startPath(7.5f, 5.6f, 10.0f, 7.0f)
                        path.lineTo(8.6f, 4.5f)
                        path.lineTo(10.0f, 2.0f)
                        path.lineTo(7.5f, 3.4f)
                        path.lineTo(5.0f, 2.0f)
                        PathSteps.relativeThenAbsoluteLine(path, 1.4f, 2.5f, 5.0f, 7.0f)
                        path.moveTo(19.5f, 15.4f)
                        path.lineTo(17.0f, 14.0f)
                        path.lineToRelative(1.4f, 2.5f)
                        path.lineTo(17.0f, 19.0f)
                        path.lineToRelative(2.5f, -1.4f)
                        path.lineTo(22.0f, 19.0f)
                        PathSteps.relativeThenAbsoluteLine(path, -1.4f, -2.5f, 22.0f, 14.0f)
                        path.moveTo(22.0f, 2.0f)
                        path.lineToRelative(-2.5f, 1.4f)
                        path.lineTo(17.0f, 2.0f)
                        path.lineToRelative(1.4f, 2.5f)
                        path.lineTo(17.0f, 7.0f)
                        path.lineToRelative(2.5f, -1.4f)
                        path.lineTo(22.0f, 7.0f)
                        path.lineToRelative(-1.4f, -2.5f)
                        path.close()
                        path.moveTo(14.37f, 7.29f)
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.lineTo(1.29f, 18.96f)
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.lineToRelative(2.34f, 2.34f)
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.lineTo(16.7f, 11.05f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineToRelative(-2.33f, -2.35f)
                        path.close()
                        path.moveTo(13.34f, 12.78f)
                        path.lineToRelative(-2.12f, -2.12f)
                        path.lineToRelative(2.44f, -2.44f)
                        path.lineToRelative(2.12f, 2.12f)
                        path.lineToRelative(-2.44f, 2.44f)
                        path.close()
                        // All the subpaths above go into the builder as one node list with the
                        // solid fill.
                        VectorIconBuilder.addPathDefaults(builder, path.nodes, 0, fill, 14336)
                        icon = builder.build()
                        IconCache.autoFixHigh = icon
                    }
                    // The icon comes first, then the label returned by spacerThenString, which
                    // receives 8.0f and the resource id.
                    IconElement.render(icon, null, null, 0L, ui, 48, 12)
                    TextElement.render(SpacedLabels.spacerThenString(modifier, 8.0f, ui, R.string.bulletin_apply_default_rules_action, ui), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            // Variants 4, 5, 6, 10, 11 and 12 repeat variant 0's shape with a different string:
            // use server, use local, reset to default, sign in, update now and later.
            4 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.sync_conflict_use_server, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.sync_conflict_use_local, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.tab_editor_reset_default, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            // Variants 7 and 9 emit the headers for the current and available tab sections through
            // SectionHeaders.header.
            7 -> {
                scope as ListItemScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SectionHeaders.header(StringResources.get(R.string.tab_editor_section_current_tabs, ui), null, ui, 0, 2)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                scope as ListItemScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The hint text is formatted with the constant 5 as its only argument.
                    val text = StringResources.format(R.string.tab_editor_max_items_hint, arrayOf<Any?>(5), ui)
                    val themeLocal = ThemeLocals.localTheme
                    val style = (ui.consume(themeLocal) as ThemeValues).typography.labelSmall
                    // The text color is onSurface passed through withAlpha with 0.6f, and the
                    // padding is symmetric at 16.0f and 4.0f.
                    val color = ColorMath.withAlpha(0.6f, (ui.consume(themeLocal) as ThemeValues).colors.onSurface)
                    TextElement.render(text, Paddings.paddingSymmetric(modifier, 16.0f, 4.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, ui, 48, 0, 131064)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                scope as ListItemScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SectionHeaders.header(StringResources.get(R.string.tab_editor_section_available_tabs, ui), null, ui, 0, 2)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.onboarding_sign_in_button, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.update_action_update_now, ui), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextElement.render(StringResources.get(R.string.update_action_later, ui), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike the other button labels in this class, this one passes a color, the
                    // theme's error color.
                    TextElement.render(StringResources.get(R.string.update_action_skip_version, ui), null, (ui.consume(ThemeLocals.localTheme) as ThemeValues).colors.error, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262138)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                scope as ListItemScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The warning text spans the full width, colored onSurface with 0.7f alpha.
                    // After it, a modifier of height 16.0f is passed on together with the
                    // Composer.
                    val text = StringResources.get(R.string.vibration_settings_motor_warning, ui)
                    val themeLocal = ThemeLocals.localTheme
                    val style = (ui.consume(themeLocal) as ThemeValues).typography.bodySmall
                    val color = ColorMath.withAlpha(0.7f, (ui.consume(themeLocal) as ThemeValues).colors.onSurface)
                    TextElement.render(text, Paddings.paddingSymmetric(Sizes.fillWidth(modifier, 1.0f), 16.0f, 4.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, ui, 48, 0, 131064)
                    com.google.crypto.tink.shaded.protobuf.n.l(ui, Sizes.height(modifier, 16.0f))
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                scope as ButtonRowScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The revert icon is drawn at size 16.0f, then a label spaced by 4.0f.
                    IconElement.render(AppIcons.revertIcon(), null, Sizes.size(modifier, 16.0f), 0L, ui, 432, 8)
                    TextElement.render(SpacedLabels.spacerThenString(modifier, 4.0f, ui, R.string.vibration_settings_revert, ui), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142)
                } else {
                    ui.skipToGroupEnd()
                }
                unit
            }
            16 -> {
                // Box content that renders nothing; the changed-bit check only decides whether the
                // group is skipped.
                scope as BoxContentScope
                val ui = composer as UiComposer
                val changed = changedParams as Int
                if (!ui.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ui.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                // Returns a copy of the ignore record with courseId set to the Int argument; the
                // third argument only has to be a Boolean.
                val ignore = scope as PendingCourseIgnore
                val index = composer as Int
                changedParams as Boolean
                ignore.copy(courseId = index)
            }
            18 -> {
                // Same shape for an override record, replacing slot instead of courseId.
                val override = scope as PendingCourseOverride
                val index = composer as Int
                changedParams as Boolean
                override.copy(slot = index)
            }
            else -> {
                // Measure body: the child is measured once and laid out at exactly its measured
                // width and height.
                val measureScope = scope as MeasureContext
                val measurable = composer as MeasureTarget
                val constraints = changedParams as LayoutConstraints
                // hasBoundedHeight chooses the branch below; when the height is unbounded, the
                // packed constraints go to measure unchanged.
                val boundedHeight = LayoutConstraints.hasBoundedHeight(constraints.packed)
                val packed = constraints.packed
                // With a bounded height the child is measured at full height.
                val placeable = measurable.measure(
                    if (boundedHeight) LayoutConstraints.copyWith(packed, 0, 0, LayoutConstraints.maxHeight(packed), 0, 11) else packed
                )
                val width = placeable.width
                val height = placeable.height
                val placement = PlacementAction(placeable, 26.toByte())
                // The layout takes the child's own width and height, so this node adds no size of
                // its own.
                measureScope.layout(width, height, EmptyMapValue.instance, placement)
            }
        }
    }
}
