/*
 * Renders one of many Compose screen fragments, or runs one of two drag and scroll callbacks, from
 * a single class that keeps a kind tag and three captured objects. invoke reads the tag, casts the
 * captured objects to the types that branch expects and passes them on, together with its own two
 * arguments. Most branches take a Composer and an int of change bits. Some pass their inputs
 * straight to another composable with a fixed bits value; others first ask the composer whether
 * they must run and call skipToGroupEnd when they need not. Kinds 1 and 19 take two Floats
 * instead, and several branches emit layout nodes directly and cache callbacks in composer slots.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Pair;
import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ComposeValueKt;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambda whose body is chosen by {@code kind}; the three captured values are passed on to it. */
public final class ContentLambda3 implements Function2 {
    /**
     * Picks the branch that invoke runs. A value with no case of its own, such as 5, falls through
     * to the default branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind: a String for kind 27, a List for kinds 3 and
     * 18, a MutableState for kind 14, and so on. invoke casts it without checking, so a wrong type
     * throws ClassCastException only when the callback is invoked.
     */
    public final Object payload;
    /**
     * Second captured value. Kinds 6, 12 and 27 read their main owner object (profile, mail
     * summary or session host) from this field.
     */
    public final Object holder;
    /**
     * Third captured value, often a callback or a second state object. It is cast per kind in the
     * same way as payload.
     */
    public final Object extra;

