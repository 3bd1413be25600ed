/*
 * Implements one two-argument function object that runs one of 28 bodies, picked by the integer
 * kind set at construction, against three captured values. Most bodies are composable content:
 * they read the composer and changed flags from the two arguments, run only when Compose says they
 * must, and otherwise skip to the group end. Some bodies only forward the captures to a named
 * composable. Others build layout nodes inline, through a fixed sequence of node creation, setting
 * the policy, locals, key hash and modifier, then the children and endNode. Kinds 17 and 21 take a
 * Float as the first argument and work on coroutines or scrolling rather than on a composer. Every
 * path returns the same Unit value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import org.landevia.app.tigerduck.network.model.localizedTagLabel
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableContent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.ColorScheme2 as ColorPalette
import unnamed.ThemeTypography as TypographySet
import androidx.glance.unit.FixedColorProvider

/**
 * Shared two-argument lambda whose body is chosen by [kind]; most kinds are
 * composable bodies taking the composer and its changed flags.
 */
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch of invoke and never changes after construction. A value outside 0 to 26
     * falls through to the viewport body in the else branch.
     */
    @JvmField val kind: Int
    /**
     * The three captures have no fixed meaning of their own. Each branch of invoke casts first,
     * second and third to the types that kind expects, so a caller that pairs a kind with captures
     * of other types fails with a ClassCastException on the first invoke.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(third: (() -> Any?)?, first: AppSettings?, second: MutableValue?) {
        // This constructor always builds the kind 25 top-bar body, so its typed parameters match
        // the casts made in that branch.
        kind = 25
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * For the composable kinds, o must be the Composer and o1 the Int changed flags. Kinds 17 and
     * 21 expect o to be a Float and ignore o1. The kinds that only forward their captures ignore
     * o1 and pass ChangedFlags.update of a fixed constant in its place. The result is always the
     * shared Unit value, whichever branch runs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val emptyModifier = EmptyUiModifier.INSTANCE
        val nodeFactory = NodeFactories.DEFAULT
        // rememberedValue returns this sentinel when a slot has never been written, as on first
        // composition. Each remember step below compares against it by identity to decide whether
        // to build and store a new callback.
        val empty = UiComposer.Empty
        val unit = UnitValue.INSTANCE
        // Every inline composable branch follows the same guard. shouldExecute gets true when the
        // low two bits of the flags are not 2, and gets bit 0 as the force flag. With flags 2 and
        // a skipping composer the body does not run, and skipToGroupEnd keeps the earlier output.
        // With flags 3 the first test is true, so the body runs.
        when (kind) {
            // Forwarding kinds such as this one keep no state here; the called composable handles
            // its own skipping.
            0 -> KeyboardSections.KeyboardSection(first as String, second as SectionState, third as () -> Any?, o as UiComposer, ChangedFlags.update(1))
            1 -> {
                val modifier = first as UiModifier
                val state = second as MutableValue
                val content = third as ComposableContent
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The size-change callback captures only state, so it is built once and reused
                    // on every later recomposition of this slot. A new state instance would not
                    // replace it.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = StateCallbackLambda(state, 2)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the caller's modifier before the box
                    // is measured, so it sees the layout of the whole box.
                    val tracked = ModifierCallbacks.withCallback(modifier, callback as (Any?) -> Any?)
                    // The box centres its children. The true argument is passed to the box measure
                    // policy without further interpretation here.
                    val policy = BoxPolicies.measurePolicy(UiConstants.CENTER, true)
                    // Emit a layout node for the box
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, tracked)
                    // A reusable node is opened first. On first composition, when inserting is
                    // true, a fresh node is made with the default factory. On recomposition the
                    // existing node is reused, and the setters below update only the values that
                    // changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals, key hash and modifier are written in this order for every
                    // node built in this class. The key hash is set and then refreshed through
                    // updateKeyHash before the modifier, so the materialized modifier is tied to
                    // the node's current key.
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy)
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals)
                    NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
                    // The content lambda is called inside the box node just opened, so anything it
                    // emits becomes a child of that box.
                    ComposeInline.invokeContentAndEnd(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // ChangedFlags.update gets a different constant here than in most forwarding kinds,
            // and it is passed through unchanged.
            2 -> CommonUi.ActionButtonWithTooltip(first as (Any?) -> Any?, second as UiModifier, third as (Any?) -> Any?, o as UiComposer, ChangedFlags.update(49))
            3 -> {
                // Kind 3 renders one taxonomy tag as a small label chip.
                val response = second as TaxonomyResponse
                val s = first as String
                val context = third as Context
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The localized label gets a leading hash sign, so a label of Math is shown as
                    // #Math.
                    val text = Strings.concat("#", localizedTagLabel(response, s, context))
                    val style = (composer.consume(TypographyLocals.LOCAL) as TypographySet).labelSmall
                    val color = (composer.consume(ColorSchemeLocals.LOCAL) as ColorPalette).primary
                    // Colour and text style come from the current theme's composition locals, read
                    // at composition time. A theme change therefore recomposes this text with the
                    // primary colour and the labelSmall style. The padding values 8 and 3 go to
                    // paddingSymmetric unchanged.
                    Texts.StyledText(text, Paddings.paddingSymmetric(emptyModifier, 8.0F, 3.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48,
                        0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> SettingsComponents.SettingsSectionHeader(first as (Any?) -> Any?, third as () -> Any?, second as SettingsViewModel, o as UiComposer, ChangedFlags.update(1))
            5 -> Screens.SettingsScreen(third as () -> Any?, first as () -> Any?, second as SettingsController, o as UiComposer, ChangedFlags.update(1))
            6 -> InfoRows.InfoRow(first as ScreenState, second as AccountItem, third as ComposableContent, o as UiComposer, ChangedFlags.update(1))
            7 -> Screens.ScreenHeader(first as UiModifier, second as ServerConfig, third as ComposableContent, o as UiComposer, ChangedFlags.update(385))
            // Kind 8 lays out a titled block: a full-width column holding a caption line and a box
            // that holds the body text.
            8 -> {
                val title = first as String
                val body = second as String
                val bodyStyle = third as TextStyleSpec
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The column fills the width and is padded by 14 and 12. Its children are
                    // spaced 6 apart by the spaced arrangement built next.
                    val modifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 14.0F, 12.0F)
                    val alignment = AlignmentLambda(6)
                    val columnPolicy = RowPolicies.policyOf(SpacedArrangement(6.0F, true, alignment), UiConstants.START, composer, 6)
                    // Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter keys are held in locals because the nested box below writes the
                    // same four properties on its own node.
                    val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiConstants.SET_LOCAL_MAP
                    NodeUpdater.set(setLocalMap, composer, locals)
                    val setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
                    NodeUpdater.set(setCompositeKeyHash, composer, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    val setModifier = UiConstants.SET_MODIFIER
                    NodeUpdater.set(setModifier, composer, materialized)
                    // The title uses labelMedium in onSurfaceVariant, so it reads as secondary to
                    // the body drawn later in onSurface.
                    val titleStyle = (composer.consume(TypographyLocals.LOCAL) as TypographySet).labelMedium
                    val colorLocal = ColorSchemeLocals.LOCAL
                    Texts.StyledText(title, null, (composer.consume(colorLocal) as ColorPalette).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131066)
                    // The body box fills the width and carries a weight of 1 inside the column,
                    // and gets the 4 value through paddingHVDefault.
                    val boxModifier = Paddings.paddingHVDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F).then(WeightModifier(1.0F, true)), 0.0F, 4.0F, 1)
                    val boxPolicy = BoxPolicies.measurePolicy(UiConstants.TOP_START, false)
                    // Box node around the body text
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocalMap, composer, boxLocals)
                    // The nested box sets and refreshes its key hash through one helper call
                    // rather than the separate set and updateKeyHash steps used for the outer
                    // column. The order relative to the modifier is the same.
                    ComposeInline.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    // The body style is the TextStyle captured as third, so callers decide the
                    // body typography while this block fixes the title style.
                    Texts.StyledText(body, null, (composer.consume(colorLocal) as ColorPalette).onSurface, 0L, null, 0L, TextAlignment(3), 0L, 2, false, 2, 0, null, bodyStyle,
                        composer, 0, 24960, 109562)
                    // Two endNode calls close the inner box first and the outer column second,
                    // matching the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 9, 10 and 11 forward to screens and helpers, passing the captures in the order
            // those calls expect, which is not always first, second, third.
            9 -> HomeScreens.HomeContent(first as AppSettings, second as HomeState, third as () -> Any?, o as UiComposer, ChangedFlags.update(73))
            10 -> HomeScreens.ShowList(first as List<*>, third as () -> Any?, second as () -> Any?, o as UiComposer, ChangedFlags.update(1))
            11 -> UiHelpers.showSettingsDialog(first as String, third as () -> Any?, second as UiModifier, o as UiComposer, ChangedFlags.update(1))
            12 -> {
                val hasState = first as String
                val onStateChange = second as (Any?) -> Any?
                val state = third as MutableValue
                val composer = o as UiComposer
                val intValue = o1 as Int
                // Kind 12 shows a toggle dialog whose checked state is read from the MutableValue
                // on every recomposition.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val checked = state.value as Boolean
                    // The toggle callback is rebuilt whenever onStateChange changes, so the dialog
                    // never calls an older handler.
                    val changed = composer.changed(onStateChange)
                    var onToggle = composer.rememberedValue()
                    if (changed || onToggle === empty) {
                        onToggle = ToggleCallbackLambda(onStateChange, state, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as () -> Any?
                    var onDismiss = composer.rememberedValue()
                    // The dismiss callback is not keyed on any input, so it is created once per
                    // slot. The two remember steps must keep this order, because remembered slots
                    // are matched by position.
                    if (onDismiss === empty) {
                        onDismiss = StateActionLambda(state, 29)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The dialog receives the string, the current checked value and both
                    // remembered callbacks.
                    ToggleDialogs.showToggleDialog(hasState, checked, toggle, onDismiss as () -> Any?, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val themePrefs = first as ThemePreferences
                val context = second as Context
                val content = third as ThemedContent
                val composer = o as UiComposer
                val intValue = o1 as Int
                // Kind 13 wraps content in the app theme. Dark mode and accent colour are resolved
                // from the theme preferences and the context, while the Glance preferences are
                // read from a composition local.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The two replaceable groups are opened and closed in nested order around the
                    // local read and the key lookup. This keeps the slot table balanced whatever
                    // path the read takes.
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    val local = composer.consume(WidgetLocals.PREFERENCES)
                    // When no Preferences object is provided by the composition local, the body
                    // stops with a NullPointerException carrying this message instead of
                    // rendering.
                    if (local == null) {
                        throw NullPointerException("null cannot be cast to non-null type androidx.datastore.preferences.core.Preferences")
                    }
                    val preferences = local as PreferenceSnapshot
                    composer.endReplaceGroup()
                    // The lookup gives back a nullable Long, so a widget that was never updated
                    // yields null here.
                    val storedValue = preferences.get(WidgetState.UPDATED_AT_KEY)
                    composer.endReplaceGroup()
                    val updatedAt = storedValue as Long?
                    val dark = ThemeResolver.isDark(themePrefs, context)
                    // The accent is read as an Int with the shown default. In dark mode it goes
                    // through adjustForDark. Only the low 24 bits are then kept and full alpha is
                    // added, so 0x80123456 and 0x123456 both become 0xFF123456.
                    var accent = themePrefs.prefs.getInt("accentColorHex", 31487)
                    if (dark) {
                        val knownKeys = ThemePreferences.KNOWN_KEYS
                        accent = AccentColors.adjustForDark(accent)
                    }
                    // Force an opaque alpha channel on the RGB accent
                    Screens.AppTheme(dark, UiHelpers.colorFromArgb((accent.toLong() and 0xffffffL) or 0xff000000L), content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> AnnotatedTexts.showAnnotations(first as String, second as AnnotationSet, third as TextStyleSpec, o as UiComposer, ChangedFlags.update(1))
            // Kind 15 shows plain text that scrolls vertically. The scroll state is remembered on
            // the composer, so the scroll position survives recomposition.
            15 -> {
                val hasState = first as String
                val style = second as TextStyleSpec
                val padding = third as PaddingSpec
                val composer = o as UiComposer
                val intValue = o1 as Int
                // The padding values are applied after verticalScroll in the modifier chain, so
                // they sit inside the scrolling area and scroll with the text.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    ComposeSupport.basicText(hasState, style, ModifierOps.paddingValues(CommonUi.verticalScroll(emptyModifier, CommonUi.rememberScrollState(composer), false), padding), 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0,
                        131064)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val backState = first as RouteState
                val events = second as CalendarEvents
                val content = third as ComposableContent
                // A fixed constant is passed as changed flags to the calendar route, in the same
                // way as the header in kind 7.
                Screens.CalendarRoute(backState, events, content, o as UiComposer, ChangedFlags.update(385))
            }
            17 -> {
                val scope = first as CoroutineScope
                val animator = second as ScrollAnimator
                val routeState = third as RouteState
                // Kind 17 is not composable: o is the target Float. Each call launches a new
                // coroutine in the captured scope that animates the scroll toward that value for
                // the route state. Earlier launches are not cancelled here.
                val floatValue = o as Float
                Coroutines.launch(scope, null, null, AnimateLambda(floatValue, animator, routeState, null), 3)
            }
            18 -> {
                val event = first as String
                val controller = second as SettingsController
                val state = third as MutableValue
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Kind 18 builds a settings column: a clickable reset row, a divider, then a
                    // theme option row.
                    val columnPolicy = RowPolicies.policyOf(Arrangements.TOP, UiConstants.START, composer, 0)
                    // Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiConstants.SET_LOCAL_MAP
                    NodeUpdater.set(setLocalMap, composer, locals)
                    val setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
                    NodeUpdater.set(setCompositeKeyHash, composer, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    val setModifier = UiConstants.SET_MODIFIER
                    NodeUpdater.set(setModifier, composer, materialized)
                    // The reset row is 56 high and fills the width. The clickable is applied
                    // before the 16 horizontal padding, so the padded area is part of the touch
                    // target.
                    val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 56.0F)
                    // The reset handler captures only state and is remembered once for this slot.
                    var onReset = composer.rememberedValue()
                    if (onReset === empty) {
                        onReset = StateClickLambda(state, 18)
                        composer.updateRememberedValue(onReset)
                    }
                    val clickableRow = Paddings.paddingHVDefault(ModifierOps.clickable(rowModifier, false, null, onReset as () -> Any?, 15), 16.0F, 0.0F, 2)
                    val centerVertically = UiConstants.CENTER_VERTICALLY
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                    // Row node for the reset entry
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, clickableRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocals)
                    ComposeInline.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, rowMaterialized)
                    Texts.StyledText(ResourceUtils.stringResource(R.string.settings_reset_course_colors, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(TypographyLocals.LOCAL) as TypographySet).bodyMedium, composer, 0, 0, 131070)
                    composer.endNode()
                    // The divider is drawn between the reset row node, which was just closed, and
                    // the option row.
                    Dividers.divider(0.0F, 0, 7, 0L, composer, null)
                    val title = ResourceUtils.stringResource(R.string.settings_color_theme, composer)
                    // The label comes from the event string: dark and light map to their own
                    // resources, and any other value, including an empty string, maps to the
                    // system label. Each choice reads its string inside its own group key, so
                    // switching theme replaces that group rather than mismatching slots.
                    val label = if (event == "dark") ComposeInline.groupedString(composer, -1003584819, R.string.settings_theme_dark, composer, false)
                        else if (event == "light") ComposeInline.groupedString(composer, -1003582002, R.string.settings_theme_light, composer, false)
                        else ComposeInline.groupedString(composer, -1003579249, R.string.settings_theme_system, composer, false)
                    // The options are always listed in the order system, dark, light, each pairing
                    // a stored key with its label. The option row receives event as the key
                    // currently selected.
                    val options = arrayOfNulls<KeyLabel>(3)
                    val systemLabel = ResourceUtils.stringResource(R.string.settings_theme_system, composer)
                    options[0] = KeyLabel("system", systemLabel)
                    val darkLabel = ResourceUtils.stringResource(R.string.settings_theme_dark, composer)
                    options[1] = KeyLabel("dark", darkLabel)
                    val lightLabel = ResourceUtils.stringResource(R.string.settings_theme_light, composer)
                    options[2] = KeyLabel("light", lightLabel)
                    val list = CollectionUtils.listOf(options)
                    // The selection handler is rebuilt only when a different controller instance
                    // arrives, so it always calls into the current controller.
                    val changed = composer.changedInstance(controller)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === empty) {
                        onSelect = OptionSelectLambda(controller, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    // After the option row, the outer column node is closed; the reset row node
                    // was closed earlier.
                    SettingsRows.OptionRow(title, label, list, event, onSelect as (Any?) -> Any?, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val context = second as Context
                val accentColor = first as String
                val onShowDialog = third as () -> Any?
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Kind 19 lists five link rows separated by dividers inside a column. Each
                    // click handler is remembered on its own slot.
                    val columnPolicy = RowPolicies.policyOf(Arrangements.TOP, UiConstants.START, composer, 0)
                    // Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy)
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals)
                    NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
                    val bugReport = ResourceUtils.stringResource(R.string.settings_feedback_bug_report, composer)
                    // The two checks are combined with a non-short-circuit or, so both changed
                    // calls run on every pass. Each call reads and writes its own slot, and
                    // skipping the second when the first is true would shift every slot after it.
                    val bugReportChanged = composer.changedInstance(context) or composer.changed(accentColor)
                    var onBugReport = composer.rememberedValue()
                    if (bugReportChanged || onBugReport === empty) {
                        onBugReport = ContextLinkLambda(context, accentColor, 3)
                        composer.updateRememberedValue(onBugReport)
                    }
                    SettingsRows.LinkRow(bugReport, onBugReport as () -> Any?, composer, 0)
                    Dividers.divider(0.0F, 0, 7, 0L, composer, null)
                    val privacy = ResourceUtils.stringResource(R.string.settings_privacy_policy, composer)
                    val privacyChanged = composer.changedInstance(context) or composer.changed(accentColor)
                    var onPrivacy = composer.rememberedValue()
                    if (privacyChanged || onPrivacy === empty) {
                        onPrivacy = ContextLinkLambda(context, accentColor, 4)
                        composer.updateRememberedValue(onPrivacy)
                    }
                    SettingsRows.LinkRow(privacy, onPrivacy as () -> Any?, composer, 0)
                    Dividers.divider(0.0F, 0, 7, 0L, composer, null)
                    val deleteAccount = ResourceUtils.stringResource(R.string.settings_delete_account, composer)
                    val deleteChanged = composer.changedInstance(context) or composer.changed(accentColor)
                    var onDelete = composer.rememberedValue()
                    if (deleteChanged || onDelete === empty) {
                        onDelete = ContextLinkLambda(context, accentColor, 5)
                        composer.updateRememberedValue(onDelete)
                    }
                    SettingsRows.LinkRow(deleteAccount, onDelete as () -> Any?, composer, 0)
                    Dividers.divider(0.0F, 0, 7, 0L, composer, null)
                    val licenses = ResourceUtils.stringResource(R.string.settings_open_source_licenses, composer)
                    val licensesChanged = composer.changedInstance(context) or composer.changed(accentColor)
                    var onLicenses = composer.rememberedValue()
                    if (licensesChanged || onLicenses === empty) {
                        onLicenses = ContextLinkLambda(context, accentColor, 6)
                        composer.updateRememberedValue(onLicenses)
                    }
                    SettingsRows.LinkRow(licenses, onLicenses as () -> Any?, composer, 0)
                    Dividers.divider(0.0F, 0, 7, 0L, composer, null)
                    val sourceCode = ResourceUtils.stringResource(R.string.settings_view_source_code, composer)
                    // The source-code row depends only on onShowDialog, not on the context or the
                    // captured string, so it is keyed on that one lambda.
                    val dialogChanged = composer.changed(onShowDialog)
                    var onSourceCode = composer.rememberedValue()
                    if (dialogChanged || onSourceCode === empty) {
                        onSourceCode = WrappedCallbackLambda(13, onShowDialog)
                        composer.updateRememberedValue(onSourceCode)
                    }
                    // No divider follows the last row; endNode then closes the column.
                    SettingsRows.LinkRow(sourceCode, onSourceCode as () -> Any?, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> TabBars.TabBar(first as List<*>, second as TabState, third as (Any?) -> Any?, o as UiComposer, ChangedFlags.update(1))
            21 -> {
                val progress = first as AnimationProgress
                val logic = second as ScrollLogic
                val session = third as ScrollSession
                val floatValue = o as Float
                // Dispatch only the delta since the previous frame and keep what was consumed
                val offset = logic.toOffset(logic.reverseIfNeeded(floatValue - progress.lastValue))
                val sessionLogic = session.logic
                val consumed = logic.reverseIfNeeded(logic.toFloat(sessionLogic.performScroll(sessionLogic.scope, offset, 1)))
                // Adding only the consumed part lets the unconsumed rest be sent again next frame.
                // From lastValue 10, a value of 25 dispatches 15. If 12 is consumed, lastValue
                // becomes 22, so a next value of 30 dispatches 8.
                progress.lastValue += consumed
            }
            22 -> {
                val callback = first as (Any?, Any?) -> Any?
                val content = second as ComposableContent
                val providerState = third as ProviderState
                // Forwards the callback, the content and the provider state unchanged.
                NodeUpdater.ProvidedContent(callback, content, providerState, o as UiComposer, ChangedFlags.update(1))
            }
            23 -> {
                val title = first as String
                val url = second as String
                val onClick = third as () -> Any?
                SettingsRows.ExternalLinkRow(title, url, onClick, o as UiComposer, ChangedFlags.update(1))
            }
            24 -> {
                val features = first as ListState
                val settings = second as AppSettings
                val selected = third as MutableValue
                val composer = o as UiComposer
                val intValue = o1 as Int
                // Kind 24 lists every feature with a toggle. A divider follows every row except
                // the last.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val columnPolicy = RowPolicies.policyOf(Arrangements.TOP, UiConstants.START, composer, 0)
                    // Column node
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy)
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals)
                    NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                    NodeUpdater.updateKeyHash(composer)
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized)
                    // The whole loop sits in one replace group, so a change in list length
                    // replaces that group as a unit instead of shifting the slots that follow.
                    composer.startReplaceGroup(-1571253726)
                    val iterator = (features.value as List<*>).iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        // The index counts up from 0 and can only go negative after Int overflow.
                        // In that case throwIndexOverflow raises the error before any row is
                        // drawn.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val feature = item as AppFeature
                        // More features can be added only while fewer than four are selected:
                        // three selected gives true, four gives false. The same value is given to
                        // every row of this pass.
                        val canAdd = (selected.value as List<*>).size < 4
                        val settingsChanged = composer.changedInstance(settings)
                        // The per-row handler is rebuilt when the feature's ordinal or the
                        // settings instance changes, and both changed calls always run so the slot
                        // count per row stays fixed.
                        val changed = composer.changed(feature.ordinal) or settingsChanged
                        var onToggle = composer.rememberedValue()
                        if (changed || onToggle === empty) {
                            onToggle = FeatureToggleLambda(feature, selected, settings, 0)
                            composer.updateRememberedValue(onToggle)
                        }
                        FeatureRows.FeatureRow(feature, canAdd, onToggle as () -> Any?, composer, 0)
                        // Divider between rows, none after the last one
                        if (index < CollectionUtils.lastIndex(features.value as List<*>)) {
                            composer.startReplaceGroup(-1496224167)
                            Dividers.divider(0.0F, 6, 6, 0L, composer, Paddings.paddingDefault(emptyModifier, 56.0F, 0.0F, 0.0F, 0.0F, 14))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1496096354)
                            composer.endReplaceGroup()
                        }
                        index = nextIndex
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val onBack = third as () -> Any?
                val settings = first as AppSettings
                val state = second as MutableValue
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val insets = SettingsComponents.BAR_INSETS
                    // The navigation icon and the actions are wrapped by
                    // ComposableLambdas.remember under fixed keys, so the same lambda instances
                    // are reused across recompositions. The bar gets a height of 56 and the
                    // settings bar insets.
                    TopBars.TopBar(SettingsComponents.TITLE_CONTENT, null, ComposableLambdas.remember(1351106474, NavigationIconLambda(1, onBack), composer),
                        ComposableLambdas.remember(-485436973, ActionsLambda(14, settings, state), composer), 56.0F, insets, null, composer, 3462, 194)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val state = first as WidgetState
                val context = second as Context
                val colors = third as WidgetColors
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // When the user is not signed in, the widget shows the sign-in prompt;
                    // otherwise it shows the no-courses text. It never shows course data.
                    val text = if (!state.signedIn) context.getString(R.string.widget_sign_in)
                        else context.getString(R.string.widget_no_courses)
                    val textColor = colors.textColor
                    val colorProvider = FixedColorProvider(textColor)
                    // The text colour is fixed from the widget colours and the size is 14 sp. Both
                    // are packed into a Glance text style for the widget text call.
                    val fontSizeSp = ResourceUtils.sp(14)
                    val fontSize = FontSizeValue(fontSizeSp)
                    val fontSpec = FontSpec()
                    WidgetTexts.WidgetText(text, null, WidgetTextStyle(colorProvider, fontSize, null, fontSpec, 108), 0, composer, 0, 10)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind not matched above reaches this viewport body, which starts two effects
                // keyed on the controller's key and then shows the host content.
                val controller = first as ViewportController
                val host = second as ContentHost
                val content = third as ComposableContent
                val composer = o as UiComposer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Both effects restart whenever the key changes. Each effect lambda is also
                    // rebuilt when a new controller instance is passed, and the two lambdas differ
                    // only in their variant number.
                    val key = controller.key
                    val firstChanged = composer.changedInstance(controller)
                    var firstEffect = composer.rememberedValue()
                    if (firstChanged || firstEffect === empty) {
                        firstEffect = ViewportEffectLambda(controller, null, 0)
                        composer.updateRememberedValue(firstEffect)
                    }
                    Effects.launchedEffect(firstEffect as (Any?, Any?) -> Any?, composer, key)
                    val secondChanged = composer.changedInstance(controller)
                    var secondEffect = composer.rememberedValue()
                    if (secondChanged || secondEffect === empty) {
                        secondEffect = ViewportEffectLambda(controller, null, 1)
                        composer.updateRememberedValue(secondEffect)
                    }
                    Effects.launchedEffect(secondEffect as (Any?, Any?) -> Any?, composer, key)
                    // The content is shown under the same key as the effects, so a key change
                    // refreshes the effects and the content together.
                    host.Content(key, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so invoke always returns the shared Unit value and any result of
        // the called code is dropped.
        return unit
    }

    /**
     * Always builds the kind 5 settings-screen body. The mask argument is accepted but not stored.
     */
    constructor(third: (() -> Any?)?, first: (() -> Any?)?, second: SettingsController?, mask: Int) {
        kind = 5
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Builds any kind from the caller's argument order, where third comes second. The mask is not
     * stored.
     */
    constructor(first: Any?, third: (() -> Any?)?, second: Any?, mask: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The plain form: captures are stored in the order given together with the chosen kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same storage as the four-argument form, with an extra mask that is not kept.
     */
    constructor(first: Any?, second: Any?, third: Any?, mask: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts a String in first and takes second as the first argument. The kinds whose first capture
     * is a String use this order.
     */
    constructor(second: Any?, first: String?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }
}
