@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.browserui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import unnamed.AppArrangement
import unnamed.WeightModifier
import unnamed.r38

/*
 * Library calls of the in-app browser's screens (BrowserScreensKt), under the names those Java
 * callers use. Each member hands on to the real Compose / Material3 function; a composable is
 * called with the caller's Composer (a default bit of the caller's mask takes the library's default).
 */

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

private fun bit(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

private fun color(value: Long): Color = Color(value.toULong())


/** A row's measure policy (the library's, handed on). */
class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** A box's measure policy (the library's, handed on). */
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** A vertical arrangement (the library's, handed on). */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** A horizontal arrangement (the library's, handed on). */
class HorizontalArrangement(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** The alignment of a spaced arrangement's free space; kind 15 is at the start (top start). */
class ArrangementAlignment(@JvmField val kind: Byte) : Alignment by Alignment.TopStart


/** Composer.Empty, the sentinel rememberedValue returns before a value is remembered. */
object ColorStyles {
    @JvmField val empty: Any = Composer.Empty
}


/** Spacers and grouped strings. */
object ComposeHelpers {
    /** A Spacer of [width] dp, then a row child's weight modifier. */
    @JvmStatic
    fun spacerThenWeight(modifier: Modifier, width: Float, composer: Composer, weight: Float, fill: Boolean): WeightModifier {
        callComposable(composer) { Spacer(modifier.width(width.dp)) }
        return WeightModifier(weight, fill)
    }

    /** stringResource inside its own replace group. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, resId: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = callComposable(composer) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }
}

/** Sets the node's modifier, opens the items' replace group and walks the items. */
object ComposeIterators {
    @JvmStatic
    fun setModifierAndIterate(composer: Composer, modifier: Modifier, setModifier: Function2<*, *, Unit>, key: Int, items: List<*>): Iterator<*> {
        unnamed.ComposeHelpers2.set(setModifier, composer, modifier)
        composer.startReplaceGroup(key)
        return items.iterator()
    }
}

/** The exception a `when` with no matching branch throws, after the group it was read in is closed. */
object ComposeErrors {
    @JvmStatic
    fun noWhenBranchMatched(key: Int, composer: Composer, unused: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return kotlin.NoWhenBranchMatchedException()
    }
}

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object MiscKt {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmField var printIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun searchIcon(): androidx.compose.ui.graphics.vector.ImageVector = BrowserIcons.search
}

object ShapesKt {
    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object OffsetKt {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (bit(mask, 0)) 0.dp else x.dp, if (bit(mask, 1)) 0.dp else y.dp)
}

object DrawModifierKt {
    @JvmStatic
    fun drawBehind(modifier: Modifier, block: Function1<DrawScope, Unit>): Modifier = modifier.drawBehind(block)
}

object MaterialComponents {
    @JvmStatic
    fun drawWithContent(modifier: Modifier, block: Function1<ContentDrawScope, Unit>): Modifier = modifier.drawWithContent(block)

    /**
     * Material3 AlertDialog: onDismissRequest, confirmButton, (modifier), dismissButton, icon, title,
     * text; shape, colours, elevation and properties keep their defaults.
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<Unit>, confirmButton: Any, modifier: Modifier?,
        dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: DialogProperties?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { ContentCalls.call2(confirmButton, currentComposerOf()) },
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton?.let { d -> @Composable { ContentCalls.call2(d, currentComposerOf()) } },
                icon = icon?.let { d -> @Composable { ContentCalls.call2(d, currentComposerOf()) } },
                title = title?.let { d -> @Composable { ContentCalls.call2(d, currentComposerOf()) } },
                text = text?.let { d -> @Composable { ContentCalls.call2(d, currentComposerOf()) } },
            )
        }
    }
}

@Composable
private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

object AlertDialogKt {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun basicAlertDialog(onDismissRequest: Function0<Unit>, modifier: Modifier?, properties: DialogProperties?,
                         content: Any, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            BasicAlertDialog(onDismissRequest, modifier ?: Modifier, properties ?: DialogProperties()) {
                ContentCalls.call2(content, currentComposerOf())
            }
        }
    }
}

object ButtonKt {
    @JvmStatic
    fun outlinedButton(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                       elevation: ButtonElevation?, border: BorderStroke?, content: Any,
                       composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            OutlinedButton(
                onClick = onClick, modifier = modifier ?: Modifier, enabled = bit(defaults, 2) || enabled,
                content = { ContentCalls.call3(content, this, currentComposerOf()) },
            )
        }
    }

    @JvmStatic
    fun textButton(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   elevation: ButtonElevation?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            if (colors != null) {
                TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = bit(defaults, 2) || enabled,
                    colors = colors, content = { ContentCalls.call3(content, this, currentComposerOf()) })
            } else {
                TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = bit(defaults, 2) || enabled,
                    content = { ContentCalls.call3(content, this, currentComposerOf()) })
            }
        }
    }
}

object ButtonDefaults {
    @JvmField val contentPadding: androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.material3.ButtonDefaults.ContentPadding

    @JvmStatic
    fun textButtonColors(contentColor: Long, composer: Composer): ButtonColors =
        callComposable(composer) { androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = color(contentColor)) }
}

/** LocalContentColor read as a ContentColorValue. */
object ContentColorLocals {
    @JvmField
    val localContentColor: ProvidableCompositionLocal<ContentColorValue> =
        compositionLocalWithComputedDefaultOf { ContentColorValue(LocalContentColor.currentValue.value.toLong()) }
}

/** A content colour, packed. */
class ContentColorValue(@JvmField val color: Long)

object SurfaceKt {
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            val surfaceColor = color(color)
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (bit(defaults, 3)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (bit(defaults, 4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (bit(defaults, 5)) 0.dp else shadowElevation.dp,
                border = border,
            ) { ContentCalls.call2(content, currentComposerOf()) }
        }
    }

    @JvmStatic
    fun clickableSurface(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long,
                         contentColor: Long, tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
                         content: Any, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            val surfaceColor = color(color)
            Surface(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = bit(defaults, 2) || enabled,
                shape = shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (bit(defaults, 5)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (bit(defaults, 6)) 0.dp else tonalElevation.dp,
                border = border,
                interactionSource = interactionSource,
            ) { ContentCalls.call2(content, currentComposerOf()) }
        }
    }
}

/** The browser's sheet state: Material3's modal bottom sheet state. */
class AnchoredSheetState @OptIn(ExperimentalMaterial3Api::class) constructor(@JvmField val sheetState: SheetState)

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetKt {
    @JvmStatic
    fun rememberSheetState(composer: Composer): AnchoredSheetState =
        callComposable(composer) {
            val state = rememberModalBottomSheetState()
            remember(state) { AnchoredSheetState(state) }
        }

    /** ModalBottomSheet around [content]; while [peeking] the sheet's drag gestures are off. */
    @JvmStatic
    fun modalBottomSheet(onDismissRequest: Function0<Unit>, state: AnchoredSheetState?, a: Boolean, b: Boolean, shape: Shape?,
                         containerColor: Long, c: Boolean, peeking: Boolean?, content: Any,
                         composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = state?.sheetState ?: rememberModalBottomSheetState(),
                sheetGesturesEnabled = peeking != true,
            ) { ContentCalls.call3(content, this, currentComposerOf()) }
        }
    }
}

object DividerKt {
    @JvmStatic
    fun horizontalDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        callComposable(composer) {
            if (bit(defaults, 1) && bit(defaults, 2)) HorizontalDivider(modifier ?: Modifier)
            else HorizontalDivider(modifier ?: Modifier, thickness = thickness.dp, color = color(color))
        }
    }
}

