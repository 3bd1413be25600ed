/*
 * Renders one entry of a lazily built Compose list, and kind picks one of eight row layouts. The
 * layouts are string-keyed filter chips, category chips, trend tabs, permission rows, carded
 * license rows, storage items, folder chips, and page content with spacers. Each call gets the
 * list scope, the entry index, the Composer and its changed bits, and works out whether anything
 * changed. It then either draws items[index] inside a replace group or skips that group. The
 * untyped fields allowed and state are read as a different type in each branch, so every
 * constructor call must pair them with the kind that expects them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.network.model.PortalCategory;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PortalComposable implements RenderFunction {
    /**
     * Picks the branch in render: 0 to 6 each have their own case, and every other value falls
     * through to the page-content layout.
     */
    public final byte kind;
    public final List items;
    /**
     * By kind, allowed is: the set of selected keys (0), the current category (1), markdown
     * components (2), an action callback (3), the full row list (4), the view model (5), the view
     * state (6), or the list whose last element gets no spacer (other).
     */
    public final Object allowed;
    /**
     * By kind, state is: the selection callback (0, 1, 6), the trend state (2), the permission
     * helper (3), the row callback (4), the mutable cache state (5), or the composable called for
     * each page (other).
     */
    public final Object state;

    public PortalComposable(List items, Object allowed, Object state, byte kind) {
        this.kind = kind;
        this.items = items;
        this.allowed = allowed;
        this.state = state;
    }

    @Override
    public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // This is compared by identity with rememberedValue() to detect a slot that has not been
        // written yet, which forces the handler to be built.
        Object scheme = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object state = this.state;
        Object allowed = this.allowed;
        List items = this.items;
        // In the index bits, 16 means unchanged and 32 means changed.
        int changedFlag = 16;
        // In the scope bits, 4 means changed and 2 means unchanged.
        int stableFlag = 4;
        switch (kind) {
            case 0: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 callback = (Function1) state;
                int bits;
                // Bits 0x6 hold the scope's state. Zero means the caller did not know it, so the
                // composer is asked and 4 or 2 is filled in; a value the caller already supplied
                // is kept.
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                // Bits 0x30 hold the index state in the same way: 32 if composer.changed(index)
                // reports a change, otherwise 16.
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                // Example: the caller passes 0x80 and neither scope nor index changed, so bits is
                // 0x80|2|16 = 146, (bits & 0x93) equals 146, and the false argument lets Compose
                // skip. Any change, or the lowest bit set, gives true and the body runs.
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // items must be an ArrayList of Pair2 whose first and second are Strings, and
                    // index must be within its size.
                    Pair2 pair = (Pair2) ((ArrayList) items).get(index);
                    // Each branch uses its own fixed group key, so the slots of different layouts
                    // stay apart in the slot table.
                    composer.startReplaceGroup(-1045737038);
                    String key = (String) pair.first;
                    String label = (String) pair.second;
                    // The chip shows as selected when its key is in the allowed set.
                    boolean contains = ((Set) allowed).contains(key);
                    // A handler is rebuilt only when callback or key changed, or when the slot
                    // still holds the Composer.Companion.getEmpty() marker. Otherwise the remembered
                    // one is reused.
                    boolean z = composer.changed(callback) | composer.changed(key);
                    Object handler = composer.rememberedValue();
                    if (z || handler == scheme) {
                        handler = new StringInvoker(callback, key, (byte) 0);
                        composer.updateRememberedValue(handler);
                    }
                    FilterOptions.SelectableChip(contains, (Function0) handler, RememberedLambdas.rememberCachedLambda(-1387385317, true, new LabelContent(label, (byte) 1), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
                    composer.endReplaceGroup();
                } else {
                    // Skipping keeps the earlier output of this group as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 callback = (Function1) state;
                PortalCategory category = (PortalCategory) allowed;
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // items is cast through ExtendedList to EntryList2, and each entry is a
                    // PortalCategory.
                    PortalCategory category1 = (PortalCategory) ((EntryList2) (ExtendedList) items).get(index);
                    composer.startReplaceGroup(149591081);
                    // Compares constants by identity, so the entry is selected only when it is the
                    // current category; a null current category selects none.
                    boolean z = category == category1;
                    // A null current category is passed as ordinal -1 so it can be compared like
                    // any other value. Going from null to ordinal 0, for example, counts as a
                    // change and rebuilds the handler.
                    boolean z1 = composer.changed(callback) | composer.changed(category == null ? -1 : category.ordinal()) | composer.changed(category1.ordinal());
                    Object handler = composer.rememberedValue();
                    if (z1 || handler == scheme) {
                        // The handler captures both the current category and this entry's
                        // category, so a change in either one needs a new handler.
                        handler = new ActionLambda6(callback, category, category1, (byte) 1);
                        composer.updateRememberedValue(handler);
                    }
                    FilterOptions.SelectableChip(z, (Function0) handler, RememberedLambdas.rememberCachedLambda(-1868246500, true, new LabelContent(category1, (byte) 2), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // Nothing is remembered here; TrendTab gets the model, the markdown components
                    // and the trend state's highlight directly.
                    PortalModel item = (PortalModel) items.get(index);
                    composer.startReplaceGroup(-1311432510);
                    AppUtilsKt.TrendTab(item, (MarkdownComponents) allowed, ((TrendState) state).highlight, false, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NotificationPermissionHelper helper = (NotificationPermissionHelper) state;
                Function0 onAction = (Function0) allowed;
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    PermissionItem permission = (PermissionItem) items.get(index);
                    composer.startReplaceGroup(1277516779);
                    // changedInstance compares permission and helper by identity, so a new but
                    // equal object still rebuilds the handler.
                    boolean z = composer.changedInstance(permission) | composer.changed(onAction) | composer.changedInstance(helper);
                    Object handler = composer.rememberedValue();
                    if (z || handler == scheme) {
                        handler = new ActionLambda6(permission, onAction, helper, (byte) 2);
                        composer.updateRememberedValue(handler);
                    }
                    AnimationSpecs.PermissionRow(permission, (Function0) handler, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ArrayList all = (ArrayList) allowed;
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // Both items and allowed are ArrayLists here: the row comes from items, while
                    // the position flags use the size of allowed.
                    LicenseRowItem item = (LicenseRowItem) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(1581493900);
                    // First and last flags for three rows: index 0 gives (true, false), index 1
                    // gives (false, false), index 2 gives (false, true). A single row gives (true,
                    // true).
                    DateFormatKt.RoundedCard(index == 0, index == all.size() - 1, RememberedLambdas.rememberCachedLambda(-520470999, true, new RowContent(item, (Function1) state, index, all), composer), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MailDetailViewModel viewModel = (MailDetailViewModel) allowed;
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    AccountKey account = (AccountKey) items.get(index);
                    composer.startReplaceGroup(-509077938);
                    // Reading the MutableState during composition makes a change to the cache
                    // state recompose this row. The account counts as signed in when its key is in
                    // signedIn.
                    boolean contains = ((CacheState) ((MutableState) state).getValue()).signedIn.contains(account.key);
                    boolean z = composer.changedInstance(viewModel) | composer.changedInstance(account);
                    // Three handlers sit in consecutive remembered slots in a fixed order, built
                    // with FileActionInvoker kinds 0, 1 and 2. Reordering them, or skipping one
                    // under a condition, would shift the slots that later compositions read.
                    Object open = composer.rememberedValue();
                    if (z || open == scheme) {
                        open = new FileActionInvoker(viewModel, account, (byte) 0);
                        composer.updateRememberedValue(open);
                    }
                    Function0 onOpen = (Function0) open;
                    boolean z1 = composer.changedInstance(viewModel) | composer.changedInstance(account);
                    Object retry = composer.rememberedValue();
                    if (z1 || retry == scheme) {
                        retry = new FileActionInvoker(viewModel, account, (byte) 1);
                        composer.updateRememberedValue(retry);
                    }
                    Function0 onRetry = (Function0) retry;
                    boolean z2 = composer.changedInstance(viewModel) | composer.changedInstance(account);
                    Object delete = composer.rememberedValue();
                    if (z2 || delete == scheme) {
                        delete = new FileActionInvoker(viewModel, account, (byte) 2);
                        composer.updateRememberedValue(delete);
                    }
                    AppUtils2.StorageItem(account, contains, onOpen, onRetry, (Function0) delete, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 callback = (Function1) state;
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    FolderChipSelection chip = (FolderChipSelection) items.get(index);
                    composer.startReplaceGroup(-1223147350);
                    // Selected when the chip's selection equals the view state's selectedKey;
                    // equals is called on chip.selection, so that value must not be null.
                    boolean equals = chip.selection.equals(((ViewState) allowed).selectedKey);
                    boolean z = composer.changed(callback) | composer.changedInstance(chip);
                    Object handler = composer.rememberedValue();
                    if (z || handler == scheme) {
                        // ChipAction kind 9 captures the callback and this chip, and is rebuilt
                        // when either one changes.
                        handler = new ChipAction(callback, chip, (byte) 9);
                        composer.updateRememberedValue(handler);
                    }
                    FilterOptions.SelectableChip(equals, (Function0) handler, RememberedLambdas.rememberCachedLambda(-822009294, true, new LabelContent(chip, (byte) 3), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SourcePair scope = (SourcePair) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int bits;
                if ((changed & 6) == 0) {
                    bits = (composer.changed(scope) ? stableFlag : 2) | changed;
                } else {
                    bits = changed;
                }
                if ((changed & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : changedFlag;
                }
                if (composer.shouldExecute((bits & 0x93) != 146, bits & 1)) {
                    // The entry is compared with != against the last element of allowed, so only
                    // that exact element skips the spacer.
                    PageKind pageKind = (PageKind) items.get(index);
                    composer.startReplaceGroup(1313630964);
                    // Spacer between entries, none after the last one.
                    if (pageKind != ListUtils.last((List) allowed)) {
                        // The spacer path and the empty path use different group keys, so Compose
                        // can tell them apart when an entry becomes the last one or stops being
                        // it.
                        composer.startReplaceGroup(-1343097379);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.e(Modifier.Companion, 16.0f));
                    } else {
                        composer.startReplaceGroup(1313695536);
                    }
                    composer.endReplaceGroup();
                    ((ComposableLambdaImpl) state).invoke(pageKind, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
