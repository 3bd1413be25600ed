@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.runtime.ScopeUpdateScope
import org.landevia.app.tigerduck.data.model.TimetablePeriod
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.textstyle.copyOf
import androidx.compose.ui.text.font.FontWeight.Companion as FontWeights
import unnamed.libext.semiBold
import unnamed.libext.LayoutSteps as LayoutHelpers
import unnamed.libext.OffsetSteps as OffsetModifiers
import unnamed.libext.SemanticsSteps as Semantics
import unnamed.libext.LayoutModifierSteps as ComposeHelpers
import unnamed.LayoutInvoker as HeaderRowRestart
import unnamed.PathOverlayRenderer as PeriodColumnRestart
import unnamed.CourseUi.WeekLabelSemantics as SemanticsLambdas
import unnamed.CourseUi.WeekLabelRestart
import unnamed.CourseUiBridge as TextHelpers
import unnamed.CourseUiBridge as TableViews
import androidx.compose.ui.Alignment

/**
 * The class table grid's header row and period label column, moved out of the merged
 * TigerDuckUiUtils: CourseNameRow (the day names over the day columns, with the week label over
 * the label column) and PeriodLabels (one label per period). LayoutInvoker and
 * PathOverlayRenderer are their restart lambdas.
 */
object CourseUi {
    @JvmStatic
    @JvmName("CourseNameRow")
    fun headerRow(
        days: List<*>,
        dayNames: List<*>,
        labelWidth: Float,
        columnWidth: Float,
        today: Int?,
        week: Int?,
        composer: UiComposer,
        changed: Int
    ) {
        val setModifier = UiConstants.setModifier
        val setKeyHash = UiConstants.setKeyHash
        val setLocals = UiConstants.setLocals
        val setPolicy = UiConstants.setPolicy
        composer.startRestartGroup(1459840444)
        val dirty = changed or (if (composer.changed(days)) 4 else 2) or
            (if (composer.changed(dayNames)) 32 else 16) or
            (if (composer.changed(labelWidth)) 256 else 128) or
            (if (composer.changed(columnWidth)) 2048 else 1024) or
            (if (composer.changed(today)) 16384 else 8192) or
            (if (composer.changed(week)) 131072 else 65536)
        // 74898 is six slots all reading unchanged (2 + 16 + 128 + 1024 + 8192 + 65536).
        val active = (0x12493 and dirty) != 74898
        if (composer.shouldExecute(dirty and 1, active)) {
            val style = TextStyleSpec.copyOf(
                (composer.consume(ThemeLocals.values) as ThemeValues).typography.captionStyle,
                0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0L, null, 16777211
            )
            val base = Modifier
            val fillWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
            val policy = BoxLayouts.policy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposeHelpers.materializeModifier(composer, fillWidth)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, policy)
            NodeUpdates.set(setLocals, composer, locals)
            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdates.set(setModifier, composer, materialized)
            // With no week number the week label is left out, but an empty group of another key
            // still takes its place.
            if (week != null) {
                composer.startReplaceGroup(1730776306)
                weekLabel(week, labelWidth, style, composer, ((dirty shr 15) and 0xe) or ((dirty shr 3) and 0x70))
            } else {
                composer.startReplaceGroup(2114504064)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1730779051)
            days.forEachIndexed { index, day ->
                val dayIndex = (day as Number).toInt()
                val cellModifier = OffsetModifiers.offsetPartial(
                    SizeModifiers.width(base, columnWidth), index * columnWidth + 0.0f + labelWidth + 0.0f, 2
                )
                val cellPolicy = BoxLayouts.policy(UiConstants.middleAlignment, false)
                val cellHash = composer.compositeKeyHashCode.hashCode()
                val cellLocals = composer.currentCompositionLocalMap
                val cellMaterialized = ComposeHelpers.materializeModifier(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setPolicy, composer, cellPolicy)
                NodeUpdates.set(setLocals, composer, cellLocals)
                LayoutHelpers.setKeyHash(cellHash, composer, setKeyHash, composer)
                NodeUpdates.set(setModifier, composer, cellMaterialized)
                // An index outside dayNames shows the bare number instead of throwing.
                val name = (if (dayIndex >= 0 && dayIndex < dayNames.size) dayNames[dayIndex] else dayIndex.toString()) as String
                val color: Long
                // When today is null every day uses the primary colour. Otherwise only the
                // matching day does and the others are muted.
                if (today != null && dayIndex != today) {
                    composer.startReplaceGroup(-1593956460)
                    color = (composer.consume(ThemeLocals.values) as ThemeValues).colors.onSurfaceMuted
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1594043043)
                    color = (composer.consume(ThemeLocals.values) as ThemeValues).colors.primary
                    composer.endReplaceGroup()
                }
                TextViews.text(
                    name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 131066
                )
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HeaderRowRestart(days, dayNames, labelWidth, columnWidth, today, week, changed))
        }
    }

    fun weekLabel(week: Int, width: Float, style: TextStyleSpec, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1623809614)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(week)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(width)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(style)) 256 else 128)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The visible text is "W" plus the number, while the accessibility description comes
            // from the formatted string resource.
            val description = StringFormatting.formatArgs(1, Strings.resource(R.string.a11y_class_table_week, composer), week)
            val base = Modifier
            val sized = SizeModifiers.width(base, width)
            val policy = BoxLayouts.policy(UiConstants.middleAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposeHelpers.materializeModifier(composer, sized)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiConstants.setPolicy, composer, policy)
            NodeUpdates.set(UiConstants.setLocals, composer, locals)
            NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            NodeUpdates.set(UiConstants.setModifier, composer, materialized)
            val label = "W$week"
            val labelStyle = TextStyleSpec.copyOf(
                style, (composer.consume(ThemeLocals.values) as ThemeValues).colors.onSurfaceMuted,
                0L, null, null, 0L, null, null, 0L, 0L, null, 16777214
            )
            val descriptionChanged = composer.changed(description)
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === UiComposer.Empty) {
                semantics = SemanticsLambdas(description, 20.toByte())
                composer.updateRememberedValue(semantics)
            }
            TextHelpers.autoSizeText(label, labelStyle, 0.35f, Semantics.semantics(base, false, semantics as (Any?) -> Any?), composer, 384, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(WeekLabelRestart(week, width, style, changed))
        }
    }

    @JvmStatic
    @JvmName("PeriodLabels")
    fun periodColumn(periods: List<*>, columnWidth: Float, rowHeight: Float, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(303208419)
        // Three slots. 146 = 2 + 16 + 128. Period i is placed at y = i * rowHeight.
        val dirty = (if (composer.changed(periods)) 4 else 2) or changed or
            (if (composer.changed(columnWidth)) 32 else 16) or
            (if (composer.changed(rowHeight)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            periods.forEachIndexed { index, period ->
                TableViews.periodLabel(
                    period as TimetablePeriod, rowHeight,
                    OffsetModifiers.offset(SizeModifiers.width(Modifier, columnWidth), 0.0f, index * rowHeight + 0.0f),
                    composer, (dirty shr 3) and 0x70
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PeriodColumnRestart(periods, columnWidth, rowHeight, changed))
        }
    }

    /** The week label's accessibility text: its content description (kind 20). */
    class WeekLabelSemantics(private val description: String, private val kind: Byte) : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            (p1 as SemanticsPropertyReceiver).contentDescription = description
            return Unit
        }
    }

    /** Restart lambda of weekLabel: calls it again with the captured arguments. */
    class WeekLabelRestart(
        private val week: Int,
        private val width: Float,
        private val style: TextStyleSpec,
        private val changed: Int,
    ) : Function2<UiComposer, Int, Unit> {
        override fun invoke(composer: UiComposer, ignored: Int) {
            weekLabel(week, width, style, composer, ChangedBits.updateChangedFlags(changed or 1))
        }
    }
}

/** Composer.shouldExecute with its two arguments in the other order, as headerRow passes them. */
private fun UiComposer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** updateScope for the Java restart lambdas (LayoutInvoker, PathOverlayRenderer), which are raw Function2s. */
@Suppress("UNCHECKED_CAST")
private fun ScopeUpdateScope.updateScope(block: Function2<*, *, *>) =
    updateScope(block as Function2<UiComposer, Int, Unit>)
