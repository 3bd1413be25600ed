/*
 * Composes a mail folder screen inside a full-size box. The box holds a lazy list driven by
 * mailViewModel and accountStore. Over the list sits a column with the theme background, carrying
 * the toolbar, a top section, an optional auth-failed banner, an optional sent-copy notice, a
 * panel host, the folder picker and an optional local-search hint. The list content, panel host
 * and picker receive loadingState, and the dismiss and select callbacks are bound to
 * folderViewModel methods. Every callback object lives in the composer's slot table and is rebuilt
 * only when something it captures changes, so the remember blocks must run in the same order on
 * every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class MailFolderPickerContent implements Function2 {
    /**
     * Used as the list's state and passed to the scroll modifier; a change to it rebuilds the sync
     * action.
     */
    public final Modifier5 mailViewModel;
    /**
     * Keys four remembered objects: the offset provider, the sync action and the column's two
     * placement callbacks.
     */
    public final OverscrollPhysics accountStore;
    public final CoroutineScope scope;
    public final ContentPaddingSpec callbacks;
    public final MailViewModel folderViewModel;
    public final MutableState loadingState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final ComposableSlot toolbar;
    public final SearchController searchController;
    public final PanelHostState scaffoldState;
    public final MutableState showAuthBanner;
    public final MutableState authState;
    public final MutableState sentCopyNotice;
    public final MutableState copyState;

    public MailFolderPickerContent(Modifier5 mailViewModel, OverscrollPhysics accountStore, CoroutineScope scope, ContentPaddingSpec callbacks, MailViewModel folderViewModel, MutableState loadingState, Function2 topBar, Function2 bottomBar, ComposableSlot toolbar, SearchController searchController, PanelHostState scaffoldState, 
            MutableState showAuthBanner, MutableState authState, MutableState sentCopyNotice,
            MutableState copyState) {
        this.mailViewModel = mailViewModel;
        this.accountStore = accountStore;
        this.scope = scope;
        this.callbacks = callbacks;
        this.folderViewModel = folderViewModel;
        this.loadingState = loadingState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.searchController = searchController;
        this.scaffoldState = scaffoldState;
        this.showAuthBanner = showAuthBanner;
        this.authState = authState;
        this.sentCopyNotice = sentCopyNotice;
        this.copyState = copyState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Number messageRes;
        int hasQuery;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When the low two flag bits equal 2, the caller passed unchanged arguments and the
        // composer may skip to skipToGroupEnd. For example, flags 2 gives false here, while flags
        // 0 or 3 give true and run the body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier boxModifier = ByteHashes.applyInsets(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, boxModifier);
            CameraConfigDefaults.INSTANCE.getClass();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. The set calls below apply to this open node, so they must follow it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers2.set(setKeyHash, composer, keyHash);
            ComposeHelpers2.applyCompositeKey(composer);
            ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
            OverscrollPhysics overscrollPhysics = this.accountStore;
            boolean changed = composer.changed(overscrollPhysics);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh FloatSumSupplier is built when accountStore changed since the last pass or
            // the slot is still empty on first composition. Otherwise the stored one is reused.
            if (changed || remembered == empty) {
                remembered = new FloatSumSupplier(overscrollPhysics, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 offsetProvider = (Function0) remembered;
            Modifier5 listState = this.mailViewModel;
            boolean changed2 = composer.changed(listState);
            CoroutineScope coroutineScope = this.scope;
            // The non-short-circuit | makes every changed call run, so each argument's slot is
            // read and updated on every pass. With ||, a true result would skip the later calls
            // and shift the positions of the slots after them.
            boolean changed3 = changed2 | composer.changedInstance(coroutineScope);
            boolean changed4 = changed3 | composer.changed(overscrollPhysics);
            Object remembered2 = composer.rememberedValue();
            if (changed4 || remembered2 == empty) {
                remembered2 = new StateSyncAction(listState, coroutineScope, overscrollPhysics, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 syncAction = (Function0) remembered2;
            // The scroll modifier ties the list to listState using the remembered offset provider
            // and sync action.
            Modifier listModifier = MathUtils.scrollModifier(fillMaxSize, listState, offsetProvider, syncAction, composer, 6, 0);
            ContentPaddingSpec contentPadding = this.callbacks;
            ReadableState loadingState = this.loadingState;
            boolean changed5 = composer.changed(loadingState);
            MailViewModel viewModel = this.folderViewModel;
            boolean changed6 = changed5 | composer.changedInstance(viewModel);
            Function2 topBar = this.topBar;
            boolean changed7 = changed6 | composer.changed(topBar);
            Function2 bottomBar = this.bottomBar;
            boolean changed8 = changed7 | composer.changed(bottomBar);
            Object remembered3 = composer.rememberedValue();
            if (changed8 || remembered3 == empty) {
                remembered3 = new ContentLambda3(loadingState, viewModel, topBar, bottomBar, (byte) 0);
                composer.updateRememberedValue(remembered3);
            }
            // listContent builds the list items from loadingState, folderViewModel and both bars;
            // a change to any of the four rebuilds it.
            Function1 listContent = (Function1) remembered3;
            NotificationSettings.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, null, listContent, composer, 0, 0, 1016);
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and reports placement and position through two callbacks,
            // each remembered per accountStore.
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            boolean changed9 = composer.changed(overscrollPhysics);
            Object remembered4 = composer.rememberedValue();
            if (changed9 || remembered4 == empty) {
                remembered4 = new SelectionCache(overscrollPhysics, (byte) 2);
                composer.updateRememberedValue(remembered4);
            }
            Modifier placed = CoroutineLauncher.onPlaced(fillWidth, (Function1) remembered4);
            boolean changed10 = composer.changed(overscrollPhysics);
            Object remembered5 = composer.rememberedValue();
            if (changed10 || remembered5 == empty) {
                remembered5 = new SelectionCache(overscrollPhysics, (byte) 3);
                composer.updateRememberedValue(remembered5);
            }
            Modifier positioned = BundleFactory.onPositioned(placed, (Function1) remembered5);
            CompositionLocal themeKey = LocalStyles.LOCAL_THEME;
            // As the box's second child after the list, the column is drawn over the list's top.
            // It is painted with the theme's background color in a rectangle shape.
            Modifier columnModifier = ActionLauncher.background(positioned, ((ThemeValues) composer.consume(themeKey)).colors.background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = DefaultValue.columnMeasurePolicy(Arrangements.TOP, PageFinder.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = BundleFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap2);
            NodeUpdates.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized2);
            // Column children appear top to bottom in call order, so the toolbar comes first, then
            // the top section, then the optional rows below.
            this.toolbar.render(0, composer);
            SearchController searchController = this.searchController;
            // refresh runs on every pass of this body that is not skipped.
            searchController.refresh();
            int version = MailDevServerSettings.VERSION;
            AppUtils3.topSection(null, composer, 0);
            // Each branch opens a replace group with its own key. The two remembered callbacks
            // therefore exist only in the banner branch and never take slots meant for the empty
            // branch.
            if ((Boolean) this.showAuthBanner.getValue()) {
                composer.startReplaceGroup(-2076937621);
                boolean changed11 = composer.changedInstance(searchController);
                Object remembered6 = composer.rememberedValue();
                if (changed11 || remembered6 == empty) {
                    // Rebuilt only when the searchController instance changes. authState is
                    // captured as it was on the pass that built the action.
                    remembered6 = new FeatureTaskRunner(searchController, this.authState, (byte) 9);
                    composer.updateRememberedValue(remembered6);
                }
                Function0 retryAction = (Function0) remembered6;
                boolean changed12 = composer.changedInstance(viewModel);
                Object remembered7 = composer.rememberedValue();
                if (changed12 || remembered7 == empty) {
                    // Binds folderViewModel's dismissAuthFailedBanner by name and JVM signature;
                    // rebuilt only if the viewModel instance changes.
                    FunctionAdapter dismissBanner = new ReceiverDispatchRunnable(0, viewModel, MailViewModel.class, "dismissAuthFailedBanner", "dismissAuthFailedBanner()V", 0, (byte) 29);
                    composer.updateRememberedValue(dismissBanner);
                    remembered7 = dismissBanner;
                }
                AppUtils3.authFailedBanner(retryAction, (Function0) remembered7, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-2076561870);
                composer.endReplaceGroup();
            }
            SentCopyNotice notice = (SentCopyNotice) this.sentCopyNotice.getValue();
            // A null notice opens an empty group, and a non-null one opens a group holding the
            // dismiss callback. Both cases share the single endReplaceGroup below.
            if (notice == null) {
                composer.startReplaceGroup(-2076518781);
            }
            else {
                composer.startReplaceGroup(-2076518780);
                boolean changed13 = composer.changedInstance(viewModel);
                Object remembered8 = composer.rememberedValue();
                if (changed13 || remembered8 == empty) {
                    FunctionAdapter dismissNotice = new DispatchFunction(0, viewModel, MailViewModel.class, "dismissSentCopyNotice", "dismissSentCopyNotice()V", 0, (byte) 0);
                    composer.updateRememberedValue(dismissNotice);
                    remembered8 = dismissNotice;
                }
                androidx.glance.appwidget.protobuf.o.k(notice, (Function0) remembered8, null, composer, 0);
            }
            // Closes whichever of the two notice groups was opened above.
            composer.endReplaceGroup();
            // The panel host's content is a cached composable lambda under a fixed key, capturing
            // folderViewModel, loadingState and copyState.
            ComposableLambdaImpl scaffoldContent = RememberedLambdas.rememberCachedLambda(896426007, true, new SharedLambda(viewModel, loadingState, this.copyState, (byte) 15), composer);
            PanelHost.render(this.scaffoldState, scaffoldContent, composer, 48);
            // Reads the folder state for the picker; the hint check below reads loadingState again
            // on its own.
            FolderListState folderState = (FolderListState) loadingState.getValue();
            boolean changed14 = composer.changedInstance(viewModel);
            Object remembered9 = composer.rememberedValue();
            if (changed14 || remembered9 == empty) {
                // Selection callback bound to selectFolder, which takes a FolderSelection; it is
                // handed to the picker together with the folder state.
                FunctionAdapter selectFolder = new ReceiverDispatcher(1, viewModel, MailViewModel.class, "selectFolder", "selectFolder(Lorg/landevia/app/tigerduck/mail/imap/FolderSelection;)V", 0, (byte) 20);
                composer.updateRememberedValue(selectFolder);
                remembered9 = selectFolder;
            }
            AppUtils3.folderPicker(folderState, (Function1) remembered9, composer, 8);
            // The hint appears only when a search query is set and searchLocalOnly is true. Query
            // "x" with local-only true yields the local-only string; a null query yields none
            // whatever the flag.
            if (((FolderListState) loadingState.getValue()).searchQuery != null) {
                hasQuery = 1;
            }
            else {
                hasQuery = 0;
            }
            boolean localSearchMode = ((FolderListState) loadingState.getValue()).searchLocalOnly;
            if (hasQuery == 0 || !localSearchMode) {
                messageRes = null;
            }
            else {
                messageRes = R.string.school_mail_search_local_only;
            }
            // Separate group keys for the hidden and shown hint keep the text's slots apart from
            // the empty branch.
            if (messageRes == null) {
                composer.startReplaceGroup(-2074910470);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-2074910469);
                String text = CommonHelpers.stringResource(messageRes.intValue(), composer);
                TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
                long color = ((ThemeValues) composer.consume(themeKey)).colors.mutedText;
                // Hint text in the theme's small body style and muted color, padded with 16 and 4
                // through paddingSymmetric.
                BasicText.text(text, PaddingModifiers.paddingSymmetric(companion, 16.0F, 4.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the box, mirroring the two
            // startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
        }
        else {
            // On a skipped pass the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