object SwitchKt {
    @JvmStatic
    fun switchToggle(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>?, modifier: Modifier?, enabled: Boolean,
                     interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier,
                enabled = bit(defaults, 4) || enabled)
        }
    }
}

object SegmentedButtonKt {
    @JvmStatic
    fun segmentedRow(modifier: Modifier?, space: Float, content: Any,
                     composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            SingleChoiceSegmentedButtonRow(modifier ?: Modifier) { ContentCalls.call3(content, this, currentComposerOf()) }
        }
    }
}

object ProgressKt {
    @JvmStatic
    fun linearProgress(progress: Function0<Float>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
                       drawStopIndicator: Function1<DrawScope, Unit>?, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            if (bit(defaults, 2) || bit(defaults, 3) || bit(defaults, 6) || drawStopIndicator == null) {
                LinearProgressIndicator(progress = progress, modifier = modifier ?: Modifier)
            } else {
                LinearProgressIndicator(progress = progress, modifier = modifier ?: Modifier, color = color(color),
                    trackColor = color(trackColor), drawStopIndicator = drawStopIndicator)
            }
        }
    }

    @JvmStatic
    fun indeterminateProgress(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
                              composer: Composer, changed: Int) {
        callComposable(composer) { LinearProgressIndicator(modifier = modifier ?: Modifier) }
    }
}

