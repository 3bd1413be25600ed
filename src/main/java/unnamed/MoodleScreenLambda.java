/*
 * Implements many Jetpack Compose content lambdas behind one Function3 class. Each constructor
 * stores up to five captured values in the generic slots first, second, third, fourth and text,
 * and fixes kind. invoke then switches on kind, casts the slots back to the types that case
 * expects, and emits that piece of UI: a padded container, a page viewer with a page counter, menu
 * item lists, a chip, a bottom sheet, a header-and-footer page layout, a date list, a dropdown
 * field, or one of four section panes. Every case follows the same Compose protocol. It reads the
 * $changed bitmask, asks shouldExecute whether to run or calls skipToGroupEnd, caches click
 * handlers and child lambdas in remembered slots keyed on the values they capture, and returns
 * Unit. The number and order of remember calls inside a case must stay the same from one
 * recomposition to the next.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import unnamed.holders.MenuIcons;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

// Consolidated lambda helper class
public final class MoodleScreenLambda implements Function3 {
    // Selects which lambda body invoke runs.
    public final byte kind;
    /**
     * The five slots have no fixed meaning. Each kind's constructor decides which captured value
     * goes into which slot, and the matching case in invoke reads them back with casts. A
     * constructor and its case must agree, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Despite its name, this slot is not always a string. Case 12 reads it as a Function1 and the
     * default case reads it as a NavigationAction.
     */
    public final Object text;

    /**
     * Builds the kind 10 layout lambda. The two text arguments are not stored in their own order:
     * title goes into text and subtitle into second, which is exactly how case 10 reads them back.
     */
    public MoodleScreenLambda(ComposableLambdaImpl leading, String title, String subtitle, ComposableLambdaImpl trailing, ComposableLambdaImpl supporting) {
        kind = 10;
        first = leading;
        text = title;
        second = subtitle;
        third = trailing;
        fourth = supporting;
    }

    /**
     * Stores the list in second, the item callback in third, the parameter named onDismiss in
     * fourth, extra in text and the state in first. Cases 4 and 5 match this layout and read
     * fourth as the function that produces each item's label, not as a dismiss callback. The
     * caller supplies kind, so it must pass 4 or 5 for those reads to line up.
     */
    public MoodleScreenLambda(List items, Function1 onItem, Function1 onDismiss, Object extra, MutableState state, byte kind) {
        this.kind = kind;
        second = items;
        third = onItem;
        fourth = onDismiss;
        text = extra;
        first = state;
    }

    /**
     * Places the MutableState in first while the other values keep the slot named by their
     * parameter. Cases 11 and 12 read first as the expanded state, so callers for those kinds need
     * this order.
     */
    public MoodleScreenLambda(Object second, Object third, MutableState first, Object fourth, Object text, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.text = text;
    }

    /**
     * Stores each argument in the slot with the same name. Cases 1, 6, 8 and the default case read
     * their captures back in this plain order.
     */
    public MoodleScreenLambda(Object first, Object second, Object third, Object fourth, Object text, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.text = text;
    }

    /**
     * Fixes kind 9. The downloader goes into first, the record into second, the subtitle into
     * third, the chat state into fourth and the title into text, which is the layout case 9 reads.
     */
    public MoodleScreenLambda(ChatScreenState chatState, DownloadController downloader, MoodleAssignmentRecord record, String title, String subtitle) {
        kind = 9;
        fourth = chatState;
        first = downloader;
        second = record;
        text = title;
        third = subtitle;
    }

    /**
     * Fixes kind 7. Case 7 reads visibility from first, the sheet state from second, the view
     * model from third, the select callback from fourth and the title from text.
     */
    public MoodleScreenLambda(State2 visibility, SheetState sheetState, ClassTableViewModel viewModel, String title, Function1 onSelect) {
        kind = 7;
        first = visibility;
        second = sheetState;
        third = viewModel;
        text = title;
        fourth = onSelect;
    }

    /**
     * Fixes kind 3. The expanded state goes into first, because case 3 hands it to the item click
     * handler together with the dismiss and select callbacks.
     */
    public MoodleScreenLambda(ImportedClassTables tables, String selected, Function0 onDismiss, Function1 onSelect, MutableState expanded) {
        kind = 3;
        second = tables;
        text = selected;
        third = onDismiss;
        fourth = onSelect;
        first = expanded;
    }

    /**
     * Fixes kind 0. The scope goes into third and the focus state into second. Case 0 reads them
     * back from those same slots.
     */
    public MoodleScreenLambda(MutableState inputState, CoroutineScope scope, ChatScreenState chatState, MutableState focusState, String chatId) {
        kind = 0;
        first = inputState;
        third = scope;
        fourth = chatState;
        second = focusState;
        text = chatId;
    }

    /**
     * Called by Compose with p1 as the scope or item argument, which some cases ignore, p2 as the
     * Composer and p3 as the boxed $changed bitmask. Each case either emits its UI or skips to the
     * end of its group, and every path returns Unit.INSTANCE. Bit 0 of the bitmask is the force
     * flag. Each parameter has its own bit group starting at bit 1, so (changed & 6) tests whether
     * the caller already knew if p1 had changed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Values with no case of their own, such as 2 or anything above 12, fall through to the
        // default section-pane case.
        switch (kind) {
            case 0: {
                MutableState inputState = (MutableState) first;
                CoroutineScope scope = (CoroutineScope) third;
                ChatScreenState chatState = (ChatScreenState) fourth;
                MutableState focusState = (MutableState) second;
                String chatId = (String) text;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Runs the body unless the group can be skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    FillModifier modifier = SizeKt.defaultSize;
                    // Padding of 16 horizontally and 12 vertically, with a 16-unit spaced
                    // ButtonShape arrangement, so the container's content sits inside that inset.
                    PaddingValuesImpl padding = new PaddingValuesImpl(16.0F, 12.0F, 16.0F, 12.0F);
                    ButtonShape shape = new ButtonShape(16.0F, true, new CoroutineErrors((byte) 15));
                    // Non-short-circuit | is required here. Every changed() call reads and updates
                    // its own slot, so replacing it with || would leave later slots unvisited and
                    // shift the slot table on the next recomposition. The MutableStates and the id
                    // are compared with equals, while the scope and the chat state are compared by
                    // reference through changedInstance.
                    boolean invalid = composer.changed(inputState) | composer.changedInstance(scope) | composer.changedInstance(chatState) | composer.changed(focusState) | composer.changed(chatId);
                    Object content = composer.rememberedValue();
                    // The handler is rebuilt when any captured input differs or when the slot is
                    // still empty on first composition. Otherwise the cached handler is reused,
                    // which keeps the Container's content parameter stable.
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        SwitchingLambda lambda = new SwitchingLambda(inputState, scope, chatState, focusState, chatId, (byte) 9);
                        composer.updateRememberedValue(lambda);
                        content = lambda;
                    }
                    ContainerKt.Container(modifier, null, padding, shape, null, null, false, null, null, (Function1) content, composer, 24966, 0, 1002);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ZoomPanState zoomState = (ZoomPanState) first;
                Modifier5 pageModifier = (Modifier5) second;
                PageSource pageSource = (PageSource) third;
                Function1 onPageChange = (Function1) fourth;
                StateValue pagePosition = (StateValue) text;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When the caller passed no certainty bits for the BoxScope, it is compared
                // against its slot here: 4 records "changed" and 2 records "same". For example, an
                // incoming 16 with an unchanged scope becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // Continuing the example, 18 & 0x13 equals 18, so shouldExecute may skip. If the
                // scope had changed the value would be 20, and 20 & 0x13 equals 16, so the body
                // runs. A set force bit (bit 0) also makes the masked value differ from 18.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The box's maximum width is turned into pixels with the current Density. The
                    // result is one of the keys for the remembered page content, so a width change
                    // rebuilds it.
                    int padPx = ((Density) composer.consume(FontLocals.density)).toPx(boxScope.maxWidth());
                    Modifier boxModifier = CourseScoring.withRetryAndFallback(SizeKt.defaultSize, zoomState, false);
                    MeasurePolicy measurePolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.composeModifier(composer, boxModifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    // Opens a layout node. On first composition (inserting) a new node is created;
                    // on later passes the existing node is reused. The setters below must run
                    // after this and before endNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, the composition-local map, the composite key hash
                    // and the materialized modifier into the node. updateIfChanged writes a value
                    // only when it differs from the value stored before.
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, boxedKeyHash);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
                    ButtonShape shape = new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15));
                    // The page content is rebuilt when the source instance, the pixel width or the
                    // page-change callback differs.
                    boolean invalid = composer.changedInstance(pageSource) | composer.changed(padPx) | composer.changed(onPageChange);
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = new PageLambda(pageSource, padPx, onPageChange, (byte) 8);
                        composer.updateRememberedValue(content);
                    }
                    // The Container receives pageModifier and the 8-spaced shape, and the
                    // remembered page lambda fills it. endNode then closes the box node before the
                    // page label is emitted.
                    ContainerKt.Container(null, pageModifier, null, shape, null, null, false, null, null, (Function1) content, composer, 24576, 0, 1005);
                    composer.endNode();
                    // The accessibility text is formatted from the same two values of the pair
                    // that the visible label shows, so the two always describe the same page.
                    String description = CommonHelpers.formatStringResource(R.string.a11y_file_viewer_page,
                            new Object[]{((Pair2) pagePosition.getValue()).first, ((Pair2) pagePosition.getValue()).second}, composer);
                    Object currentPage = ((Pair2) pagePosition.getValue()).first;
                    Object pageCount = ((Pair2) pagePosition.getValue()).second;
                    // Builds the visible counter from the pair's first and second values. For
                    // example, a pair of 3 and 12 yields "3 / 12".
                    String pageText = currentPage + " / " + pageCount;
                    ProvidableCompositionLocal styles = LocalStyles.styles;
                    TextStyle textStyle = ((ThemeValues) composer.consume(styles)).typography.labelStyle;
                    long onSurface = ((ThemeValues) composer.consume(styles)).colors.onSurface;
                    // The label is aligned to the top end of the outer BoxScope and padded by 12.
                    // It is given a size from DimenFactory.dp(50) and the theme's surface color as
                    // background, then padded 12 horizontally and 4 vertically.
                    Modifier labelModifier = PaddingKt.paddingHV(ActionLauncher.background(ByteHashes.size(PaddingKt.paddingAll(boxScope.align(Modifier.Companion, PageFinder.TOP_END), 12.0F), DimenFactory.dp(50)), ((ThemeValues) composer.consume(styles)).colors.surface,
                            AnimationSpecs.verticalCenter), 12.0F, 4.0F);
                    boolean descriptionChanged = composer.changed(description);
                    Object semantics = composer.rememberedValue();
                    // The semantics lambda is keyed only on the description, so it is rebuilt when
                    // the page numbers change and reused otherwise.
                    if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                        semantics = new LabelLambda(description, (byte) 1);
                        composer.updateRememberedValue(semantics);
                    }
                    // Draws the counter in the theme's onSurface color and label style, with the
                    // cached semantics attached through withActionFlag.
                    TextKt.BasicText(pageText, ModifierKt.withActionFlag(labelModifier, false, (Function1) semantics), onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ImportedClassTables tables = (ImportedClassTables) second;
                String selected = (String) text;
                Function0 onDismiss = (Function0) third;
                Function1 onSelect = (Function1) fourth;
                MutableState expanded = (MutableState) first;
                ColumnScope column = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(column) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The menu entries are rebuilt from the tables and the current selection on
                    // every composition that runs this body. They are not remembered.
                    ArrayList list = PageFinder.buildMenu(tables, selected);
                    // The item handler is keyed on the dismiss and select callbacks. It also
                    // captures expanded, so choosing an item can act on the menu's open state.
                    boolean invalid = composer.changed(onDismiss) | composer.changed(onSelect);
                    Object onItem = composer.rememberedValue();
                    if (invalid || onItem == Composer.Companion.getEmpty()) {
                        onItem = new TaggedLambda4(onDismiss, onSelect, expanded, (byte) 18);
                        composer.updateRememberedValue(onItem);
                    }
                    // changed & 0xe forwards only the ColumnScope's bit group, so the callee can
                    // skip when the column is unchanged.
                    Collections2.keyBlockB(column, list, (Function1) onItem, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Iterable items = (List) second;
                Function1 onItem = (Function1) third;
                Function1 labelFor = (Function1) fourth;
                String selected = (String) text;
                MutableState expanded = (MutableState) first;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The cast assumes every element is a String. Each item adds its own
                    // remembered label lambda and click handler, so the number of slots grows with
                    // the list.
                    for (String item : (Iterable<String>) items) {
                        // The same fixed key is used on every pass through the loop. The lambda
                        // captures the label function, the item and the selection, so the item
                        // matching selected can be shown differently.
                        ComposableLambdaImpl itemText = RememberedLambdas.rememberCachedLambda(1168644499, true, new MenuItemLabel(labelFor, item, selected), composer);
                        // Each item's handler is keyed on the shared callback and on the item
                        // value. An unchanged item at the same position reuses its cached handler.
                        boolean invalid = composer.changed(onItem) | composer.changed(item);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ItemClickLambda(onItem, item, expanded, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Collections2.keyBlockI(itemText, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ArrayList requests = (ArrayList) second;
                Function1 onItem = (Function1) third;
                Function1 labelFor = (Function1) fourth;
                DeleteRequest selected = (DeleteRequest) text;
                MutableState expanded = (MutableState) first;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The size is read once before the loop, and elements are fetched by index.
                    // This gives the same order and count as an iteration over the list.
                    int size = requests.size();
                    int i = 0;
                    while (i < size) {
                        Object element = requests.get(i);
                        i++;
                        DeleteRequest request = (DeleteRequest) element;
                        ComposableLambdaImpl itemText = RememberedLambdas.rememberCachedLambda(-198618429, true, new DeleteRequestLabel(labelFor, request, selected), composer);
                        // Requests are compared by reference with changedInstance. A different
                        // object that is equal to the old one still rebuilds the handler.
                        boolean invalid = composer.changed(onItem) | composer.changedInstance(request);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ArchiveLambda(onItem, request, expanded, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        Collections2.keyBlockI(itemText, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 onAction = (Function0) first;
                Function0 onSummary = (Function0) second;
                Function0 onClubs = (Function0) third;
                Function0 onClubsExtra = (Function0) fourth;
                Function0 onHeader = (Function0) text;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits the class table header first. The header's content is a cached lambda
                    // around onHeader.
                    ClassTableScreen.ClassTableContent(null, RememberedLambdas.rememberCachedLambda(1864342068, true, new HeaderLambda(onHeader, (byte) 2), composer), composer, 390, 2);
                    // Every handler in this case captures onAction and has its own remembered
                    // slot, even when it is built from the same value. The pairs run in a fixed
                    // order: menu open, menu select, layout, then the more, clubs, subscribe and
                    // close buttons. Keeping that order keeps each handler in its own slot.
                    boolean menuOpenChanged = composer.changed(onAction);
                    Object menuOpen = composer.rememberedValue();
                    if (menuOpenChanged || menuOpen == Composer.Companion.getEmpty()) {
                        menuOpen = new ProgressCurveInvoker(onAction, (byte) 26);
                        composer.updateRememberedValue(menuOpen);
                    }
                    Function0 openMenu = (Function0) menuOpen;
                    boolean menuSelectChanged = composer.changed(onAction);
                    Object menuSelect = composer.rememberedValue();
                    if (menuSelectChanged || menuSelect == Composer.Companion.getEmpty()) {
                        menuSelect = new FrameActionFunction(onAction, (byte) 16);
                        composer.updateRememberedValue(menuSelect);
                    }
                    // Menu sections receive two separately cached wrappers around onAction, one
                    // for opening and one for selecting.
                    ClassTableScreen.MenuSections(0, openMenu, (Function1) menuSelect, composer);
                    // The summary gets onSummary directly. A second wrapper built from onSummary
                    // is attached below as a layout callback on the club list's modifier.
                    ClassTableScreen.Summary(onSummary, composer, 0);
                    boolean layoutChanged = composer.changed(onSummary);
                    Object onLayout = composer.rememberedValue();
                    if (layoutChanged || onLayout == Composer.Companion.getEmpty()) {
                        onLayout = new FrameActionFunction(onSummary, (byte) 17);
                        composer.updateRememberedValue(onLayout);
                    }
                    ClassTableClubScreens.clubList(BundleFactory.withLayoutCallback(Modifier.Companion, (Function1) onLayout), onClubs, onClubsExtra, composer, 0);
                    boolean moreActionChanged = composer.changed(onAction);
                    Object moreAction = composer.rememberedValue();
                    if (moreActionChanged || moreAction == Composer.Companion.getEmpty()) {
                        moreAction = new ProgressCurveInvoker(onAction, (byte) 27);
                        composer.updateRememberedValue(moreAction);
                    }
                    Function0 moreClick = (Function0) moreAction;
                    boolean moreDismissChanged = composer.changed(onAction);
                    Object moreDismiss = composer.rememberedValue();
                    if (moreDismissChanged || moreDismiss == Composer.Companion.getEmpty()) {
                        moreDismiss = new ProgressCurveInvoker(onAction, (byte) 28);
                        composer.updateRememberedValue(moreDismiss);
                    }
                    // Each labeled button gets a click handler and a dismiss handler. Both are
                    // built from onAction through different wrapper kinds, so the button's string
                    // label is the only thing the button itself tells apart.
                    Easing.labeledButton("more", moreClick, (Function0) moreDismiss, composer, 6);
                    boolean clubsActionChanged = composer.changed(onAction);
                    Object clubsAction = composer.rememberedValue();
                    if (clubsActionChanged || clubsAction == Composer.Companion.getEmpty()) {
                        clubsAction = new ProgressCurveInvoker(onAction, (byte) 29);
                        composer.updateRememberedValue(clubsAction);
                    }
                    Function0 clubsClick = (Function0) clubsAction;
                    boolean clubsDismissChanged = composer.changed(onAction);
                    Object clubsDismiss = composer.rememberedValue();
                    if (clubsDismissChanged || clubsDismiss == Composer.Companion.getEmpty()) {
                        clubsDismiss = new ColorCurveFunction(onAction, (byte) 0);
                        composer.updateRememberedValue(clubsDismiss);
                    }
                    // The clubs button's dismiss handler comes from ColorCurveFunction kind 0,
                    // while its click handler comes from ProgressCurveInvoker kind 29.
                    Easing.labeledButton("clubs", clubsClick, (Function0) clubsDismiss, composer, 6);
                    boolean subscribeActionChanged = composer.changed(onAction);
                    Object subscribeAction = composer.rememberedValue();
                    if (subscribeActionChanged || subscribeAction == Composer.Companion.getEmpty()) {
                        subscribeAction = new ColorCurveFunction(onAction, (byte) 1);
                        composer.updateRememberedValue(subscribeAction);
                    }
                    Function0 subscribeClick = (Function0) subscribeAction;
                    boolean subscribeDismissChanged = composer.changed(onAction);
                    Object subscribeDismiss = composer.rememberedValue();
                    if (subscribeDismissChanged || subscribeDismiss == Composer.Companion.getEmpty()) {
                        subscribeDismiss = new ColorCurveFunction(onAction, (byte) 2);
                        composer.updateRememberedValue(subscribeDismiss);
                    }
                    // Both handlers of the subscribe button come from ColorCurveFunction, with
                    // kinds 1 and 2.
                    Easing.labeledButton("subscribe", subscribeClick, (Function0) subscribeDismiss, composer, 6);
                    boolean closeActionChanged = composer.changed(onAction);
                    Object closeAction = composer.rememberedValue();
                    if (closeActionChanged || closeAction == Composer.Companion.getEmpty()) {
                        closeAction = new ProgressCurveInvoker(onAction, (byte) 24);
                        composer.updateRememberedValue(closeAction);
                    }
                    Function0 closeClick = (Function0) closeAction;
                    boolean closeDismissChanged = composer.changed(onAction);
                    Object closeDismiss = composer.rememberedValue();
                    if (closeDismissChanged || closeDismiss == Composer.Companion.getEmpty()) {
                        closeDismiss = new ProgressCurveInvoker(onAction, (byte) 25);
                        composer.updateRememberedValue(closeDismiss);
                    }
                    // The close button is the last emitted child. Its handlers use
                    // ProgressCurveInvoker kinds 24 and 25.
                    Easing.labeledButton("close", closeClick, (Function0) closeDismiss, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                State2 visibility = (State2) first;
                SheetState sheetState = (SheetState) second;
                ClassTableViewModel viewModel = (ClassTableViewModel) third;
                String title = (String) text;
                Function1 onSelect = (Function1) fourth;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The visibility state is adapted before it is passed. The sheet content is a
                    // cached lambda that captures the sheet state, the view model, the title and
                    // the select callback.
                    ControlLauncher.allowOnly(StateAdapter.INSTANCE.adapt(visibility), RememberedLambdas.rememberCachedLambda(-1523359875, true, new SheetLambda(sheetState, viewModel, title, onSelect, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                GroupWrapper group = (GroupWrapper) first;
                ChipLayout layout = (ChipLayout) second;
                Density density = (Density) third;
                Function2 onAction = (Function2) fourth;
                String key = (String) text;
                String label = (String) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The chip label arrives as p1. It is compared against its slot when the caller
                // passed no certainty bits, using the same 4/2 encoding as the BoxScope cases.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(label) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The click handler depends only on the action callback and this lambda's key.
                    // A new label alone does not rebuild it.
                    boolean invalid = composer.changed(onAction) | composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateMachineLambda2(onAction, key, (byte) 19);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label's bit group is forwarded to renderChip, so the chip can skip when
                    // its text is unchanged.
                    ActionDispatcher.renderChip(label, group, layout, density, (Function1) onClick, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ChatScreenState chatState = (ChatScreenState) fourth;
                DownloadController downloader = (DownloadController) first;
                MoodleAssignmentRecord record = (MoodleAssignmentRecord) second;
                String title = (String) text;
                String subtitle = (String) third;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The shape comes from DimenFactory.sp(16.0F), and the fill color is read from
                    // the theme's primary color on each run.
                    Shape shape = DimenFactory.sp(16.0F);
                    long primary = ((ThemeValues) composer.consume(LocalStyles.styles)).colors.primary;
                    // The background fills the full width. Its content is a cached lambda that
                    // captures all five of this kind's values.
                    BackgroundKt.drawBackground(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape, primary, 0L, 0.0F, 0.0F, null,
                            RememberedLambdas.rememberCachedLambda(1800120979, true, new ComposableLambdaWrapper2(chatState, downloader, record, title, subtitle, (byte) 16), composer), composer, 12582918,
                            120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableLambdaImpl leading = (ComposableLambdaImpl) first;
                String title = (String) text;
                String subtitle = (String) second;
                ComposableLambdaImpl trailing = (ComposableLambdaImpl) third;
                ComposableLambdaImpl supporting = (ComposableLambdaImpl) fourth;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // 6 sets both bits of a parameter group, which Compose's $changed encoding reads
                // as a static argument. It is passed to the trailing and supporting lambdas for
                // the ColumnScope they receive.
                Integer contentFlags = 6;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The box's maximum height is captured before any nested layout is opened. It
                    // then bounds the content column's height below.
                    float maxHeight = boxScope.maxHeight();
                    // The outer column spans the full width. Its modifier is wrapped by
                    // applyOrientationModifier, using a value from rememberWorkSpecCache.
                    Modifier scrollModifier = UiHelpersKt.applyOrientationModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), UiHelpersKt.rememberWorkSpecCache(composer), true);
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(Arrangement.top, PageFinder.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.composeModifier(composer, scrollModifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    // The outer node is the first of three column and row nodes opened in this
                    // case. The header row is closed by its own endNode, and the footer row,
                    // content column and outer column are closed together at the end.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = PageFinder.setLocalMap;
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setCompositeKeyHash = PageFinder.setCompositeKeyHash;
                    ComposeHelpers2.updateIfChanged(setCompositeKeyHash, composer, boxedKeyHash);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    Function2 setModifier = PageFinder.setModifier;
                    ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
                    // The content column is full width and has a height bound from maxHeight. It
                    // is padded with the values 32, 64 and 96 passed to the two padding helpers.
                    Modifier contentModifier = PaddingKt.paddingLtrb(PaddingKt.paddingHVWithDefaults(SizeKt.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), maxHeight, 2), 32.0F, 0.0F, 2), 0.0F, 64.0F, 0.0F, 96.0F, 5);
                    AlignmentValue center = PageFinder.VERTICAL_CENTER;
                    // The content column uses a center arrangement with vertical-center alignment,
                    // so its children are grouped in the middle of the available height.
                    MeasurePolicy contentPolicy = ComposeValueKt.rememberValue(Arrangement.center, center, composer, 54);
                    int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = BundleFactory.composeModifier(composer, contentModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, contentPolicy);
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer, contentLocalMap);
                    // Nested nodes set their key hash through ComposeNodes.setCompositeKeyHash.
                    // The outer node uses updateIfChanged with a boxed Integer instead.
                    ComposeNodes.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers2.updateIfChanged(setModifier, composer, contentMaterialized);
                    Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    CoroutineErrors headerAlignment = new CoroutineErrors((byte) 15);
                    // The header row has full width and 16-unit spacing, with children centered
                    // vertically.
                    MeasurePolicy headerPolicy = ComposeValueKt.rememberValue(new ButtonShape(16.0F, true, headerAlignment), center, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = BundleFactory.composeModifier(composer, headerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer, headerLocalMap);
                    ComposeNodes.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers2.updateIfChanged(setModifier, composer, headerMaterialized);
                    // The leading slot is invoked with $changed 0. That leaves all its comparisons
                    // to the lambda itself.
                    leading.invoke(composer, Integer.valueOf(0));
                    ProvidableCompositionLocal styles = LocalStyles.styles;
                    // The title uses the theme's title style with its font weight replaced by
                    // FontWeights.emphasized; the large last argument is the defaults mask for the
                    // copy.
                    TextStyle titleStyle = TextStyle3.copy(((ThemeValues) composer.consume(styles)).typography.titleStyle, 0L, 0L, FontWeights.emphasized, null, 0L, null, null, 0L, 0L, null,
                            16777211);
                    TextKt.BasicText(title, null, ((ThemeValues) composer.consume(styles)).colors.onBackground, 0L, null, null, null, 0L, null, new TextOverflowSpec(3), 0L, 0, false,
                            0, 0, null, titleStyle, composer, 0, 0, 130042);
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(styles)).typography.bodyStyle;
                    // The subtitle uses the body style and the onBackground color at 0.6 alpha, so
                    // it reads dimmer than the title.
                    TextKt.BasicText(subtitle, null, ColorUtils.withAlpha(0.6F, ((ThemeValues) composer.consume(styles)).colors.onBackground), 0L, null, null, null, 0L, null, new TextOverflowSpec(3),
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(Modifier.Companion, 16.0F));
                    ColumnScope columnScope = ColumnScope.instance;
                    // The trailing content receives the shared ColumnScope instance and the static
                    // flags. It is emitted inside the header node, before that node is closed.
                    trailing.invoke(columnScope, composer, contentFlags);
                    // Closes only the header row. The footer below opens as a sibling inside the
                    // content column.
                    composer.endNode();
                    // The footer spans the full width, with 16 passed to the padding helper. Its
                    // row uses 8-unit spacing and vertical centering.
                    Modifier footerModifier = PaddingKt.paddingLtrb(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    CoroutineErrors footerAlignment = new CoroutineErrors((byte) 15);
                    MeasurePolicy footerPolicy = ComposeValueKt.rememberValue(new ButtonShape(8.0F, true, footerAlignment), center, composer, 54);
                    int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = BundleFactory.composeModifier(composer, footerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, footerPolicy);
                    ComposeHelpers2.updateIfChanged(setLocalMap, composer, footerLocalMap);
                    ComposeNodes.setCompositeKeyHash(footerKeyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers2.updateIfChanged(setModifier, composer, footerMaterialized);
                    // The supporting content fills the footer row, again with the static
                    // ColumnScope flags.
                    supporting.invoke(columnScope, composer, contentFlags);
                    // Closes the footer row, the content column and the outer column.
                    ComposeGroups.endAll(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ArrayList dates = (ArrayList) second;
                LocalDate selectedDate = (LocalDate) third;
                MutableState expanded = (MutableState) first;
                Function1 onSelect = (Function1) fourth;
                LocalDate referenceDate = (LocalDate) text;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int size = dates.size();
                    int i = 0;
                    while (i < size) {
                        Object element = dates.get(i);
                        i++;
                        LocalDate date = (LocalDate) element;
                        // Intrinsics.areEqual handles null, so a null selectedDate marks no date
                        // as selected. For example, with dates Mon and Tue and Tue selected, only
                        // the second entry gets true.
                        boolean isSelected = Intrinsics.areEqual(date, selectedDate);
                        // The selection semantics are keyed on the boolean alone. Moving the
                        // selection rebuilds them only for the two days whose flag flips.
                        boolean selectionChanged = composer.changed(isSelected);
                        Object semantics = composer.rememberedValue();
                        if (selectionChanged || semantics == Composer.Companion.getEmpty()) {
                            semantics = new DayLambda((byte) 13, isSelected);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier dayModifier = ModifierKt.withActionFlag(Modifier.Companion, false, (Function1) semantics);
                        // The day label captures the date and the reference date. How the label
                        // text is formed is left to the captured lambda.
                        ComposableLambdaImpl dayLabel = RememberedLambdas.rememberCachedLambda(1021522387, true, new DayLabelLambda(date, referenceDate, (byte) 2), composer);
                        // The click handler captures the select callback, the date and expanded,
                        // so a tap can both report the date and act on the menu state. The date is
                        // compared by reference.
                        boolean invalid = composer.changed(expanded) | composer.changed(onSelect) | composer.changedInstance(date);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ThemeDataAction(onSelect, date, expanded, (byte) 6);
                            composer.updateRememberedValue(onClick);
                        }
                        // The selection flag is passed both to the semantics and to the indicator
                        // lambda. That keeps the accessible state and the visible marker in step.
                        Collections2.keyBlockI(dayLabel, (Function0) onClick, dayModifier, RememberedLambdas.rememberCachedLambda(1518860528, true, new DayIndicatorLambda((byte) 7, isSelected), composer), null, false, null,
                                null, composer, 3078, 496);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 labelFor = (Function1) second;
                Enum selectedOption = (Enum) third;
                MutableState expanded = (MutableState) first;
                DropdownOptions options = (DropdownOptions) fourth;
                Function1 onSelect = (Function1) text;
                DropdownState state = (DropdownState) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // Bit 3 of the parameter group chooses the comparison. When it is clear the
                    // state is compared with equals through changed; when it is set it is compared
                    // by reference through changedInstance.
                    changed |= ((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // labelFor must return a Number, which is used as a string resource id. Any
                    // other return type throws ClassCastException.
                    String itemLabel = CommonHelpers.stringResource(((Number) labelFor.invoke(selectedOption)).intValue(), composer);
                    Shape fieldShape = ThemeDimens.fieldShape;
                    Modifier fieldModifier = CourseComposeHelpers.applyRelativeInputModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), state.event);
                    MutableState expandedState = state.expanded;
                    // expandedLambda and toggle both capture the state's own expanded value. The
                    // toggle also takes the enabled flag and the state's expansion callback, so
                    // pointer and key input can open the menu only through that path.
                    ExpandedLambda expandedLambda = new ExpandedLambda(expandedState, (byte) 5);
                    Modifier withExpanded = fieldModifier.then(new ModifierNodeElement(expandedLambda));
                    boolean enabled = state.enabled;
                    Function1 onExpandedChange = state.onExpandedChange;
                    ExposedLambda toggle = new ExposedLambda(expandedState, onExpandedChange, enabled, (byte) 3);
                    MutableState selected = state.selected;
                    String hint = state.hint;
                    String error = state.error;
                    String helper = state.helper;
                    DropdownColors colors = state.colors;
                    InputEvents event = state.event;
                    // The anchor modifier chain is rebuilt on every run, not remembered. It
                    // combines pointer input, key input and the semantics from ResumableLambda2,
                    // which carries the hint, error, helper, event, toggle and colors.
                    Modifier anchorModifier = withExpanded.then(ModifierKt.withActionFlag(MenuIcons.applyKeyInput(SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, toggle, new OverscrollStateInit(toggle, (byte) 2)), new ColorAssignmentFn(toggle, enabled, selected)), false,
                            new ResumableLambda2(enabled, hint, error, helper, event, toggle, colors)));
                    // The value-change mapper captures nothing, so it is created on first
                    // composition and reused for the lifetime of this group.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new ValueMapper((byte) 1);
                        composer.updateRememberedValue(onValueChange);
                    }
                    UiHelpers.configurableTextBlock(itemLabel, (Function1) onValueChange, anchorModifier, false, true, null, null, null, null,
                            RememberedLambdas.rememberCachedLambda(945206687, true, new TrailingIconLambda(expanded, (byte) 11), composer), null, false, null, null, true, 0, 0,
                            fieldShape, null, composer, 805330992, 24576, 769512);
                    // Reading expanded here, during composition, subscribes this scope to it.
                    // Opening or closing the menu therefore recomposes this body.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    // The dismiss handler is created once and never rebuilt. It captures this
                    // lambda's expanded state.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new StateSetterAction(expanded, (byte) 19);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The menu content is a cached lambda that captures the options, the select
                    // callback, the label function and expanded. The flags OR the state's bit
                    // group into the constant 0x188.
                    ComposeHelpers3.dropdownMenu(state, isExpanded, (Function0) onDismiss, null, null, false, null, 0L, 0.0F,
                            RememberedLambdas.rememberCachedLambda(1905120114, true, new DropdownMenuContent(options, onSelect, labelFor, expanded, (byte) 22), composer), composer,
                            0x188 | changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SectionKind sectionKind = (SectionKind) first;
                SectionData data = (SectionData) second;
                SectionEditor editor = (SectionEditor) third;
                Function1 onEvent = (Function1) fourth;
                NavigationAction onNavigate = (NavigationAction) text;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(Arrangement.top, PageFinder.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.composeModifier(composer, Modifier.Companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.restartKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, boxedKeyHash);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
                    // The section kind's ordinal picks the pane: 0 gives the overview pane, 1 the
                    // edit pane, 2 the list pane, 3 the item list. Each pane sits in its own
                    // replace group with a distinct key, so switching kinds replaces the old
                    // pane's slots instead of reusing them.
                    int ordinal = sectionKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any ordinal above 3 throws the exception built by
                                    // unexpectedBranch. No pane is emitted for it.
                                    throw ComposeErrors.unexpectedBranch(-86142629, composer, false);
                                }
                                composer.startReplaceGroup(-86130995);
                                ItemListView.render(data.details.items(), onEvent, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-86133808);
                                ComposeHelpers2.listPane(data, onEvent, composer, 8);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-86137121);
                            ComposeHelpers2.editPane(editor, onEvent, onNavigate, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-86140642);
                        ComposeHelpers2.overviewPane(data.details, editor, composer, 8);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened above around whichever pane was emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