    /**
     * Fixes kind to 12, which renders a mail detail: holder is read back as the summary, payload
     * as the subject and extra as the body.
     */
    public ContentLambda3(MailSummary holder, String payload, String extra, int index) {
        kind = 12;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind to 6. The branch shows the profile name as an option row, and selecting it calls
     * extra with payload, by way of a cached CourseLink.
     */
    public ContentLambda3(ProfileHolder holder, Function1 extra, String payload) {
        kind = 6;
        this.holder = holder;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixes kind to 27, the link opening method picker. payload is the label for in-app opening
     * and extra the label for the system option.
     */
    public ContentLambda3(SessionHost holder, String payload, String extra) {
        kind = 27;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * General constructor for any kind. The caller must pass objects whose types match what that
     * kind's branch casts them to.
     */
    public ContentLambda3(byte kind, int index, Object payload, Object holder, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Same as the general constructor, with kind given last. Both store the three values
     * unchanged.
     */
    public ContentLambda3(Object payload, Object holder, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Called by Compose as content (Composer, change bits) for most kinds, and as a two-Float
     * callback for kinds 1 and 19. Every branch returns the shared unit value.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // Node factory passed to createNode whenever a branch emits its own layout node while the
        // composer is inserting.
        Function0 nodeFactory = PageFinder.DEFAULT;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written. Comparing against it
        // makes each cached callback get built on first composition.
        Object empty = Composer.Companion.getEmpty();
        // Always false here. The kind-27 condition therefore reduces to the same (changed & 3) !=
        // 2 test the other branches use.
        boolean forced = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object holder = this.holder;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String text = (String) payload;
                MarkdownTypography typography = (MarkdownTypography) holder;
                Modifier textModifier = (Modifier) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // When the low two bits of changed are 2 (for example changed = 2), the first
                // argument is false and the composer may skip. With changed = 3 the first argument
                // is true and the text is emitted. On skip, skipToGroupEnd advances past this
                // group's recorded content, so later groups stay aligned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits the text with the given typography and modifier. Every other style
                    // parameter is left null, and the trailing integers are fixed default masks
                    // for the callee.
                    PaddingKt.Text(text, null, typography, textModifier, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, composer, 0, 0, 262130);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Scope scope = (Scope) payload;
                MailRecipientsState recipients = (MailRecipientsState) holder;
                BackStackOwner owner = (BackStackOwner) extra;
                // Gesture callback rather than content: first is the float value to settle from.
                // The second Float is only cast and null-checked.
                float value = (Float) first;
                ((Float) second).getClass();
                // Starts the settle animation in the captured coroutine scope. It carries the
                // value, the recipients state and the back stack owner, so the work continues
                // after this call returns.
                CoroutineLauncher.launch(scope, null, null, new SwipeSettleAnimation(value, recipients, owner, null), 3);
                return unit;
            }
            case 2: {
                StyleSpec style = (StyleSpec) payload;
                WidgetColors colors = (WidgetColors) holder;
                BrushSpec brush = (BrushSpec) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                Launcher.show(style, colors, brush, composer, ChangedBits.encode(73));
                return unit;
            }
            case 3: {
                List ongoing = (List) payload;
                Context context = (Context) holder;
                WidgetColors colors = (WidgetColors) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A list of 3 items gives the widget_ongoing_count string formatted with 3. A
                    // list of 1, or an empty list, gives the plain widget_ongoing string.
                    String title = ongoing.size() > 1
                            ? context.getString(R.string.widget_ongoing_count, Integer.valueOf(ongoing.size()))
                            : context.getString(R.string.widget_ongoing);
                    long color = colors.onAccentFill;
                    FixedColor fixedColor = new FixedColor(color);
                    // The 11sp size is passed through applyAlpha with the composer before it is
                    // wrapped as the widget font size. The title is drawn in the accent-fill color
                    // at weight 700.
                    long fontSize = DimensionsKt.applyAlpha(TextUnitKt.getSp(11), composer);
                    FontSizeValue size = new FontSizeValue(fontSize);
                    FontWeight weight = new FontWeight(700);
                    CommonHelpers.AppBarTitle(title, null, GlanceTextStyles.of(fixedColor, size, weight, null, null, 120), 0,
                            composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                CourseBlock block = (CourseBlock) payload;
                ColorScheme scheme = (ColorScheme) holder;
                StyleSpec style = (StyleSpec) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String startTime = Spacing.current(composer);
                    // A 13sp value is resolved through applyAlpha twice. The first result must
                    // pass requireSpecified and is blended with style.size; the second is passed
                    // separately to showCard.
                    long offDayFill = DimensionsKt.applyAlpha(TextUnitKt.getSp(13), composer);
                    float baseContainerAlpha = style.size;
                    ComposeHelpers4.requireSpecified(offDayFill);
                    CardLayout.showCard(block, scheme, startTime,
                            HashMix.blend(baseContainerAlpha, offDayFill, 0xff00000000L & offDayFill),
                            DimensionsKt.applyAlpha(TextUnitKt.getSp(13), composer), 0, null, composer, 8, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ProfileHolder profile = (ProfileHolder) holder;
                Function1 onSelect = (Function1) extra;
                String value = (String) payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String name = profile.name;
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call records its value in the slot table, so skipping the second would shift
                    // the slots read afterwards.
                    boolean invalid = composer.changed(onSelect) | composer.changed(value);
                    Object cached = composer.rememberedValue();
                    // The option callback is rebuilt only when onSelect or value changed, or on
                    // first composition. Otherwise the same Function0 instance is reused across
                    // recompositions.
                    if (invalid || cached == empty) {
                        cached = new CourseLink(onSelect, value, (byte) 2);
                        composer.updateRememberedValue(cached);
                    }
                    AppUtils.OptionRow(0, 6, (Function0) cached, composer, name, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String title = (String) payload;
                String subtitle = (String) holder;
                Function0 onClick = (Function0) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LicenseUi.TitleSubtitleRow(title, subtitle, onClick, composer, ChangedBits.encode(1));
                return unit;
            }
            case 8: {
                Function0 onClick = (Function0) payload;
                Function1 onOpen = (Function1) holder;
                LicenseList licenses = (LicenseList) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the click, open and license list straight to the licenses item with fixed
                // bits.
                DateFormatKt.OpenSourceLicensesItem(onClick, onOpen, licenses, composer, ChangedBits.encode(1));
                return unit;
            }
            case 9: {
                ItemState state = (ItemState) payload;
                List items = (List) holder;
                Function0 onClick = (Function0) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the item state, list and click handler on with fixed bits.
                Launcher.launchItems(state, items, onClick, composer, ChangedBits.encode(1));
                return unit;
            }
            case 10: {
                Function0 onBack = (Function0) payload;
                TimelineState timeline = (TimelineState) holder;
                ComposeViewModel viewModel = (ComposeViewModel) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the back callback, timeline and view model to the compose screen. Its
                // bits value differs from the neighbouring branches.
                ComposeHelpers4.MailComposeScreen(onBack, timeline, viewModel, composer, ChangedBits.encode(49));
                return unit;
            }
            case 11: {
                MailLink link = (MailLink) payload;
                Function0 onConfirm = (Function0) holder;
                Function0 onDismiss = (Function0) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Shows the link dialog with its confirm and dismiss callbacks.
                AppUtils2.MailLinkDialog(link, onConfirm, onDismiss, composer, ChangedBits.encode(1));
                return unit;
            }
            case 12: {
                MailSummary summary = (MailSummary) holder;
                String subject = (String) payload;
                String body = (String) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Arguments are read back in the order summary, subject, body, matching the
                // kind-12 constructor.
                AppUtils2.MailDetailContent(summary, subject, body, composer, ChangedBits.encode(9));
                return unit;
            }
            case 13: {
                PickerState picker = (PickerState) payload;
                MutableState selection = (MutableState) holder;
                MutableState count = (MutableState) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The captured picker must be a PickerItem at runtime, or this cast throws.
                    PickerItem item = (PickerItem) picker;
                    String label = item.label;
                    List items = item.items;
                    boolean invalid = composer.changed(selection);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The selection setter is cached and rebuilt only when the selection state
                        // object changes.
                        cached = new StateSetterLambda(selection, (byte) 14);
                        composer.updateRememberedValue(cached);
                    }
                    // count.getValue() is read during composition, so a change to count triggers
                    // recomposition of this branch. The text fills the width with 16 padding.
                    ComposeHelpers2.LinkedText(label, items, (Function1) cached,
                            PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F),
                            ((Number) count.getValue()).intValue(), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                MutableState query = (MutableState) payload;
                MutableState level = (MutableState) holder;
                MutableState kindState = (MutableState) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SpacingLambda columnSpacing = new SpacingLambda((byte) 15);
                    // The outer node's measure policy is remembered from a 12.0F arrangement with
                    // top alignment. The inner node built below uses 8.0F with start alignment.
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(new ButtonShape(12.0F, true, columnSpacing),
                            PageFinder.TOP, composer, 6);
                    // The composite key hash is folded to an int and stored on the node together
                    // with the current composition locals.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BundleFactory.createModifier(composer, modifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startDefaults();
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused, and only its properties are updated below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are set in a fixed order: measure policy, locals, key hash,
                    // then modifier. The inner node reuses these same four setters.
                    NodeSetter setPolicy = PageFinder.slotA;
                    ComposeHelpers2.updateIfChanged(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = PageFinder.slotB;
                    ComposeHelpers2.updateIfChanged(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setHash = PageFinder.slotC;
                    ComposeHelpers2.updateIfChanged(setHash, composer, columnHashValue);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    NodeSetter setModifier = PageFinder.slotD;
                    ComposeHelpers2.updateIfChanged(setModifier, composer, columnModifier);
                    SpacingLambda rowSpacing = new SpacingLambda((byte) 15);
                    // The inner node is opened before the outer one is closed. The two pickers
                    // that follow become its children, and the text field later becomes a child of
                    // the outer node.
                    MeasurePolicy rowPolicy = BoxKt.box(new ButtonShape(8.0F, true, rowSpacing), PageFinder.START, composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = BundleFactory.createModifier(composer, modifier);
                    composer.startDefaults();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeHelpers2.updateIfChanged(setLocals, composer, rowLocals);
                    // For the inner node the key hash goes through ComposerKt.updateInt instead of
                    // updateIfChanged, with the same hash setter.
                    ComposerKt.updateInt(rowHash, composer, setHash, composer);
                    ComposeHelpers2.updateIfChanged(setModifier, composer, rowModifier);
                    Level2 levelValue = (Level2) level.getValue();
                    // The level label mapper has no input to depend on, so it is built once on
                    // first composition and then reused.
                    Object levelLabelSlot = composer.rememberedValue();
                    if (levelLabelSlot == empty) {
                        levelLabelSlot = new ClickHandler((byte) 29);
                        composer.updateRememberedValue(levelLabelSlot);
                    }
                    Function1 levelLabels = (Function1) levelLabelSlot;
                    boolean levelChanged = composer.changed(level);
                    Object levelSetterSlot = composer.rememberedValue();
                    // The level setter is keyed on the level state object and rebuilt only when
                    // that object changes.
                    if (levelChanged || levelSetterSlot == empty) {
                        levelSetterSlot = new StateSetterLambda(level, (byte) 15);
                        composer.updateRememberedValue(levelSetterSlot);
                    }
                    Function1 onLevelChange = (Function1) levelSetterSlot;
                    WeightModifier levelWeight = new WeightModifier(1.0F, true);
                    // Both pickers get a weight of 1.0F with fill, so they split the inner row's
                    // space evenly.
                    CharsKt.animateValue(Level2.Default, levelValue, levelLabels, onLevelChange, levelWeight, composer, 384);
                    Kind kindValue = (Kind) kindState.getValue();
                    // Same caching pattern as the level picker: a label mapper built once, then a
                    // setter keyed on the kind state.
                    Object kindLabelSlot = composer.rememberedValue();
                    if (kindLabelSlot == empty) {
                        kindLabelSlot = new ValueMapper((byte) 0);
                        composer.updateRememberedValue(kindLabelSlot);
                    }
                    Function1 kindLabels = (Function1) kindLabelSlot;
                    boolean kindChanged = composer.changed(kindState);
                    Object kindSetterSlot = composer.rememberedValue();
                    if (kindChanged || kindSetterSlot == empty) {
                        kindSetterSlot = new StateSetterLambda(kindState, (byte) 16);
                        composer.updateRememberedValue(kindSetterSlot);
                    }
                    Function1 onKindChange = (Function1) kindSetterSlot;
                    WeightModifier kindWeight = new WeightModifier(1.0F, true);
                    CharsKt.animateValue(Kind.Default, kindValue, kindLabels, onKindChange, kindWeight, composer, 384);
                    // Closes the inner node holding the two pickers. The text field below is
                    // emitted into the outer node, which closes at the last endNode of this
                    // branch.
                    composer.endNode();
                    String queryValue = (String) query.getValue();
                    Shape dimen = ThemeDimens.defaultDimen;
                    ContentPadding padding = new ContentPadding(0, 0, 0, 124);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean queryChanged = composer.changed(query);
                    Object querySetterSlot = composer.rememberedValue();
                    // The query setter is keyed on the query state, so typing updates that same
                    // state object.
                    if (queryChanged || querySetterSlot == empty) {
                        querySetterSlot = new StateSetterLambda(query, (byte) 17);
                        composer.updateRememberedValue(querySetterSlot);
                    }
                    // Leading content is a cached composable lambda, keyed by the constant shown,
                    // that reads the level state. The field fills the width with the default
                    // shape.
                    UiHelpers.configurableTextBlock(queryValue, (Function1) querySetterSlot, fieldModifier, false, false, null,
                            RememberedLambdas.rememberCachedLambda(-2042466494, true,
                                    new ComposableBlock(level, (byte) 10), composer),
                            null, null, null, null, false, padding, null, true, 0, 0, dimen, null, composer, 1573248, 24960,
                            765880);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MailViewModel viewModel = (MailViewModel) payload;
                MutableState viewState = (MutableState) holder;
                MutableState focus = (MutableState) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The search text comes from the current view state, and reading it here
                    // subscribes this branch to that state.
                    String query = ((ViewState) viewState.getValue()).searchQuery;
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object setSearchTextSlot = composer.rememberedValue();
                    if (viewModelChanged || setSearchTextSlot == empty) {
                        // A bound reference to the view model's setSearchText, rebuilt only when a
                        // different view model instance arrives.
                        setSearchTextSlot = new ReceiverDispatcher(1, viewModel, MailViewModel.class, "setSearchText",
                                "setSearchText(Ljava/lang/String;)V", 0, (byte) 19);
                        composer.updateRememberedValue(setSearchTextSlot);
                    }
                    BoundCallable onQueryChange = (BoundCallable) setSearchTextSlot;
                    Modifier padded = PaddingKt.paddingXY(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
                    Object focusSetterSlot = composer.rememberedValue();
                    // The focus setter is built on first composition and has no change key.
                    if (focusSetterSlot == empty) {
                        focusSetterSlot = new StateSetterLambda(focus, (byte) 19);
                        composer.updateRememberedValue(focusSetterSlot);
                    }
                    // The padded, full-width field gets a modifier built from the focus setter.
                    Modifier fieldModifier = DpSizeUtils.clickable(padded, (Function1) focusSetterSlot);
                    String currentQuery = ((ViewState) viewState.getValue()).searchQuery;
                    boolean clearChanged = composer.changed(viewModel);
                    Object clearSlot = composer.rememberedValue();
                    if (clearChanged || clearSlot == empty) {
                        clearSlot = new ActionHolder(viewModel, (byte) 3);
                        composer.updateRememberedValue(clearSlot);
                    }
                    // Trailing content is built from the clear action and the current query.
                    ListItemRenderer trailing = TextSources.createTextSource((Function0) clearSlot, currentQuery);
                    Shape dimen = ThemeDimens.defaultDimen;
                    ContentPadding padding = new ContentPadding(0, 0, 3, 119);
                    boolean searchChanged = composer.changed(viewModel);
                    Object searchSlot = composer.rememberedValue();
                    if (searchChanged || searchSlot == empty) {
                        // The search action is cached per view model instance and passed to the
                        // field's action slots.
                        searchSlot = new ClosureDispatch(viewModel, (byte) 24);
                        composer.updateRememberedValue(searchSlot);
                    }
                    Function1 onSearch = (Function1) searchSlot;
                    Slots actions = new Slots(null, null, onSearch, 47);
                    // The query text and its setter drive the field. The cached lambda reading the
                    // view state supplies extra content, and the trailing content and actions come
                    // from above.
                    UiHelpers.configurableTextBlock(query, (Function1) onQueryChange, fieldModifier, false, false, null, null,
                            DpSizeUtils.defaultContent,
                            RememberedLambdas.rememberCachedLambda(-1889779647, true,
                                    new ComposableBlock(viewState, (byte) 12), composer),
                            trailing, null, false, padding, actions, true, 0, 0, dimen, null, composer, 113246208, 24960,
                            756856);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                SettingsState settings = (SettingsState) payload;
                MuteSettingsViewModel viewModel = (MuteSettingsViewModel) holder;
                MutableState settingsValue = (MutableState) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String displayName = ((SettingsValue) settingsValue.getValue()).displayName;
                    // The field label is resolved from a suggestion rule and the settings, while
                    // the value shown comes from the settings state.
                    String label = ContactIcons.resolveLabel(SuggestionRule.MAIL_DISPLAY_NAME, settings, composer);
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object setDisplayNameSlot = composer.rememberedValue();
                    // The bound setDisplayName reference is rebuilt only when the view model
                    // changes. It is stored into the slot before being used.
                    if (viewModelChanged || setDisplayNameSlot == empty) {
                        DisplayNameRef dispatcher = new DisplayNameRef(1, viewModel, MuteSettingsViewModel.class,
                                "setDisplayName", "setDisplayName(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(dispatcher);
                        setDisplayNameSlot = dispatcher;
                    }
                    AppUtils.SchoolMailSettingsField(0, (Function1) (BoundCallable) setDisplayNameSlot, composer,
                            displayName, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TermGradesViewModel viewModel = (TermGradesViewModel) payload;
                Function0 onBack = (Function0) holder;
                ListItemRenderer content = (ListItemRenderer) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the view model, back callback and content to the score screen with fixed
                // bits.
                ScoreComposablesKt.showScoreScreen(viewModel, onBack, content, composer, ChangedBits.encode(1));
                return unit;
            }
            case 18: {
                List terms = (List) payload;
                TermList termList = (TermList) holder;
                Function1 onSelect = (Function1) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the term list, term data and selection callback to the selector with
                // fixed bits.
                AppUtilsKt.TermSelector(terms, termList, onSelect, composer, ChangedBits.encode(1));
                return unit;
            }
            case 19: {
                LayoutController layout = (LayoutController) payload;
                ScrollableController controller = (ScrollableController) holder;
                DragScope dragScope = (DragScope) extra;
                float target = (Float) first;
                ((Float) second).getClass();
                // Computes the distance from the current offset to the target. Example: offset 40
                // and target 100 give a request of 60 before applyReverse and the conversion to a
                // scroll delta.
                long delta = controller.floatToVelocity(controller.applyReverse(target - layout.offset));
                ScrollableController scrollController = dragScope.controller;
                // The drag scope's controller performs the scroll, and the consumed amount is
                // converted back to a float. If 25 of 60 is consumed, offset becomes 65.
                float consumed = controller.applyReverse(controller.velocityToFloat(
                        scrollController.performScroll(scrollController.velocityTracker, delta, 1)));
                layout.offset += consumed;
                return unit;
            }
            case 20: {
                ListItemRenderer firstContent = (ListItemRenderer) payload;
                ListItemRenderer secondContent = (ListItemRenderer) holder;
                FloatSpecFactory specFactory = (FloatSpecFactory) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object scopeSlot = composer.rememberedValue();
                    if (scopeSlot == empty) {
                        // The composition scope is captured once and kept in a slot for the
                        // layout's lifetime.
                        scopeSlot = AppCompositionHelper.getCompositionContext(composer);
                        composer.updateRememberedValue(scopeSlot);
                    }
                    Scope scope = (Scope) scopeSlot;
                    Object columnsSlot = composer.rememberedValue();
                    if (columnsSlot == empty) {
                        // The two-column measure policy is built on first composition from that
                        // scope and specFactory, and then reused.
                        columnsSlot = new TwoColumnMeasurePolicy(scope, specFactory);
                        composer.updateRememberedValue(columnsSlot);
                    }
                    TwoColumnMeasurePolicy columns = (TwoColumnMeasurePolicy) columnsSlot;
                    Modifier sized = Awaiter.sized(modifier, SizeMode.Min);
                    // Both renderers are wrapped into one content lambda, so the node lays out
                    // exactly two children.
                    List contents = ListFactory.listOf(new Function2[]{firstContent, secondContent});
                    SlotsLambda slots = new SlotsLambda(contents, (byte) 3);
                    ListItemRenderer content = new ListItemRenderer(1271844412, true, slots);
                    Object policySlot = composer.rememberedValue();
                    if (policySlot == empty) {
                        policySlot = new Policy(columns);
                        composer.updateRememberedValue(policySlot);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The node's modifier is sized to its minimum intrinsic size before the usual
                    // policy, locals, hash and modifier updates.
                    Modifier nodeModifier = BundleFactory.createModifier(composer, sized);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startDefaults();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.slotA, composer, measurePolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.slotB, composer, locals);
                    Integer hashValue = hash;
                    ComposeHelpers2.updateIfChanged(PageFinder.slotC, composer, hashValue);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.slotD, composer, nodeModifier);
                    // Emits the two wrapped children into the node just configured.
                    LayoutContent.createList(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ScaffoldSlots slots = (ScaffoldSlots) payload;
                Function0 onBack = (Function0) holder;
                Modifier scaffoldModifier = (Modifier) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the slots, back callback and modifier on with fixed bits.
                androidx.glance.appwidget.protobuf.o.k(slots, onBack, scaffoldModifier, composer, ChangedBits.encode(1));
                return unit;
            }
            case 22: {
                CourseSyncViewModel viewModel = (CourseSyncViewModel) payload;
                AccountInfo info = (AccountInfo) holder;
                AccountState account = (AccountState) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the view model, account info and account state to the account section
                // with fixed bits.
                AppHelpers.AccountSection(viewModel, info, account, composer, ChangedBits.encode(457));
                return unit;
            }
            case 23: {
                SettingsState settings = (SettingsState) payload;
                SessionHost host = (SessionHost) holder;
                CourseSyncViewModel viewModel = (CourseSyncViewModel) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a top-aligned column node whose children are the optional block below
                    // and the preferences content.
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(Arrangements.top, PageFinder.TOP, composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = BundleFactory.createModifier(composer, modifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startDefaults();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.slotA, composer, columnPolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.slotB, composer, locals);
                    Integer hashValue = hash;
                    ComposeHelpers2.updateIfChanged(PageFinder.slotC, composer, hashValue);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.slotD, composer, nodeModifier);
                    // The two branches use distinct replace-group keys, so turning this rule on or
                    // off replaces one group with the other instead of mismatching slots.
                    if (SuggestionRule.MOODLE_OPEN_IN.isEnabled(settings)) {
                        composer.startReplaceGroup(-388272947);
                        // Reads the current status from the host. The selection callback is
                        // rebuilt only when the host changes, and a divider follows the block.
                        String status = (String) host.statusFlow.getValue();
                        boolean hostChanged = composer.changed(host);
                        Object onSelectSlot = composer.rememberedValue();
                        if (hostChanged || onSelectSlot == empty) {
                            onSelectSlot = new SettingsToggleLambda(host, (byte) 9);
                            composer.updateRememberedValue(onSelectSlot);
                        }
                        androidx.glance.appwidget.protobuf.o.i(status, (Function1) onSelectSlot, composer, 6);
                        ShareCodec.Divider(0.0F, 0, 7, 0L, composer, null);
                        composer.endReplaceGroup();
                    } else {
                        // Empty group that keeps the slot structure balanced when the rule is
                        // disabled.
                        composer.startReplaceGroup(-388120148);
                        composer.endReplaceGroup();
                    }
                    // Renders the view model's current preferences value in the column, then
                    // closes the node.
                    androidx.glance.appwidget.protobuf.o.j(viewModel.preferences.value, composer, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                SessionHost host = (SessionHost) payload;
                SettingsState settings = (SettingsState) holder;
                Function1 onNavigate = (Function1) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the host, settings and navigation callback to the theme section with
                // fixed bits.
                AppUtils3.ThemeSection(host, settings, onNavigate, composer, ChangedBits.encode(9));
                return unit;
            }
            case 25: {
                Destination destination = (Destination) payload;
                Function0 onClick = (Function0) holder;
                Function1 onNavigate = (Function1) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the destination, click and navigation callbacks to the service section.
                AppUtils3.ServiceSection(destination, onClick, onNavigate, composer, ChangedBits.encode(1));
                return unit;
            }
            case 26: {
                CourseSyncViewModel viewModel = (CourseSyncViewModel) payload;
                SettingsState settings = (SettingsState) holder;
                Function1 onNavigate = (Function1) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the view model, settings and navigation callback on with fixed bits.
                AppUtils3.ClassTableSettings(viewModel, settings, onNavigate, composer, ChangedBits.encode(9));
                return unit;
            }
            case 27: {
                SessionHost host = (SessionHost) holder;
                String inAppLabel = (String) payload;
                String systemLabel = (String) extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // forced is always false, so the condition is true only when the low two bits of
                // changed are not 2.
                if (composer.shouldExecute((changed & 3) != 2 ? true : forced, changed & 1)) {
                    String title = CommonHelpers.stringResource(R.string.settings_link_opening_method, composer);
                    // Only the exact mode "inApp" shows the in-app label. Any other mode,
                    // including null, shows the system label, because areEqual tolerates null.
                    String selectedLabel = Intrinsics.areEqual(host.linkMode(), "inApp") ? inAppLabel : systemLabel;
                    // The options are listed with "system" first and "inApp" second, each paired
                    // with its label. The current mode marks which one is selected.
                    List options = ListFactory.listOf(
                            new Pair[]{new Pair("system", systemLabel), new Pair("inApp", inAppLabel)});
                    String mode = host.linkMode();
                    boolean hostChanged = composer.changed(host);
                    Object onSelectSlot = composer.rememberedValue();
                    if (hostChanged || onSelectSlot == empty) {
                        // The selection callback is keyed on the host and rebuilt only when a
                        // different host instance arrives.
                        onSelectSlot = new SettingsToggleLambda(host, (byte) 10);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    AppUtils.ActionSection(title, selectedLabel, options, mode, false, (Function1) onSelectSlot, composer,
                            0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                CourseSyncViewModel viewModel = (CourseSyncViewModel) payload;
                Function1 onNavigate = (Function1) holder;
                Function1 onOpen = (Function1) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Passes the view model and both navigation callbacks to the settings screen with
                // fixed bits.
                ComposeHelpers6.SettingsScreen(viewModel, onNavigate, onOpen, composer, ChangedBits.encode(1));
                return unit;
            }
            // Runs for any kind without its own case, for example 5, and casts the captured values
            // as settings, navigation callback and action.
            default: {
                SettingsState settings = (SettingsState) payload;
                Function1 onNavigate = (Function1) holder;
                NavigationAction action = (NavigationAction) extra;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ComposeHelpers2.NotificationSettings(settings, onNavigate, action, composer, ChangedBits.encode(1));
                return unit;
            }
        }
    }
}