/** animateFloatAsState. */
object AnimateAsState {
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): KeyTemplateRef =
        callComposable(composer) {
            val state = animateFloatAsState(target, spec, label = label)
            remember(state) { KeyTemplateRef(state) }
        }
}

/** An animated float (the library's State, handed on). */
class KeyTemplateRef(private val state: State<Float>) : State<Float> by state

object SemanticsKt {
    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, block: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.clearAndSetSemantics(block)

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, block: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, block)
}

object FocusKt {
    /** The composition's current key hash. */
    @JvmStatic
    fun currentKeyHash(composer: Composer): Long = unnamed.browserui.KeyHashes.of(composer)

    @JvmStatic
    fun focusGroup(modifier: Modifier): Modifier = modifier.focusGroup()

    @JvmStatic
    fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)

}

/** A clickable role, by the library's role number (0 Button ... 6 DropdownList). */
class Modifier2(@JvmField val value: Int) {
    fun role(): Role = r38(value).role
}

object ClickableKt {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Modifier2?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.clickable(enabled = bit(mask, 0) || enabled, onClickLabel = onClickLabel, role = role?.role(), onClick = onClick)
}

object PointerInputKt {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>): Modifier =
        modifier.pointerInput(key) { (block as suspend PointerInputScope.() -> Unit).invoke(this) }
}

object EffectsKt {
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = callComposable(composer) { rememberCoroutineScope() }

    @JvmStatic
    fun launchedEffect(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: Composer, key: Any?) {
        callComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }
}

/** The list state the downloads sheet scrolls (LazyListState). */
class ListStateHolder(@JvmField val state: LazyListState)

object ListStates {
    @JvmStatic
    fun rememberListState(composer: Composer): ListStateHolder =
        callComposable(composer) {
            val state = rememberLazyListState()
            remember(state) { ListStateHolder(state) }
        }
}

/** The focus requester of a section title (FocusRequester). */
class ListItemRenderer {
    @JvmField val requester: FocusRequester = FocusRequester()
}

/** The key of an effect that runs once. */
object ColorSpec4

/** Peeking at the page behind the browser menu: whether a peek runs, and how many were started. */
class ScreenStateHolder {
    @JvmField val peeking: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val peekCount: MutableIntState = mutableIntStateOf(0)
}

/** Steps of a layout node's update that the callers write as one call. */
object ComposeShortcuts {
    /** Updater.set of the key hash, then the node's reusable-node sync. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<*, *, Unit>, composer2: Composer) {
        unnamed.ComposeHelpers2.set(setKeyHash, composer, hash)
        unnamed.ComposeHelpers2.syncNode(composer)
    }

    /** Updater.set of the modifier, then the row child's weight modifier. */
    @JvmStatic
    fun setModifierThenWeight(composer: Composer, modifier: Modifier, setModifier: Function2<*, *, Unit>, weight: Float, fill: Boolean): Modifier {
        unnamed.ComposeHelpers2.set(setModifier, composer, modifier)
        return WeightModifier(weight, fill)
    }

