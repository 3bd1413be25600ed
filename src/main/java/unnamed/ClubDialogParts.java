package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The club dialogs of the class table: the club sheet (the club list and the colour picker of a
 * followed club), the list of club activities sharing a tapped place, the activity's details and
 * the colour picker of a club on the table.
 */
public final class ClubDialogParts {
    private ClubDialogParts() {
    }

    public static final void ClubDialogsHost(CourseListHolder2 holder, ClubListViewModel viewModel,
            Composer composer, int n) {
        holder.getClass();
        composer.startRestartGroup(-1210478749);
        // Bits 1–3 carry holder's state (4 changed, 2 unchanged) and bits 4–6 carry viewModel's
        // (32 changed, 16 unchanged). n is OR-ed in, so the caller's flags add to these.
        int dirty = (composer.changed(holder) ? 4 : 2) | n | (composer.changedInstance(viewModel) ? 32 : 16);
        int one = 1;
        // (dirty & 0x13) equals 18 only when both parameters read unchanged (2 and 16) and bit 0
        // is clear. Only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean sheetVisible = (Boolean) holder.sheetVisible.getValue();
            Object empty = Composer.Companion.getEmpty();
            if (sheetVisible) {
                composer.startReplaceGroup(666063532);
                // (dirty & 0xe) == 4 means holder was reported changed. A new dismiss callback is
                // then built so it never captures a stale holder.
                int holderChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object dismissSlot = composer.rememberedValue();
                if (holderChanged != 0 || dismissSlot == empty) {
                    dismissSlot = new StateResetter(holder, (byte) 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                // dirty >> 3 & 0xe moves viewModel's flag bits into the first-parameter slot of
                // ClubDetailSection. For example, 32 becomes 4.
                ClubDetailSection(viewModel, (Function0) dismissSlot, composer, dirty >> 3 & 0xe | 8);
            } else {
                // Every branch opens exactly one replace group, even when it renders nothing. This
                // keeps slot positions of later dialogs aligned between recompositions. The end
                // call below closes either branch.
                composer.startReplaceGroup(-826796833);
            }
            composer.endReplaceGroup();
            List pendingItems = (List) holder.pendingItems.getValue();
            if (pendingItems == null) {
                composer.startReplaceGroup(-826772530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826772529);
                int holderFlags = dirty & 0xe;
                int holderChanged = holderFlags == 4 ? 1 : 0;
                Object pickSlot = composer.rememberedValue();
                if (holderChanged != 0 || pickSlot == empty) {
                    pickSlot = new ClubItemPick(holder, (byte) 0);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                int holderChangedAgain = holderFlags == 4 ? 1 : 0;
                Object dismissSlot = composer.rememberedValue();
                if (holderChangedAgain != 0 || dismissSlot == empty) {
                    dismissSlot = new StateResetter(holder, (byte) 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClubDialogs.itemListDialog(pendingItems, onPick, (Function0) dismissSlot, composer, 0);
                composer.endReplaceGroup();
            }
            PendingSelection pendingSelection = (PendingSelection) holder.pendingSelection.getValue();
            if (pendingSelection == null) {
                composer.startReplaceGroup(-826611733);
            } else {
                composer.startReplaceGroup(-826611732);
                int holderChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object dismissSlot = composer.rememberedValue();
                if (holderChanged != 0 || dismissSlot == empty) {
                    dismissSlot = new StateResetter(holder, (byte) 2);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClubDialogs.selectionDialog(pendingSelection, (Function0) dismissSlot, composer, 8);
            }
            composer.endReplaceGroup();
            ClubColorInfo colorSelection = (ClubColorInfo) holder.colorSelection.getValue();
            if (colorSelection == null) {
                composer.startReplaceGroup(-826502768);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826502767);
                String label = colorSelection.label;
                int color = viewModel.colorForCourse(colorSelection.courseId);
                // The color-pick callback captures viewModel, the selection and holder. It is
                // rebuilt when any of them reads as changed.
                boolean selectionChanged = ((dirty & 0x70) == 32 || composer.changedInstance(viewModel))
                        | composer.changedInstance(colorSelection);
                int holderFlags = dirty & 0xe;
                boolean pickChanged = selectionChanged | holderFlags == 4;
                Object pickSlot = composer.rememberedValue();
                if (pickChanged || pickSlot == empty) {
                    pickSlot = new ClubColorPick(viewModel, colorSelection, holder, (byte) 13);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                // This is the inverted form of holderFlags == 4, giving the same test as the other
                // dismiss callbacks.
                int holderChanged = holderFlags != 4 ? 0 : one;
                Object dismissSlot = composer.rememberedValue();
                if (holderChanged != 0 || dismissSlot == empty) {
                    dismissSlot = new StateResetter(holder, (byte) 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClubDialogs.colorPickerDialog(color, 0, (Function0) dismissSlot, onPick, composer, label);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the same arguments and flags when
            // the scope is invalidated.
            scope.updateScope(new ClubDialogsRestart(holder, viewModel, n, (byte) 21));
        }
    }

    public static final void ClubDetailSection(ClubListViewModel viewModel, Function0 onDismiss, Composer composer,
            int n) {
        onDismiss.getClass();
        composer.startRestartGroup(-1457455433);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | n | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selection starts as null, and the color picker shows only once a club is
            // selected.
            if (next == empty) {
                next = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(next);
            }
            MutableState selectedState = (MutableState) next;
            ClubSheetUi.modalSheet(onDismiss, ClubSheetUi.rememberSheetState(composer), true, false, null, 0L,
                    false, false,
                    RememberedLambdas.rememberCachedLambda(-1838282573, true,
                            new ClubSheetBody((byte) 10, selectedState, viewModel, onDismiss), composer),
                    composer, dirty >> 3 & 0xe | 0x6000180, 248);
            ClubColorInfo selectedClub = (ClubColorInfo) selectedState.getValue();
            if (selectedClub == null) {
                composer.startReplaceGroup(-1230026078);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1230026077);
                String label = selectedClub.label;
                int color = viewModel.colorForCourse(selectedClub.courseId);
                boolean changedVm = ((dirty & 0xe) == 4 || composer.changedInstance(viewModel))
                        | composer.changed(selectedClub);
                Object pickSlot = composer.rememberedValue();
                MutableState heldState;
                // The pick callback is kept while the view model and selection are unchanged.
                // Otherwise it is rebuilt to capture the current ones.
                if (!changedVm && pickSlot != empty) {
                    heldState = selectedState;
                } else {
                    pickSlot = new ClubColorPick(viewModel, selectedClub, heldState = selectedState, (byte) 19);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterTask(heldState, (byte) 26);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClubDialogs.colorPickerDialog(color, 3072, (Function0) dismissSlot, onPick, composer, label);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubDialogsRestart(viewModel, onDismiss, n, (byte) 28));
        }
    }
}
