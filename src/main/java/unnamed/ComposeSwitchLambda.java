/*
 * Routes a two-argument callback to one of fifteen behaviours chosen by a stored byte. Ids 0 to 13
 * each have their own branch, and any other id falls to the extension-item branch. Most branches
 * treat the first argument as a Composer and the second as the Integer changed-flags word. They
 * then either forward the three captured objects to a single composable, or build a layout node
 * inline and emit settings rows, pickers or selection items into it. Branch 8 instead takes a
 * pointer change and a drag delta and moves a cursor handle. The fields are final, so an instance
 * always runs the same branch on the same captured objects; only state reached through them, such
 * as the drag offset in branch 8, changes between calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Several composable lambdas merged into one class; {@link #lambdaId} selects the body that
 * {@link #invoke} runs, and the captured values are held in {@link #first}, {@link #second}
 * and {@link #third}. (Kind 15, the widget class-table picker's choices, is
 * WidgetUtils.ClassTableOptions now; kind 14, renderItemList's restart, is
 * TimetableRenderer.ItemListUpdate.)
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Branch selector, read once per invoke; values 0 to 13 pick a case, and every other value,
     * including negative bytes, runs the default extension branch.
     */
    public final byte lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a branch-11 instance: the picker model, colour spec and change callback land in
     * first, second and third, the order the case-11 casts expect.
     */
    public ComposeSwitchLambda(float f, TimePickerModel pickerModel, ColorSpec colorSpec, Function0 onChange) {
        this.lambdaId = 11;
        this.first = pickerModel;
        this.second = colorSpec;
        this.third = onChange;
    }

    /**
     * Stores the id and the three captured objects in the order the selected branch casts them; a
     * type mismatch surfaces as ClassCastException only when invoke runs.
     */
    public ComposeSwitchLambda(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.lambdaId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same storage as the five-argument form, with the id given last.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.lambdaId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the branch chosen by lambdaId. For composable branches, receiver must be a Composer and
     * value an Integer flags word; for branch 8 they are a PointerChange and an OffsetValue.
     * Returns UnitValue.INSTANCE in every branch except an unmatched selection in branch 12, which
     * returns null after WhenErrors.noBranchMatched.
     */
    @Override
    public final Object invoke(Object receiver, Object value) {
        // Fields are copied to locals once, and the shared Modifier companion, node factory and
        // empty sentinel are also fetched up front because several branches reuse them.
        byte id = this.lambdaId;
        Object captured2 = this.third;
        Object captured1 = this.second;
        Object captured0 = this.first;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Function0 nodeFactory = UiNode.CONSTRUCTOR;
        // rememberedValue returns this sentinel when nothing was stored at the current slot yet,
        // so each "action == empty" test below detects the first composition of that slot.
        Object empty = Composer.Companion.getEmpty();
        switch (id) {
            // Branches 0, 1, 2, 5, 9 and 10 ignore the flags word apart from casting it. They
            // re-call one composable with the captured arguments and a fixed changed mask from
            // ChangedBits.bitsFor.
            case 0: {
                ClipChoice clipChoice = (ClipChoice) captured0;
                Modifier modifier = (Modifier) captured1;
                ContentInsets insets = (ContentInsets) captured2;
                // The Integer cast of value just below throws ClassCastException for a non-Integer
                // and NullPointerException for null; the flags are not otherwise used in this
                // branch.
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                ContactIcons.render(clipChoice, modifier, insets, composer, ChangedBits.bitsFor(7));
                break;
            }
            case 1: {
                InxDetect inxDetect = (InxDetect) captured0;
                Function0 onConfirm = (Function0) captured1;
                Function0 onDismiss = (Function0) captured2;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                StorageSettingsUi.StorageConfirmDialog(inxDetect, onConfirm, onDismiss, composer, ChangedBits.bitsFor(1));
                break;
            }
            case 2: {
                DownloadedFileType fileType = (DownloadedFileType) captured0;
                Long size = (Long) captured1;
                Function0 onClick = (Function0) captured2;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                // The Long size may be null and is passed through to the dialog as is.
                StorageSettingsUi.StorageClearDialog(fileType, size, onClick, composer, ChangedBits.bitsFor(1));
                break;
            }
            // Builds a layout node listing each removable downloaded-file type with its size, then
            // a delete-all option that is enabled only when the removable sizes add up to more
            // than zero.
            case 3: {
                MutableValueState dialogState = (MutableValueState) captured0;
                Function1 onFileTypeClick = (Function1) captured1;
                // The third capture is cast to MutableValueState but is only read through getValue
                // here.
                ValueState fileSizes = (MutableValueState) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                // Low two bits equal to 2 mean the caller reports no changed inputs. shouldExecute
                // can then let the composer skip, and the else branch calls skipToGroupEnd so the
                // slot table stays aligned.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The measure policy, composition locals, key hash and materialized modifier
                    // computed here are written into the node below through updateIfChanged, so
                    // unchanged values cause no node update on recomposition.
                    MeasuredBlock measuredBlock = RowPolicies.policyOf(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    // startNode must be paired with the endNode at the end of this branch;
                    // createNode runs only while inserting new content, otherwise useNode reuses
                    // the node already in the tree.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Updates follow a fixed order of policy, locals, key hash, default effect and
                    // modifier, the same order used in branches 6, 7 and 11; branch 4 hands the
                    // modifier to ListFactory.iteratorOf instead.
                    NodeUpdates.updateIfChanged(LayoutKeys.STATE_KEY, composer, measuredBlock);
                    NodeUpdates.updateIfChanged(LayoutKeys.LOCALS_KEY, composer, locals);
                    NodeUpdates.updateIfChanged(LayoutKeys.HASH_KEY, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyDefaultEffect(composer);
                    NodeUpdates.updateIfChanged(LayoutKeys.MODIFIER_KEY, composer, modifier);
                    // The replaceable group around the loop lets the number of rows change between
                    // compositions without shifting the slots of the delete-all option that
                    // follows it.
                    composer.startReplaceableGroup(-946769666);
                    // Only types flagged removable are listed, and DownloadedFileType.ENTRIES is
                    // scanned again on every composition.
                    ArrayList removableTypes = new ArrayList();
                    Iterator it = DownloadedFileType.ENTRIES.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((DownloadedFileType) next).removable) {
                            removableTypes.add(next);
                        }
                    }
                    Iterator typeIterator = removableTypes.iterator();
                    while (typeIterator.hasNext()) {
                        DownloadedFileType fileType = (DownloadedFileType) typeIterator.next();
                        // The size map is read inside the loop; a null map gives every row a null
                        // size rather than failing.
                        Map sizes = (Map) fileSizes.getValue();
                        Long size = sizes != null ? (Long) sizes.get(fileType) : null;
                        // Bitwise | rather than || makes both changed calls run every time, so the
                        // number of slots consumed stays the same whatever the first result is.
                        // The callback is rebuilt when the click handler or the type's ordinal
                        // differs from the last composition.
                        boolean changed = composer.changed(onFileTypeClick) | composer.changed(fileType.ordinal());
                        Object action = composer.rememberedValue();
                        // A new DispatchAction is stored only on first composition or when a key
                        // changed; otherwise the remembered instance is reused, keeping the
                        // callback identity stable for StorageClearDialog.
                        if (changed || action == empty) {
                            action = new DispatchAction(onFileTypeClick, fileType, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        StorageSettingsUi.StorageClearDialog(fileType, size, (Function0) action, composer, 0);
                        // A divider follows every row, the last one included.
                        MaterialDefaults.horizontalDivider(0.0f, 0, 7, 0L, composer, null);
                    }
                    composer.endReplaceGroup();
                    String stringResource = CommonHelpers.stringResource(R.string.settings_downloaded_files_delete_all, composer);
                    Map allSizes = (Map) fileSizes.getValue();
                    long removableTotal;
                    // Sums only removable entries. For sizes {removable A: 100, non-removable B:
                    // 50, removable C: 0} the total is 100 and the option is enabled; with only B
                    // present, or a null map, the total is 0 and it is disabled.
                    if (allSizes != null) {
                        LinkedHashMap removableSizes = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) allSizes.entrySet()) {
                            if (((DownloadedFileType) entry.getKey()).removable) {
                                removableSizes.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Collection sizeValues = removableSizes.values();
                        if (sizeValues != null) {
                            removableTotal = CollectionsKt.sumOfLong((Iterable) sizeValues);
                        } else {
                            removableTotal = 0L;
                        }
                    } else {
                        removableTotal = 0L;
                    }
                    boolean hasRemovable = removableTotal > 0L;
                    // The delete-all callback depends only on the dialog state holder, so it is
                    // rebuilt just on first composition or when that holder changes.
                    boolean dialogChanged = composer.changed(dialogState);
                    Object deleteAllAction = composer.rememberedValue();
                    if (dialogChanged || deleteAllAction == empty) {
                        deleteAllAction = new DeleteAllAction(dialogState, (byte) 7);
                        composer.updateRememberedValue(deleteAllAction);
                    }
                    // The computed enabled flag goes to SettingsOption as its second argument.
                    StorageSettingsUi.SettingsOption(stringResource, hasRemovable, (Function0) deleteAllAction, composer, 0);
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted node and rows in place.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Lists every type in the captured list with its size from the captured map, with a
            // divider before each row except the first; unlike branch 3 there is no removable
            // filter and no delete-all option.
            case 4: {
                List list = (List) captured0;
                Map sizes = (Map) captured1;
                Function1 onFileTypeClick = (Function1) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasuredBlock measuredBlock = RowPolicies.policyOf(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(LayoutKeys.STATE_KEY, composer, measuredBlock);
                    NodeUpdates.updateIfChanged(LayoutKeys.LOCALS_KEY, composer, locals);
                    NodeUpdates.updateIfChanged(LayoutKeys.HASH_KEY, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyDefaultEffect(composer);
                    // ListFactory.iteratorOf receives the materialized modifier with its key, plus
                    // a group key, and returns the iterator over the captured list.
                    Iterator iterator = ListFactory.iteratorOf(composer, modifier, LayoutKeys.MODIFIER_KEY, 2051556001, list);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow throws then, so the throw null after it is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DownloadedFileType fileType = (DownloadedFileType) next;
                        // Both outcomes open a group with its own key, so the first row, which has
                        // no divider, and later rows keep separate slot layouts; for three types a
                        // divider appears before the second and third rows only.
                        if (index > 0) {
                            composer.startReplaceableGroup(-1281618037);
                            MaterialDefaults.horizontalDivider(0.0f, 0, 7, 0L, composer, null);
                        } else {
                            composer.startReplaceableGroup(-1075435222);
                        }
                        composer.endReplaceGroup();
                        // A null map gives a null size, as in branch 3.
                        Long size = sizes != null ? (Long) sizes.get(fileType) : null;
                        boolean changed = composer.changed(onFileTypeClick) | composer.changed(fileType.ordinal());
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // Same remember-by-key pattern as branch 3, but the DispatchAction is
                            // tagged with 1 instead of 0.
                            action = new DispatchAction(onFileTypeClick, fileType, (byte) 1);
                            composer.updateRememberedValue(action);
                        }
                        StorageSettingsUi.StorageClearDialog(fileType, size, (Function0) action, composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Alphabet alphabet = (Alphabet) captured0;
                AlphabetStyle alphabetStyle = (AlphabetStyle) captured1;
                Alphabet alphabet2 = (Alphabet) captured2;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                TimeSlotUi.TimeSlotRow(alphabet, alphabetStyle, alphabet2, composer, ChangedBits.bitsFor(1));
                break;
            }
            // Emits two toggle rows for assignments and assignment reminders, separated by a
            // divider padded through Paddings.symmetricPadding with 16.0f.
            case 6: {
                SyncSettings syncSettings = (SyncSettings) captured0;
                MutableValueState assignmentsState = (MutableValueState) captured1;
                MutableValueState remindersState = (MutableValueState) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasuredBlock measuredBlock = RowPolicies.policyOf(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(LayoutKeys.STATE_KEY, composer, measuredBlock);
                    NodeUpdates.updateIfChanged(LayoutKeys.LOCALS_KEY, composer, locals);
                    NodeUpdates.updateIfChanged(LayoutKeys.HASH_KEY, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyDefaultEffect(composer);
                    NodeUpdates.updateIfChanged(LayoutKeys.MODIFIER_KEY, composer, modifier);
                    String assignmentsLabel = CommonHelpers.stringResource(R.string.cloud_sync_assignments, composer);
                    // The toggle shows the current Boolean in the state holder; unboxing throws
                    // NullPointerException if the state holds null.
                    boolean assignmentsEnabled = (Boolean) assignmentsState.getValue();
                    // Each listener is keyed only on syncSettings; the state holder is captured
                    // when the listener is created but does not itself trigger a rebuild.
                    boolean settingsChanged = composer.changed(syncSettings);
                    Object assignmentsListener = composer.rememberedValue();
                    if (settingsChanged || assignmentsListener == empty) {
                        assignmentsListener = new SyncSettingListener(syncSettings, assignmentsState, (byte) 6);
                        composer.updateRememberedValue(assignmentsListener);
                    }
                    // Both toggles pass the same leading 0 and 4 and a trailing false, so they
                    // differ only in label, value and listener.
                    SettingsComposables.SettingsToggleItem(0, 4, (Function1) assignmentsListener, composer, assignmentsLabel, assignmentsEnabled, false);
                    MaterialDefaults.horizontalDivider(0.0f, 6, 6, 0L, composer, Paddings.symmetricPadding(companion, 16.0f, 0.0f, 2));
                    String remindersLabel = CommonHelpers.stringResource(R.string.sync_content_assignment_reminders, composer);
                    boolean remindersEnabled = (Boolean) remindersState.getValue();
                    // changed is called again for the second listener because each remembered
                    // value has its own comparison slot.
                    boolean settingsChanged2 = composer.changed(syncSettings);
                    Object remindersListener = composer.rememberedValue();
                    if (settingsChanged2 || remindersListener == empty) {
                        remindersListener = new SyncSettingListener(syncSettings, remindersState, (byte) 7);
                        composer.updateRememberedValue(remindersListener);
                    }
                    SettingsComposables.SettingsToggleItem(0, 4, (Function1) remindersListener, composer, remindersLabel, remindersEnabled, false);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Lists the features from the captured state, one selectable row each, with dividers
            // between rows.
            case 7: {
                ValueState featureList = (ValueState) captured0;
                ThemeViewModel viewModel = (ThemeViewModel) captured1;
                MutableValueState selectedFeatures = (MutableValueState) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasuredBlock measuredBlock = RowPolicies.policyOf(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion2);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(LayoutKeys.STATE_KEY, composer, measuredBlock);
                    NodeUpdates.updateIfChanged(LayoutKeys.LOCALS_KEY, composer, locals);
                    NodeUpdates.updateIfChanged(LayoutKeys.HASH_KEY, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyDefaultEffect(composer);
                    NodeUpdates.updateIfChanged(LayoutKeys.MODIFIER_KEY, composer, modifier);
                    composer.startReplaceableGroup(-1666976152);
                    // The feature list is read from state on each composition, and the cast
                    // assumes the state always holds a List.
                    Iterator featureIterator = ((List) featureList.getValue()).iterator();
                    int index = 0;
                    while (featureIterator.hasNext()) {
                        Object next = featureIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AppFeature feature = (AppFeature) next;
                        // At most four features may be selected.
                        boolean canSelect = ((List) selectedFeatures.getValue()).size() < 4;
                        // The row callback is keyed on the view model and the feature ordinal, not
                        // on selectedFeatures, so the remembered FeatureAction keeps the same
                        // state holder across recompositions.
                        boolean changed = composer.changed(viewModel) | composer.changed(feature.ordinal());
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new FeatureAction(feature, selectedFeatures, viewModel, (byte) 1);
                            composer.updateRememberedValue(action);
                        }
                        // canSelect is computed per row from the live selection: with three
                        // features selected every row gets true, with four every row gets false.
                        FeatureRow.render(feature, canSelect, (Function0) action, composer, 0);
                        // The last index is re-read from the state on each iteration. A divider
                        // built with Paddings.paddingWith and 56.0f follows every row except the
                        // last, so five features give four dividers.
                        if (index < CollectionsKt.getLastIndex((List) featureList.getValue())) {
                            composer.startReplaceableGroup(1509996574);
                            MaterialDefaults.horizontalDivider(0.0f, 6, 6, 0L, composer, Paddings.paddingWith(companion2, 56.0f, 0.0f, 0.0f, 0.0f, 14));
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the last row's slot structure distinct from
                            // rows that carry a divider.
                            composer.startReplaceableGroup(1510124387);
                            composer.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Drag handler: accumulates deltas into dragOffset and places the cursor handle at
            // startOffset plus the accumulated drag. The pointer change is consumed only when the
            // controller accepts the resulting value.
            case 8: {
                OffsetHolder dragOffset = (OffsetHolder) captured0;
                CursorController controller = (CursorController) captured1;
                OffsetHolder startOffset = (OffsetHolder) captured2;
                PointerChange pointerChange = (PointerChange) receiver;
                OffsetValue delta = (OffsetValue) value;
                // The chained assignment stores the new total back into dragOffset.value and keeps
                // it in totalDrag. The total, not the single delta, is added to startOffset, so
                // the handle follows the whole gesture from where it began.
                long totalDrag = dragOffset.value = OffsetValue.plus(dragOffset.value, delta.packed);
                long position = OffsetValue.plus(startOffset.value, totalDrag);
                controller.moveHandle(HandleKind.Cursor, position);
                // When applyValue returns false, the change stays unconsumed and no haptic is
                // performed.
                if (controller.applyValue(controller.currentValue())) {
                    pointerChange.consume();
                    HapticHandler haptics = controller.haptics;
                    // A null handler skips feedback. A non-null one is cast to ViewHapticHandler,
                    // so any other HapticHandler type would throw ClassCastException.
                    if (haptics != null) {
                        ((ViewHapticHandler) haptics).perform(9);
                    }
                }
                break;
            }
            case 9: {
                ArrayContentRenderer renderer = (ArrayContentRenderer) captured0;
                Object[] keys = (Object[]) captured1;
                Function1 content = (Function1) captured2;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                renderer.render(keys, content, composer, ChangedBits.bitsFor(513));
                break;
            }
            case 10: {
                CompileActionHandler compileActionHandler = (CompileActionHandler) captured0;
                Modifier modifier = (Modifier) captured1;
                ActionInput actionInput = (ActionInput) captured2;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                // ChipRow.render takes the mask first and the handler last, the reverse of the
                // captured order.
                ChipRow.render(ChangedBits.bitsFor(1), composer, modifier, actionInput, compileActionHandler);
                break;
            }
            // Emits a picker, a separator sized 24 by 80, and a second picker; both pickers are
            // sized 96 by 80 and bound to the same model, colour handler and change callback.
            case 11: {
                TimePickerModel pickerModel = (TimePickerModel) captured0;
                ColorSpec colorSpec = (ColorSpec) captured1;
                Function0 onChange = (Function0) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasuredBlockWithAlignment measuredBlock = RowPolicies.policyOf(Arrangements.START, LayoutKeys.ALIGN_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(LayoutKeys.STATE_KEY, composer, measuredBlock);
                    NodeUpdates.updateIfChanged(LayoutKeys.LOCALS_KEY, composer, locals);
                    NodeUpdates.updateIfChanged(LayoutKeys.HASH_KEY, composer, Integer.valueOf(keyHash));
                    NodeUpdates.applyDefaultEffect(composer);
                    NodeUpdates.updateIfChanged(LayoutKeys.MODIFIER_KEY, composer, modifier);
                    Modifier firstSize = Sizes.size(companion, 96.0f, 80.0f);
                    // Three NavigationAction instances are remembered, tagged 0, 1 and 2, each
                    // keyed only on pickerModel; the first makes the first picker clickable.
                    boolean changed = composer.changed(pickerModel);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        firstAction = new NavigationAction(pickerModel, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    // The relative input modifier with hourOffset is added only when pickerModel
                    // is non-null; with null the plain companion modifier is used and
                    // ChipRow.selectedIndex receives null.
                    ChipRow.renderPicker(DpSizeUtils.clickable(firstSize, (Function1) firstAction).then(pickerModel != null ? CourseComposeHelpers.applyRelativeInputModifier(companion, pickerModel.hourOffset) : companion), ChipRow.selectedIndex(pickerModel), pickerModel, 0,
                            ChipRow.resolveHandler(colorSpec, composer), true, onChange, composer, 196608, 0);
                    ChipRow.renderSeparator(Sizes.size(companion, 24.0f, 80.0f), composer, 0);
                    Modifier secondSize = Sizes.size(companion, 96.0f, 80.0f);
                    boolean changed2 = composer.changed(pickerModel);
                    Object secondAction = composer.rememberedValue();
                    if (changed2 || secondAction == empty) {
                        secondAction = new NavigationAction(pickerModel, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The second picker gets both a click action and a key handler from
                    // SettingsComposables.withKeyHandler, with its relative input modifier built
                    // from minuteOffset.
                    Modifier secondClickable = DpSizeUtils.clickable(secondSize, (Function1) secondAction);
                    boolean changed3 = composer.changed(pickerModel);
                    Object keyAction = composer.rememberedValue();
                    if (changed3 || keyAction == empty) {
                        keyAction = new NavigationAction(pickerModel, (byte) 2);
                        composer.updateRememberedValue(keyAction);
                    }
                    ChipRow.renderPicker(SettingsComposables.withKeyHandler(secondClickable, (Function1) keyAction).then(CourseComposeHelpers.applyRelativeInputModifier(companion, pickerModel.minuteOffset)), pickerModel.state.maxValue.getAsInt(), pickerModel, 1, ChipRow.resolveHandler(colorSpec, composer), true, onChange,
                            composer, 196608, 0);
                    // endNode closes the node started above, so both pickers and the separator are
                    // emitted as its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Turns the selection into (item, selected) pairs and renders each pair as a text item
            // or an icon item.
            case 12: {
                ItemSelection selection = (ItemSelection) captured0;
                Function1 onTextItemClick = (Function1) captured1;
                Function1 onIconItemClick = (Function1) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    List pairs;
                    // MultiSelection marks every item unselected; RangeSelection yields its start
                    // and end, both selected; SingleSelection and FocusedSelection each yield one
                    // selected item. For a range from A to B the pairs are (A, true) and (B,
                    // true).
                    if (selection instanceof MultiSelection) {
                        ArrayList items = ((MultiSelection) selection).items;
                        // collectionSizeOrDefault returns the list's own size for a collection, so
                        // the ArrayList is presized exactly.
                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        pairs = mapped;
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            ItemData itemData = (ItemData) item;
                            mapped.add(new ValuePair(itemData, Boolean.FALSE));
                        }
                    } else if (selection instanceof RangeSelection) {
                        RangeSelection range = (RangeSelection) selection;
                        ArrayList items = CollectionsKt.arrayListOf(new ItemData[]{range.start, range.end});
                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        pairs = mapped;
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            ItemData itemData = (ItemData) item;
                            mapped.add(new ValuePair(itemData, Boolean.TRUE));
                        }
                    } else if (selection instanceof SingleSelection) {
                        ItemData itemData = ((SingleSelection) selection).item;
                        pairs = CollectionUtils.listOf(new ValuePair(itemData, Boolean.TRUE));
                    } else {
                        // Any other selection subtype ends the branch through
                        // WhenErrors.noBranchMatched and makes invoke return null rather than
                        // Unit.
                        if (!(selection instanceof FocusedSelection)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        ItemData itemData = ((FocusedSelection) selection).item;
                        pairs = CollectionUtils.listOf(new ValuePair(itemData, Boolean.TRUE));
                    }
                    for (ValuePair pair : (List<ValuePair>) pairs) {
                        ItemData itemData = (ItemData) pair.first;
                        boolean selected = (Boolean) pair.second;
                        // Each item type opens its own replaceable group with a distinct key, so a
                        // row that switches between text and icon does not reuse the other type's
                        // slots.
                        if (itemData instanceof TextItemData) {
                            composer.startReplaceableGroup(1465900454);
                            TextValue textValue = ((TextItemData) itemData).value;
                            // The click callback is keyed on both the handler and the item itself,
                            // so a new ItemAction is created when either changes.
                            boolean changed = composer.changed(onTextItemClick) | composer.changed(itemData);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new ItemAction(onTextItemClick, itemData, (byte) 0);
                                composer.updateRememberedValue(action);
                            }
                            TextItemUi.showCourseItem(textValue, selected, (Function0) action, null, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            // Items that are neither text nor icon data end composition with the
                            // error built by ComposerErrors.createError.
                            if (!(itemData instanceof IconItemData)) {
                                throw ComposerErrors.createError(1465898671, composer, false);
                            }
                            composer.startReplaceableGroup(1465904388);
                            IconItemData iconItemData = (IconItemData) itemData;
                            boolean changed = composer.changed(onIconItemClick) | composer.changed(itemData);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new ItemAction(onIconItemClick, itemData, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            ComposeLayoutRenderer.render(iconItemData, selected, (Function0) action, null, composer, 8);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Shows one theme chooser for a feature, with its label, light and dark values and
            // four remembered callbacks.
            case 13: {
                FeatureId featureId = (FeatureId) captured0;
                ThemeViewModel themeViewModel = (ThemeViewModel) captured1;
                Context context = (Context) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = CommonHelpers.stringResource(featureId.labelRes, composer);
                    themeViewModel.getClass();
                    Integer lightOverride = (Integer) themeViewModel.lightOverrides.get(featureId);
                    // An override in the view model's map wins over the feature default. With no
                    // light override and a dark override of 3, lightValue is lightDefault
                    // converted to int and darkValue is 3.
                    int lightValue = lightOverride != null ? lightOverride.intValue() : (int) featureId.lightDefault;
                    Integer darkOverride = (Integer) themeViewModel.darkOverrides.get(featureId);
                    int darkValue = darkOverride != null ? darkOverride.intValue() : (int) featureId.darkDefault;
                    // The light and dark callbacks share the same keys but use separate remember
                    // slots, tagged 0 and 1.
                    boolean lightChanged = composer.changed(themeViewModel) | composer.changed(featureId.ordinal());
                    Object lightAction = composer.rememberedValue();
                    if (lightChanged || lightAction == empty) {
                        lightAction = new ThemeAction(themeViewModel, featureId, (byte) 0);
                        composer.updateRememberedValue(lightAction);
                    }
                    Function1 onLightChange = (Function1) lightAction;
                    boolean darkChanged = composer.changed(themeViewModel) | composer.changed(featureId.ordinal());
                    Object darkAction = composer.rememberedValue();
                    if (darkChanged || darkAction == empty) {
                        darkAction = new ThemeAction(themeViewModel, featureId, (byte) 1);
                        composer.updateRememberedValue(darkAction);
                    }
                    Function1 onDarkChange = (Function1) darkAction;
                    boolean contextChanged = composer.changed(context);
                    Object contextAction = composer.rememberedValue();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ContextAction(context, (byte) 2);
                        composer.updateRememberedValue(contextAction);
                    }
                    Function2 onContextAction = (Function2) contextAction;
                    // The reset callback is keyed on all three values it captures, and bitwise |
                    // keeps all three changed calls running.
                    boolean resetChanged = composer.changed(themeViewModel) | composer.changed(featureId.ordinal()) | composer.changed(context);
                    Object resetAction = composer.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new ContextualAction(themeViewModel, featureId, context, (byte) 23);
                        composer.updateRememberedValue(resetAction);
                    }
                    ThemeChooser.render(label, lightValue, darkValue, onLightChange, onDarkChange, onContextAction, (Function0) resetAction, composer, 0);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizes.height(companion, 24.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Any id outside 0 to 13 lands here. Two remembered ToggleAction effects, tagged 0 and
            // 1, are registered with the extension item passed alongside, and then the listener
            // renders the item with the captured insets.
            default: {
                CheckExtension checkExtension = (CheckExtension) captured0;
                ExtensionListener extensionListener = (ExtensionListener) captured1;
                ContentInsets insets = (ContentInsets) captured2;
                Composer composer = (Composer) receiver;
                int flags = (Integer) value;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ExtensionItem item = checkExtension.item;
                    // Each effect is rebuilt only when checkExtension changes or on first
                    // composition.
                    boolean changed = composer.changed(checkExtension);
                    Object firstEffect = composer.rememberedValue();
                    if (changed || firstEffect == empty) {
                        firstEffect = new ToggleAction(checkExtension, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    Function2 effect = (Function2) firstEffect;
                    Class itemClass = ExtensionItem.componentClass;
                    Effects.rememberCompositionEffect(effect, composer, item);
                    boolean changed2 = composer.changed(checkExtension);
                    Object secondEffect = composer.rememberedValue();
                    if (changed2 || secondEffect == empty) {
                        secondEffect = new ToggleAction(checkExtension, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.rememberCompositionEffect((Function2) secondEffect, composer, item);
                    extensionListener.render(item, insets, composer, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Reached by every branch that breaks; only the unmatched-selection path in branch 12
        // returns earlier.
        return unit;
    }
}