    /** A Spacer of [width] dp, then stringResource([resId]). */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, width: Float, composer: Composer, resId: Int, composer2: Composer): String =
        callComposable(composer) {
            Spacer(modifier.width(width.dp))
            stringResource(resId)
        }

    /** A new path that starts with moveTo(x, y). */
    @JvmStatic
    fun pathFrom(x: Float, y: Float): PathBuilder {
        val path = PathBuilder(1.toByte())
        path.moveTo(x, y)
        return path
    }

    /** close(), then moveTo(x1, y1) and lineTo(x2, y2). */
    @JvmStatic
    fun closeMoveAndLine(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        return path
    }
}

/** Material3 IconButton and FilledIconButton. */
object IconButtons {
    @JvmStatic
    fun iconButton(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
                   interactionSource: MutableInteractionSource?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier ?: Modifier,
                enabled = bit(defaults, 2) || enabled) { ContentCalls.call2(content, currentComposerOf()) }
        }
    }

    @JvmStatic
    fun filledIconButton(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?,
                         colors: androidx.compose.material3.IconButtonColors?, interactionSource: MutableInteractionSource?,
                         content: Any, composer: Composer, changed: Int) {
        callComposable(composer) {
            androidx.compose.material3.FilledTonalIconButton(onClick = onClick, modifier = modifier ?: Modifier,
                enabled = enabled) { ContentCalls.call2(content, currentComposerOf()) }
        }
    }
}

/** A column's measure policy (the library's, handed on). */
class sw1(policy: MeasurePolicy) : MeasurePolicy by policy

/** A row's measure policy (the library's, handed on). */
class b68(policy: MeasurePolicy) : MeasurePolicy by policy

/** The monospace font family (a link's text). */
object nv3 {
    @JvmField val d: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Monospace
}

/** The link sheet's icons: open (search), copy, open outside. */
object jj3 {
    @JvmStatic fun N(): androidx.compose.ui.graphics.vector.ImageVector = BrowserIcons.search
}

object zda {
    @JvmStatic fun D(): androidx.compose.ui.graphics.vector.ImageVector = BrowserIcons.contentCopy
}

object qn3 {
    @JvmStatic fun N(): androidx.compose.ui.graphics.vector.ImageVector = BrowserIcons.openInNew
}

/** A rounded-corner shape of the given radius in dp. */
object q58 {
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** A text alignment by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class cm9(@JvmField val value: Int) {
    fun align(): androidx.compose.ui.text.style.TextAlign = when (value) {
        1 -> androidx.compose.ui.text.style.TextAlign.Left
        2 -> androidx.compose.ui.text.style.TextAlign.Right
        3 -> androidx.compose.ui.text.style.TextAlign.Center
        4 -> androidx.compose.ui.text.style.TextAlign.Justify
        6 -> androidx.compose.ui.text.style.TextAlign.End
        else -> androidx.compose.ui.text.style.TextAlign.Start
    }
}

/** A column child centred by [alignment]: the full width with the content placed by the alignment. */
class fd4(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)

/** A function reference handed on as a button's action. */
interface jw4

/** Material3 TextButton (q) and Button (b). */
object fk6 {
    @JvmStatic
    fun q(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
          content: Any, composer: Composer, changed: Int, defaults: Int) =
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

    @JvmStatic
    fun b(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
          border: BorderStroke?, padding: androidx.compose.foundation.layout.PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            androidx.compose.material3.Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = bit(defaults, 2) || enabled) {
                ContentCalls.call3(content, this, currentComposerOf())
            }
        }
    }
}

/** A value clamped to [min, max]. */
object NumberRanges {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
