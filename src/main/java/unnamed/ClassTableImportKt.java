/*
 * Builds the Compose screens for importing a shared class table. ImportScreen reads the current
 * ClassTableShareManager from the ActionController and, when one exists, wires a photo-picker
 * launcher and remembered actions into ImportContent, which keys a movable group on that manager
 * and hands off to ImportPage. ImportPage reads the manager's UI state and shows the import
 * dialog, then the link dialog, the share-code summary and the error prompt as that state calls
 * for. Actions go back into the manager or the controller. The nested classes are the remembered
 * actions, effects, content lambdas and restart blocks those composables use.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.icu.text.ListFormatter;
import android.text.format.DateFormat;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.sharing.ShareUrlParser;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.activity.compose.ActivityResultRegistryKt;

/**
 * Abstract with only static members, so it is not instantiated. Every composable here closes by
 * registering a restart block that calls it again with the same arguments.
 */
public abstract class ClassTableImportKt {

    /**
     * Entry composable of the import flow. The mask i2 packs one three-bit slot per argument above
     * the low force bit: for slot n, 2 << 3n means the argument compared equal and 4 << 3n that it
     * changed. For example, viewModel (slot 0) adds 4 or 2, and courseColorSlot (slot 4) adds
     * 16384 or 8192.
     */
    public static final void ImportScreen(final ActionController viewModel, final Function0 onBack, final Function0 onRetry, final Function0 onOpenSettings, final kotlin.Triple courseColorSlot, Composer composer, final int i) {
        composer.startRestartGroup(-1673512286);
        int i2 = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onOpenSettings) ? 2048 : 1024) | (composer.changedInstance(courseColorSlot) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, every slot reading "equal" with the force bit clear. Masking
        // with 9363 keeps the force bit, so the body runs unless all five arguments are unchanged
        // and no forced pass was asked for.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The manager is the value of the State that o.t returns for viewModel.shareManager. A
            // null value here means there is nothing to import yet.
            ClassTableShareManager manager = (ClassTableShareManager) androidx.glance.appwidget.protobuf.o.<androidx.compose.runtime.State>t(viewModel.shareManager, composer, 0).getValue();
            // With no manager nothing is drawn. The method closes its own restart group and
            // registers its block before returning, because the early return skips the
            // endRestartGroup at the bottom.
            if (manager == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Kind 0 and kind 1 blocks behave the same way, since ImportScreenBlock does
                    // not keep the byte.
                    scope.updateScope(new ImportScreenBlock(viewModel, onBack, onRetry, onOpenSettings, courseColorSlot, i, (byte) 0));
                    return;
                }
                return;
            }
            // ImportDismissAction reads this holder when it runs rather than capturing onBack
            // directly. The holder is also one of that action's change keys.
            MutableState onBackState = dg3.U(onBack, composer);
            // The PickVisualMedia contract yields a Uri, or null when the picker closes without a
            // choice. PictureImportResult handles both.
            androidx.activity.result.contract.ActivityResultContract contract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            // viewModelBits == 4 means the caller already reported viewModel as changed. Otherwise
            // changedInstance compares it with the previous composition.
            int viewModelBits = i2 & 14;
            boolean viewModelChanged = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object resultHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new handler is built and stored with k0 only when viewModel changed or N returned
            // the marker Composer.Empty. Otherwise the object N returned is used as is. The same pattern
            // guards every cached action in this file.
            if (viewModelChanged || resultHandler == empty) {
                // The handler captures the controller and the Context read from LocalContext at
                // the moment it is built.
                resultHandler = new PictureImportResult(viewModel, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                composer.updateRememberedValue(resultHandler);
            }
            // The launch action below is keyed on this launcher, so a new launcher object also
            // rebuilds that action.
            androidx.activity.compose.ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, composer, 0);
            boolean viewModelChanged2 = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object endAction = composer.rememberedValue();
            if (viewModelChanged2 || endAction == empty) {
                // A bound reference labelled end. Mode 16 makes its invoke call
                // ActionController.end on viewModel.
                ImportActions end = new ImportActions(0, viewModel, ActionController.class, "end", "end()V", 0, (byte) 16);
                composer.updateRememberedValue(end);
                endAction = end;
            }
            // The stored object is an ImportActions, which is a FunctionReferenceImpl implementing
            // Function0, so both casts hold.
            Function0 onEnd = (Function0) (kotlin.reflect.KFunction) endAction;
            // Rebuilt when the controller, the manager or the onBack holder reports a change,
            // because the action captures all three.
            boolean dismissChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(manager) | composer.changed(onBackState);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new ImportDismissAction(viewModel, manager, onBackState);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            // The launch action captures only the launcher, so the launcher is its only key.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object launchAction = composer.rememberedValue();
            if (launcherChanged || launchAction == empty) {
                launchAction = new ImportLambda(launcher, (byte) 0);
                composer.updateRememberedValue(launchAction);
            }
            Function0 onLaunch = (Function0) launchAction;
            // Shifting by 6 moves every slot two places. onRetry, onOpenSettings and
            // courseColorSlot sit in slots 2 to 4 here and in slots 4 to 6 of ImportContent, which
            // the masks 57344, 458752 and 3670016 select. The three remembered actions get no
            // bits, so ImportContent compares them itself. The 8 makes ImportContent compare the
            // manager with changedInstance.
            int i3 = i2 << 6;
            // Arguments bind by position: onEnd becomes ImportContent's onBack, onDismiss its
            // onRetryImport, onLaunch its onOpenSettings, onRetry its onOpenClassTable and
            // onOpenSettings its onRefresh. colorSpec2 is null.
            ImportContent(manager, onEnd, onDismiss, onLaunch, onRetry, onOpenSettings, courseColorSlot, null, composer, 8 | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016));
        } else {
            // When skipped, the output of the earlier composition stays in place, and the restart
            // block below is still registered.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The block lets the runtime compose just this method again when state read inside it
        // changes.
        scope.updateScope(new ImportScreenBlock(viewModel, onBack, onRetry, onOpenSettings, courseColorSlot, i, (byte) 1));
    }

    /**
     * Each argument's slot is filled only when the caller left it at zero, for example when (i &
     * 48) == 0 for onBack. A caller that already knows an argument's state passes it in, and no
     * comparison is made for that argument. For the manager, bit 8 of i chooses changedInstance
     * over changed.
     */
    public static final void ImportContent(final ClassTableShareManager classTableShareManager, final Function0 onBack, final Function0 onRetryImport, final Function0 onOpenSettings, final Function0 onOpenClassTable, final Function0 onRefresh, final kotlin.Triple courseColorSlot, ComposableLambdaImpl colorSpec2, Composer composer, final int i) {
        ComposableLambdaImpl actualColorSpec;
        composer.startRestartGroup(359622780);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(classTableShareManager) : composer.changedInstance(classTableShareManager)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onRetryImport) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onOpenSettings) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onOpenClassTable) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        // The color spec argument is always treated as provided
        int i3 = ((1572864 & i) == 0 ? i2 | (composer.changedInstance(courseColorSlot) ? 1048576 : 524288) : i2) | 12582912;
        // 4793490 sums the "equal" value 2 << 3n over eight slots. Because 12582912 fills the
        // eighth slot, its masked bits always give 4194304, so the decision rests on the first
        // seven arguments and the force bit.
        if (composer.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // When the body runs, the colorSpec2 argument is not used. The value drawn is
            // QrScannerCamera.defaultCameraSlot, and that same value goes to the restart block.
            actualColorSpec = (ComposableLambdaImpl) (Object) QrScannerCamera.defaultCameraSlot;
            // The movable group is keyed on the manager, so each manager instance gets its own
            // group. Values remembered inside ImportPage therefore start fresh when a different
            // manager arrives.
            composer.startMovableGroup(2000130124, classTableShareManager);
            // The masks copy all eight slots across unchanged, and 8 again selects changedInstance
            // for the manager. Parameters bind by position: ImportPage's onOpenSettings receives
            // onRetryImport, its onOpenClassTable receives onOpenSettings, and its onRetryImport
            // receives onOpenClassTable.
            ImportPage(classTableShareManager, onBack, onRetryImport, onOpenSettings, onOpenClassTable, onRefresh, courseColorSlot, actualColorSpec, composer, 8 | (i3 & 14) | (i3 & 112) | (i3 & 896) | (i3 & 7168) | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016) | (29360128 & i3));
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's colorSpec2 is kept so that the restart block repeats exactly
            // what was passed in.
            actualColorSpec = colorSpec2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportBlock(classTableShareManager, onBack, onRetryImport, onOpenSettings, onOpenClassTable, onRefresh, courseColorSlot, actualColorSpec, i, (byte) 0));
        }
    }

    /**
     * Draws, in order: the content passed to AndroidDialog_androidKt.Dialog, then the link dialog while showLinkDialog
     * holds true, then the share-code summary while shareCode is set, then the error prompt while
     * error is set.
     */
    public static final void ImportPage(final ClassTableShareManager classTableShareManager, final Function0 onBack, final Function0 onOpenSettings, final Function0 onOpenClassTable, final Function0 onRetryImport, final Function0 onRefresh, final kotlin.Triple courseColorSlot, final ComposableLambdaImpl colorSpec2, Composer composer, final int i) {
        composer.startRestartGroup(-1783680366);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(classTableShareManager) : composer.changedInstance(classTableShareManager)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onOpenSettings) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onOpenClassTable) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onRetryImport) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(courseColorSlot) ? 1048576 : 524288;
        }
        // colorSpec2 is compared only when the caller left its slot empty. ImportContent always
        // fills that slot from its own flags.
        int i3 = (12582912 & i) == 0 ? i2 | (composer.changedInstance(colorSpec2) ? 8388608 : 4194304) : i2;
        if (composer.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // This is the MutableState that o.t returns for stateFlowView. Every later decision in
            // this method reads its current ActionUiState through getValue.
            MutableState uiState = androidx.glance.appwidget.protobuf.o.t(classTableShareManager.stateFlowView, composer, 0);
            int managerBits = i3 & 14;
            // The refresh effect is keyed on the manager and on onRefresh's slot reading 131072,
            // the "changed" value of slot 5.
            boolean refreshChanged = (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager))) | ((i3 & 458752) == 131072);
            Object refreshEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new RefreshWhenIdleEffect(classTableShareManager, onRefresh);
                composer.updateRememberedValue(refreshEffect);
            }
            // The effect object and courseColorSlot are passed to pj.g. RefreshWhenIdleEffect
            // checks the manager's stateFlow when it runs, not uiState.
            pj.g((Function2) refreshEffect, composer, courseColorSlot);
            Object[] noInputs = new Object[0];
            Object linkDialogInit = composer.rememberedValue();
            if (linkDialogInit == empty) {
                linkDialogInit = new InitialState(Boolean.FALSE);
                composer.updateRememberedValue(linkDialogInit);
            }
            // op3.j0 gets an empty input array and the InitialState provider, so the link-dialog
            // flag starts as FALSE.
            MutableState showLinkDialog = (MutableState) op3.j0(noInputs, (Function0) linkDialogInit, composer, 48);
            // This object is remembered without keys, so one ToggleState3 serves every
            // recomposition of this group. ImportPageContent receives it as the toggle state.
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleState3();
                composer.updateRememberedValue(rememberedToggle);
            }
            ToggleState3 toggleState = (ToggleState3) rememberedToggle;
            MutableState onOpenSettingsState = dg3.U(onOpenSettings, composer);
            // ready is the key passed to pj.g together with the effect below. The effect itself
            // holds uiState and the holder for this method's onOpenSettings.
            Boolean ready = ((ActionUiState) uiState.getValue()).ready;
            boolean readyChanged = composer.changed(uiState) | composer.changed(onOpenSettingsState);
            Object readyEffect = composer.rememberedValue();
            if (readyChanged || readyEffect == empty) {
                // The trailing byte selects which behaviour ImportStateEffect runs. Kind 0 is used
                // here, and kind 1 is used for the finish effect.
                readyEffect = new ImportStateEffect(uiState, onOpenSettingsState, null, (byte) 0);
                composer.updateRememberedValue(readyEffect);
            }
            pj.g((Function2) readyEffect, composer, ready);
            // Rebuilt when the manager changed, or when onBack's slot reads 32, its "changed"
            // value.
            boolean dismissChanged = (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager))) | ((i3 & 112) == 32);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                // Dismissing through this action does nothing while the manager's stateFlow
                // reports isBusy.
                dismissAction = new BusyGuardedAction(classTableShareManager, onBack);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            MutableState onBackState = dg3.U(onBack, composer);
            ActionUiState state = (ActionUiState) uiState.getValue();
            // canFinish is true only when hasShareCode and hasDetails both hold and canImport()
            // returns true. For example, a share code without details yields false.
            Boolean canFinish = state.hasShareCode && state.hasDetails && state.canImport();
            boolean finishChanged = composer.changed(uiState) | composer.changed(onBackState);
            Object finishEffect = composer.rememberedValue();
            if (finishChanged || finishEffect == empty) {
                finishEffect = new ImportStateEffect(uiState, onBackState, null, (byte) 1);
                composer.updateRememberedValue(finishEffect);
            }
            pj.g((Function2) finishEffect, composer, canFinish);
            // A locked state passes false as the first DialogProperties flag. The second flag is
            // false in every case.
            boolean dismissible = !((ActionUiState) uiState.getValue()).locked;
            // The dialog's dismiss request goes to onDismiss, the busy-guarded onBack. The content
            // lambda gets the remaining actions, the toggle state, the link-dialog flag,
            // colorSpec2 and the manager.
            AndroidDialog_androidKt.Dialog(onDismiss, new androidx.compose.ui.window.DialogProperties(dismissible, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, ""), (Function2) ComposableLambdaKt.rememberComposableLambda(1921935017, true, new ImportPageContent(onRetryImport, uiState, onDismiss, toggleState, onOpenClassTable, showLinkDialog, colorSpec2, classTableShareManager, (byte) 1), composer, 6), composer, 384, 0);
            // The shown and hidden branches use different replace-group keys. The submit and close
            // actions remembered inside therefore exist only while the dialog is shown, and they
            // are built again each time it opens.
            if ((Boolean) showLinkDialog.getValue()) {
                composer.startReplaceGroup(-281501128);
                boolean submitChanged = composer.changed(showLinkDialog) | (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager)));
                Object submitAction = composer.rememberedValue();
                if (submitChanged || submitAction == empty) {
                    // Submitting first sets showLinkDialog to FALSE and then passes the typed text
                    // to openLink.
                    submitAction = new ImportPageAction(classTableShareManager, showLinkDialog, (byte) 1);
                    composer.updateRememberedValue(submitAction);
                }
                Function1 onSubmit = (Function1) submitAction;
                boolean closeChanged = composer.changed(showLinkDialog);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    // StateSetterTask kind 1 receives the dialog flag and serves as the link
                    // dialog's dismiss action.
                    closeAction = new StateSetterTask(showLinkDialog, (byte) 1);
                    composer.updateRememberedValue(closeAction);
                }
                // Passing 0 as flags leaves every slot for ImportLinkDialog to compare itself.
                ImportLinkDialog(0, (Function0) closeAction, onSubmit, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-281293552);
                composer.endReplaceGroup();
            }
            ClassTableShareCode classTableShareCode = ((ActionUiState) uiState.getValue()).shareCode;
            // The null and non-null cases open groups with different keys, both closed by the
            // shared endReplaceGroup after the branch. A null code leaves an empty group.
            if (classTableShareCode == null) {
                composer.startReplaceGroup(-281271016);
            } else {
                composer.startReplaceGroup(-281271015);
                ActionUiState currentState = (ActionUiState) uiState.getValue();
                ShareUrlParser shareUrlParser = ClassTableShareCode.codec;
                // 72 sets bits 8 and 64, which make SharedTimetableSummary compare the manager and
                // the share code with changedInstance. ActionUiState.stableFlags shifted by 6
                // lands in the third slot, the state's.
                SharedTimetableSummary(classTableShareManager, classTableShareCode, currentState, composer, managerBits | 72 | ActionUiState.stableFlags << 6);
            }
            composer.endReplaceGroup();
            // The error prompt does not depend on shareCode. When both are non-null, both the
            // summary and the prompt are composed.
            ImportError importError = ((ActionUiState) uiState.getValue()).error;
            if (importError == null) {
                composer.startReplaceGroup(-281196740);
            } else {
                composer.startReplaceGroup(-281196739);
                // 8 | managerBits carries over the manager's slot and selects changedInstance for
                // it. The error's slot is left empty for ImportErrorPrompt to fill.
                ImportErrorPrompt(classTableShareManager, importError, composer, 8 | managerBits);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 makes ImportBlock call ImportPage with its arguments in this same order.
            scope.updateScope(new ImportBlock(classTableShareManager, onBack, onOpenSettings, onOpenClassTable, onRetryImport, onRefresh, courseColorSlot, colorSpec2, i, (byte) 1));
        }
    }

    /**
     * Chooses a title, an optional message and one of three dialog layouts from the error. An
     * empty slot is filled here, using changedInstance for the manager when bit 8 is set and for
     * the error when bit 64 is set. The values 19 and 18 cover the two slots and the force bit.
     */
    public static final void ImportErrorPrompt(final ClassTableShareManager classTableShareManager, final ImportError importError, Composer composer, final int i) {
        composer.startRestartGroup(791395853);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(classTableShareManager) : composer.changedInstance(classTableShareManager)) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (((i & 64) == 0 ? composer.changed(importError) : composer.changedInstance(importError)) ? 32 : 16) : i2;
        if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // The four singleton errors are held in locals. The branches below rest on st4.t with
            // each singleton, plus instanceof checks for ReplaceExisting, LookupFailed and
            // NetworkFailure.
            ImportError.InvalidShareCode invalid = ImportError.InvalidShareCode.INSTANCE;
            boolean isInvalid = st4.t(importError, invalid);
            ImportError.OwnShareCode own = ImportError.OwnShareCode.INSTANCE;
            ImportError.NoShareCode noCode = ImportError.NoShareCode.INSTANCE;
            ImportError.OutdatedShareCode outdated = ImportError.OutdatedShareCode.INSTANCE;
            String title;
            // InvalidShareCode, OutdatedShareCode, NoShareCode, OwnShareCode and NetworkFailure
            // all get the generic failed title. ReplaceExisting and LookupFailed each get a title
            // of their own.
            if (!isInvalid && !st4.t(importError, outdated) && !st4.t(importError, noCode) && !st4.t(importError, own) && !(importError instanceof ImportError.NetworkFailure)) {
                if (importError instanceof ImportError.ReplaceExisting) {
                    composer.startReplaceGroup(322212827);
                    // The replace title is formatted with one argument, the student id taken from
                    // the error's share code.
                    title = StringResources_androidKt.stringResource(R.string.class_table_import_replace_title, new Object[]{((ImportError.ReplaceExisting) importError).shareCode.studentId}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(importError instanceof ImportError.LookupFailed)) {
                        // An error of any other kind reaches this throw of gg9.o's result. A new
                        // ImportError subtype therefore has to be handled in the title chain, the
                        // message chain and the button chain alike.
                        throw gg9.o(322206508, composer, false);
                    }
                    title = f72.k(composer, 322216422, R.string.class_table_import_lookup_failed, composer, false);
                }
            } else {
                title = f72.k(composer, 322210239, R.string.class_table_import_failed, composer, false);
            }
            String message;
            // In the message chain, each singleton and ReplaceExisting has its own text, while
            // LookupFailed and NetworkFailure get none.
            if (st4.t(importError, invalid)) {
                message = f72.k(composer, 322220392, R.string.class_table_import_invalid_message, composer, false);
            } else if (st4.t(importError, outdated)) {
                message = f72.k(composer, 322223269, R.string.share_code_needs_update_message, composer, false);
            } else if (st4.t(importError, noCode)) {
                message = f72.k(composer, 322225896, R.string.class_table_import_no_code_message, composer, false);
            } else if (st4.t(importError, own)) {
                message = f72.k(composer, 322228649, R.string.class_table_import_own_code_message, composer, false);
            } else if (importError instanceof ImportError.ReplaceExisting) {
                message = f72.k(composer, 322231528, R.string.class_table_import_replace_message, composer, false);
            } else {
                if (!(importError instanceof ImportError.LookupFailed) && !(importError instanceof ImportError.NetworkFailure)) {
                    throw gg9.o(322219505, composer, false);
                }
                // This branch opens and closes an empty replace group and leaves message null, so
                // these two errors show a title only.
                composer.startReplaceGroup(1399356144);
                composer.endReplaceGroup();
                message = null;
            }
            boolean isInvalid2 = st4.t(importError, invalid);
            Object empty = Composer.Companion.getEmpty();
            // The four singleton errors get a single confirm button. ReplaceExisting, LookupFailed
            // and NetworkFailure each get a confirm action, a cancel label and a dismiss
            // reference.
            if (!isInvalid2 && !st4.t(importError, outdated) && !st4.t(importError, noCode) && !st4.t(importError, own)) {
                if (importError instanceof ImportError.ReplaceExisting) {
                    composer.startReplaceGroup(322246448);
                    int managerBits = i3 & 14;
                    boolean managerChanged = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
                    Object dismissAction = composer.rememberedValue();
                    if (managerChanged || dismissAction == empty) {
                        // Mode 21 calls resetState, so dismissing the replace prompt resets the
                        // manager's state.
                        ImportActions dismiss = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "dismissPrompt", "dismissPrompt()V", 0, (byte) 21);
                        composer.updateRememberedValue(dismiss);
                        dismissAction = dismiss;
                    }
                    Function0 onDismiss = (Function0) (kotlin.reflect.KFunction) dismissAction;
                    String confirmText = StringResources_androidKt.stringResource(R.string.action_update, composer, 0);
                    // The confirm action captures both the manager and the error. It is rebuilt
                    // when either one reports a change: slot 1 reading 32, or bit 64 set and
                    // changedInstance returning true.
                    boolean confirmChanged = (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager)))
                            | ((i3 & 112) == 32 || ((i3 & 64) != 0 && composer.changedInstance(importError)));
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        // Kind 0 makes the confirm button call replaceExisting on the manager.
                        confirmAction = new ImportErrorAction(classTableShareManager, importError, (byte) 0);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Launcher.ActionDialog(onDismiss, null, title, message, confirmText, (Function0) confirmAction, StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, null, false, false, null, false, null, composer, 0, 0, 16258);
                    composer.endReplaceGroup();
                } else if (importError instanceof ImportError.LookupFailed) {
                    composer.startReplaceGroup(322257872);
                    int managerBits = i3 & 14;
                    boolean managerChanged = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
                    Object dismissAction = composer.rememberedValue();
                    if (managerChanged || dismissAction == empty) {
                        // Mode 22 also calls resetState. It has its own remembered instance inside
                        // this branch's replace group.
                        ImportActions dismiss = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "dismissPrompt", "dismissPrompt()V", 0, (byte) 22);
                        composer.updateRememberedValue(dismiss);
                        dismissAction = dismiss;
                    }
                    Function0 onDismiss = (Function0) (kotlin.reflect.KFunction) dismissAction;
                    String retryText = StringResources_androidKt.stringResource(R.string.action_retry, composer, 0);
                    boolean retryChanged = (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager)))
                            | ((i3 & 112) == 32 || ((i3 & 64) != 0 && composer.changedInstance(importError)));
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        // Kind 1 reaches lookUpCourses, because ImportErrorAction only
                        // distinguishes kind 0.
                        retryAction = new ImportErrorAction(classTableShareManager, importError, (byte) 1);
                        composer.updateRememberedValue(retryAction);
                    }
                    Launcher.ActionDialog(onDismiss, null, title, null, retryText, (Function0) retryAction, StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, null, false, false, null, false, null, composer, 0, 0, 16266);
                    composer.endReplaceGroup();
                } else {
                    // Only NetworkFailure can be left at this point, and any other kind throws.
                    if (!(importError instanceof ImportError.NetworkFailure)) {
                        throw gg9.o(322236967, composer, false);
                    }
                    composer.startReplaceGroup(322268240);
                    int managerBits = i3 & 14;
                    boolean managerChanged = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
                    Object dismissAction = composer.rememberedValue();
                    if (managerChanged || dismissAction == empty) {
                        ImportActions dismiss = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "dismissPrompt", "dismissPrompt()V", 0, (byte) 23);
                        composer.updateRememberedValue(dismiss);
                        dismissAction = dismiss;
                    }
                    Function0 onDismiss = (Function0) (kotlin.reflect.KFunction) dismissAction;
                    String retryText = StringResources_androidKt.stringResource(R.string.action_retry, composer, 0);
                    boolean retryChanged = (managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager)))
                            | ((i3 & 112) == 32 || ((i3 & 64) != 0 && composer.changedInstance(importError)));
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        // Kind 2 also reaches lookUpCourses, so both retry branches repeat the
                        // same lookup.
                        retryAction = new ImportErrorAction(classTableShareManager, importError, (byte) 2);
                        composer.updateRememberedValue(retryAction);
                    }
                    Launcher.ActionDialog(onDismiss, null, title, null, retryText, (Function0) retryAction, StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, null, false, false, null, false, null, composer, 0, 0, 16266);
                    composer.endReplaceGroup();
                }
            } else {
                // The four singleton errors are handled here, and the only action given is the
                // dismiss reference.
                composer.startReplaceGroup(322238841);
                boolean managerChanged = (i3 & 14) == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
                Object dismissAction = composer.rememberedValue();
                if (managerChanged || dismissAction == empty) {
                    // Mode 20 calls resetState on the manager.
                    ImportActions dismiss = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "dismissPrompt", "dismissPrompt()V", 0, (byte) 20);
                    composer.updateRememberedValue(dismiss);
                    dismissAction = dismiss;
                }
                // Unlike the other branches, the confirm-action slot is null here. The dismiss
                // reference and the confirm label are what the dialog receives.
                Launcher.ActionDialog((Function0) (kotlin.reflect.KFunction) dismissAction, null, title, message, StringResources_androidKt.stringResource(R.string.action_confirm, composer, 0), null, null, null, null, false, false, null, false, null, composer, 0, 0, 16354);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ImportErrorBlock does not keep the kind byte 4.
            scope.updateScope(new ImportErrorBlock(classTableShareManager, importError, i, (byte) 4));
        }
    }

    /**
     * Shows the import dialog for a decoded share code, with summary rows built from the code and
     * Import and Cancel actions that reach the manager. The slots are the manager (bit 8 chooses
     * changedInstance), the share code (bit 64) and the state (bit 512). The values 147 and 146
     * test the three slots and the force bit.
     */
    public static final void SharedTimetableSummary(final ClassTableShareManager classTableShareManager, final ClassTableShareCode classTableShareCode, final ActionUiState actionUiState, Composer composer, final int i) {
        composer.startRestartGroup(-262296178);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(classTableShareManager) : composer.changedInstance(classTableShareManager)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(classTableShareCode) : composer.changedInstance(classTableShareCode)) ? 32 : 16;
        }
        int i3 = (i & 384) == 0 ? i2 | (((i & 512) == 0 ? composer.changed(actionUiState) : composer.changedInstance(actionUiState)) ? 256 : 128) : i2;
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The Context supplies the device's date and time formats for the shared-at row.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The summary rows depend only on the share code, so a new ActionUiState with the same
            // code reuses them. When bit 64 is set, the code is compared with changed here.
            boolean shareCodeChanged = (i3 & 112) == 32 || ((i3 & 64) != 0 && composer.changed(classTableShareCode));
            Object rememberedEntries = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shareCodeChanged || rememberedEntries == empty) {
                Iterable terms = classTableShareCode.terms;
                List entries = gv1.E();
                String studentId = classTableShareCode.studentId;
                // A code without a student id gives no id row. The list therefore holds three or
                // four rows: optional id, terms, course count and optional shared-at time.
                if (studentId != null) {
                    entries.add(new SummaryEntry(R.string.sign_in_student_id, studentId));
                }
                // The value from gv1.C is used only as the starting capacity of the ArrayList.
                int termCount = gv1.C(terms, 10);
                ArrayList termLabels = new ArrayList<>(termCount);
                for (ShareData shareData : (Iterable<ShareData>) terms) {
                    termLabels.add(AcademicTerm.Companion_2.labelOf(shareData.term));
                }
                // ListFormatter.getInstance() uses the default locale. In English, term labels A,
                // B and C become "A, B, and C".
                String termsText = ListFormatter.getInstance().format(termLabels);
                entries.add(new SummaryEntry(R.string.class_table_semester_picker_label, termsText));
                // The course count sums courses.size() over every term. For example, terms with 3
                // and 4 courses give 7. NumberFormat.getIntegerInstance() formats it for the
                // default locale, so 1234 reads "1,234" in a US locale.
                int courseCount = 0;
                for (ShareData shareData : (Iterable<ShareData>) terms) {
                    courseCount += shareData.courses.size();
                }
                Integer boxedCourseCount = courseCount;
                String courseCountText = NumberFormat.getIntegerInstance().format(boxedCourseCount);
                entries.add(new SummaryEntry(R.string.class_table_import_course_count, courseCountText));
                Instant instant = classTableShareCode.sharedAt;
                // With no sharedAt the row is left out. Otherwise Date.from converts the Instant,
                // and the date text and time text go to b16.m with " " between them.
                if (instant != null) {
                    Date date = Date.from(instant);
                    String sharedAtText = b16.m(DateFormat.getDateFormat(context).format(date), " ", DateFormat.getTimeFormat(context).format(date));
                    entries.add(new SummaryEntry(R.string.class_table_import_shared_at, sharedAtText));
                }
                // gv1.x receives the finished list, and its result is what is remembered and later
                // handed to SummaryRowsContent.
                rememberedEntries = gv1.x(entries);
                composer.updateRememberedValue(rememberedEntries);
            }
            List list = (List) rememberedEntries;
            int managerBits = i3 & 14;
            boolean cancelChanged = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
            Object dismissAction = composer.rememberedValue();
            // confirmEnabled starts as true and is cleared below.
            boolean confirmEnabled = true;
            if (cancelChanged || dismissAction == empty) {
                // Mode 17, whose label is cancel, calls cancelPendingJobs. It is the dialog's
                // dismiss request.
                ImportActions cancel = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "cancel", "cancel()V", 0, (byte) 17);
                composer.updateRememberedValue(cancel);
                dismissAction = cancel;
            }
            kotlin.reflect.KFunction onDismiss = (kotlin.reflect.KFunction) dismissAction;
            String title = StringResources_androidKt.stringResource(R.string.class_table_import, composer, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.action_import, composer, 0);
            boolean importChanged = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
            Object importAction = composer.rememberedValue();
            if (importChanged || importAction == empty) {
                // Mode 18, whose label is importPending, makes the Import button call
                // requestImport.
                ImportActions importPending = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "importPending", "importPending()V", 0, (byte) 18);
                composer.updateRememberedValue(importPending);
                importAction = importPending;
            }
            kotlin.reflect.KFunction onImport = (kotlin.reflect.KFunction) importAction;
            String code = actionUiState.code;
            boolean busy = actionUiState.busy;
            // Import stays disabled while busy, once ready is set, or when StringsKt.isBlank holds for the
            // code.
            if (StringsKt.isBlank(code) || busy || actionUiState.ready) {
                confirmEnabled = false;
            }
            String dismissText = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
            boolean cancelChanged2 = managerBits == 4 || ((i3 & 8) != 0 && composer.changedInstance(classTableShareManager));
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged2 || cancelAction == empty) {
                // Mode 19 also calls cancelPendingJobs. A separate instance is remembered for the
                // Cancel button.
                cancelAction = new ImportActions(0, classTableShareManager, ClassTableShareManager.class, "cancel", "cancel()V", 0, (byte) 19);
                composer.updateRememberedValue(cancelAction);
            }
            kotlin.reflect.KFunction onCancel = (kotlin.reflect.KFunction) cancelAction;
            // A locked state makes the dialog non-dismissible. !busy is passed as a further flag,
            // and the content lambda reads state.busy as well.
            boolean dismissible = !actionUiState.locked;
            // rememberComposableLambda keeps one lambda object per key and receives a new
            // SummaryRowsContent, with the current state and rows, on every pass.
            Launcher.ActionDialog((Function0) onDismiss, null, title, null, confirmText, (Function0) onImport, dismissText, (Function0) onCancel, null, confirmEnabled, dismissible, null, !busy, ComposableLambdaKt.rememberComposableLambda(-1638093853, true, new SummaryRowsContent(actionUiState, list), composer, 6), composer, 0, 3072, 2314);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SharedTimetableBlock does not keep the kind byte 5.
            scope.updateScope(new SharedTimetableBlock((byte) 5, i, classTableShareManager, classTableShareCode, actionUiState));
        }
    }

    /**
     * Text-entry dialog for a share link. Its flags come first in the parameter list. onSubmit is
     * slot 0 (4 or 2) and onDismiss is slot 1 (32 or 16), and both are always compared because
     * their bits are OR-ed in without checking the caller's.
     */
    public static final void ImportLinkDialog(final int i, final Function0 onDismiss, final Function1 onSubmit, Composer composer) {
        composer.startRestartGroup(-1439909265);
        int i2 = (composer.changedInstance(onSubmit) ? 4 : 2) | i | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Object[] noInputs = new Object[0];
            Object linkInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (linkInit == empty) {
                // The typed link starts as an empty string, so the Import button starts disabled.
                linkInit = new InitialState("");
                composer.updateRememberedValue(linkInit);
            }
            MutableState link = (MutableState) op3.j0(noInputs, (Function0) linkInit, composer, 48);
            // Confirm is enabled only when StringsKt.isBlank does not hold for the typed link. The same flag
            // goes to the content lambda.
            boolean hasLink = !StringsKt.isBlank((String) link.getValue());
            String title = StringResources_androidKt.stringResource(R.string.class_table_import_enter_link, composer, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.action_import, composer, 0);
            String dismissText = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
            // Rebuilt when onSubmit's slot reads 4 (changed) or when the link holder changes.
            boolean submitChanged = (i2 & 14) == 4 | composer.changed(link);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new LinkSubmitAction(onSubmit, link);
                composer.updateRememberedValue(submitAction);
            }
            // i2 >> 3 & 14 moves onDismiss's slot-1 bits to slot 0, and i2 << 18 & 29360128 moves
            // them to slot 7, the two places onDismiss is passed. For example, a changed onDismiss
            // (32) gives 4 in slot 0 and 8388608 in slot 7.
            Launcher.ActionDialog(onDismiss, null, title, null, confirmText, (Function0) submitAction, dismissText, onDismiss, null, hasLink, false, null, false, ComposableLambdaKt.rememberComposableLambda(1515343044, true, new LinkDialogContent(hasLink, onSubmit, link, (byte) 1), composer, 6), composer, (i2 >> 3 & 14) | (i2 << 18 & 29360128), 3072, 7434);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportLinkDialogBlock(onSubmit, onDismiss, i, (byte) 0));
        }
    }

    /**
     * A full-width row clear of the navigation-bar insets. It holds a flashlight button, the
     * result of n.l, or nothing, followed by two icon buttons that share one enabled flag. The
     * slots are toggleState, enabled, onLeadingClick and onTrailingClick, tested with 1171 and
     * 1170.
     */
    public static final void ImportToolbar(final ToggleState3 toggleState, final boolean enabled, final Function0 onLeadingClick, final Function0 onTrailingClick, Composer composer, final int i) {
        composer.startRestartGroup(971446086);
        int i2 = i | (composer.changedInstance(toggleState) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onLeadingClick) ? 256 : 128) | (composer.changedInstance(onTrailingClick) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            WeakHashMap insetsHolders = new WeakHashMap();
            // windowInsetsPadding with the navigation-bar insets keeps the row clear of that bar.
            // fx2.Q then receives 0, 12, 0, 24 and 5.
            Modifier rowModifier = fx2.Q(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fullWidth, androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6)), 0.0F, 12.0F, 0.0F, 24.0F, 5);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new w40(24.0F, true, new CoroutineErrors((byte) 14)), Alignment.Companion.getCenterVertically(), composer, 54);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node opens, and each is set on the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Emit the row layout node
            composer.startReusableNode();
            // A layout node is created only while the composer is inserting, and later passes
            // reuse the existing node. Each ComposeUiNode setter is then passed to dg3.X together
            // with its value.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedHashCode = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The leading place holds the flashlight button when showToggle is true. Otherwise,
            // when showSpacer is true, it holds the result of n.l with a 56.0F modifier; otherwise
            // it stays empty. Each case has its own replace-group key.
            if ((Boolean) toggleState.showToggle.getValue()) {
                composer.startReplaceGroup(-1075257510);
                boolean toggled = (Boolean) toggleState.toggled.getValue();
                boolean toggleChanged = (i2 & 14) == 4 || composer.changedInstance(toggleState);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == Composer.Companion.getEmpty()) {
                    // Mode 24 falls to ImportActions' default case, which calls the state's
                    // onToggle, if set, with the negation of toggled. For example, toggled false
                    // passes true.
                    ImportActions toggle = new ImportActions(0, toggleState, ToggleState3.class, "toggle", "toggle()V", 0, (byte) 24);
                    composer.updateRememberedValue(toggle);
                    toggleAction = toggle;
                }
                FlashlightButton(toggled, (Function0) (kotlin.reflect.KFunction) toggleAction, composer, 0);
                composer.endReplaceGroup();
            } else if ((Boolean) toggleState.showSpacer.getValue()) {
                composer.startReplaceGroup(-1075254709);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.j(modifierCompanion, 56.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1026891712);
                composer.endReplaceGroup();
            }
            Modifier buttonSize = m19.j(modifierCompanion, 56.0F);
            ComposableLambdaImpl leadingIcon = (ComposableLambdaImpl) (Object) ImportPageIcons.leadingIcon;
            // enabled sits in slot 1 (bits 16 to 64), and << 3 & 896 moves it to slot 2,
            // IconButton's enabled parameter. 1572912 sets both low bits of slot 1 (48, the
            // modifier) and of slot 6 (1572864, the icon).
            int enabledBits = i2 << 3 & 896;
            // i2 >> 6 & 14 moves onLeadingClick's bits from slot 2 to slot 0, IconButton's
            // onClick.
            androidx.compose.material3.IconButtonKt.IconButton(onLeadingClick, buttonSize, enabled, null, null, null, (kotlin.jvm.functions.Function2) leadingIcon, composer, (i2 >> 6 & 14) | 1572912 | enabledBits, 56);
            // The trailing button uses the same flags, except that i2 >> 9 & 14 moves
            // onTrailingClick from slot 3 to slot 0.
            androidx.compose.material3.IconButtonKt.IconButton(onTrailingClick, m19.j(modifierCompanion, 56.0F), enabled, null, null, null, (kotlin.jvm.functions.Function2) ImportPageIcons.trailingIcon, composer, (i2 >> 9 & 14) | 1572912 | enabledBits, 56);
            // Closes the node opened by startReusableNode. All of the row's children have to be
            // emitted before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportToolbarBlock(toggleState, enabled, onLeadingClick, onTrailingClick, i));
        }
    }

    /**
     * A circle-clipped toggle whose colors and icon follow on. Any value change only calls
     * onToggle, without passing the new value. The slots are on (4 or 2) and onToggle (32 or 16).
     */
    public static final void FlashlightButton(final boolean on, final Function0 onToggle, Composer composer, final int i) {
        composer.startRestartGroup(-444217046);
        int i2 = i | (composer.changed(on) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.class_table_import_flashlight, composer, 0);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            long containerColor;
            long contentColor;
            // Each branch opens two replace groups with keys of its own. The groups in the "on"
            // branch are empty because its fixed colors need no composition-local read.
            if (on) {
                composer.startReplaceGroup(-1690812497);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1690809425);
                composer.endReplaceGroup();
                // Packed white container and black content colors
                containerColor = -4294967296L;
                contentColor = -72057594037927936L;
            } else {
                composer.startReplaceGroup(-1690811300);
                ProvidableCompositionLocal colorLocal = cv5.a;
                // Theme colors come from the ThemeValues in the composition local cv5.a:
                // secondaryContainer for the container and onSecondaryContainer for the content.
                containerColor = ((ThemeValues) composer.consume(colorLocal)).colorScheme.secondaryContainer;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1690808226);
                contentColor = ((ThemeValues) composer.consume(colorLocal)).colorScheme.onSecondaryContainer;
                composer.endReplaceGroup();
            }
            Modifier clipped = ClipKt.clip(m19.j(Modifier.Companion, 56.0F), shape);
            r38 role = new r38(2);
            // Only onToggle's "changed" value in slot 1 (32) rebuilds the value-change handler.
            boolean toggleChanged = (i2 & 112) == 32;
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleChange(onToggle);
                composer.updateRememberedValue(toggleAction);
            }
            // n90.X receives the clipped modifier, the current on value, false, the r38 built from
            // 2, the ToggleChange handler and 10.
            Modifier toggleable = n90.X(clipped, on, false, role, (Function1) toggleAction, 10);
            boolean labelChanged = composer.changed(label);
            Object semanticsAction = composer.rememberedValue();
            // The semantics lambda captures the label text, so it is rebuilt whenever the string
            // resource resolves to another text.
            if (labelChanged || semanticsAction == empty) {
                semanticsAction = new LabelSemantics(label);
                composer.updateRememberedValue(semanticsAction);
            }
            // bh9.a receives the modifier with semantics, the circle shape, the two colors and a
            // content lambda that gets FlashlightIconContent(on).
            bh9.a(SemanticsModifierKt.semantics(toggleable, false, (Function1) semanticsAction), shape, containerColor, contentColor, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(1090277935, true, new FlashlightIconContent(on), composer, 6), composer, 12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlashlightButtonBlock(on, onToggle, i, (byte) 1));
        }
    }

    /**
     * The import screen's bound no-argument references (ScreenActions kinds 16-24 moved out, with
     * the same arguments): each calls, on its receiver, the method its kind stands for.
     */
    public static final class ImportActions extends FunctionReferenceImpl implements Function0 {
        /**
         * mode picks the call: 16 targets an ActionController, 17 to 23 a ClassTableShareManager,
         * and any other value a ToggleState3.
         */
        public final byte mode;

        /**
         * The first six arguments go to FunctionReferenceImpl, with obj as the bound receiver. The
         * mode is kept apart from them.
         */
        public ImportActions(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
            super(i, obj, cls, str, str2, i2);
            this.mode = b;
        }

        @Override
        public final Object invoke() {
            // invoke ignores the name and signature strings, and the method called depends only on
            // mode. For example, a reference labelled cancel with mode 17 calls cancelPendingJobs.
            switch (this.mode) {
            case 16:
                // The "end" reference.
                ((ActionController) this.receiver).end();
                return UnitValue.INSTANCE;
            case 17:
                ((ClassTableShareManager) this.receiver).cancelPendingJobs();
                return UnitValue.INSTANCE;
            // Mode 18, whose label is importPending, calls requestImport.
            case 18:
                ((ClassTableShareManager) this.receiver).requestImport();
                return UnitValue.INSTANCE;
            case 19:
                ((ClassTableShareManager) this.receiver).cancelPendingJobs();
                return UnitValue.INSTANCE;
            // Modes 20 to 23, each labelled dismissPrompt, all call resetState.
            case 20:
                ((ClassTableShareManager) this.receiver).resetState();
                return UnitValue.INSTANCE;
            case 21:
                ((ClassTableShareManager) this.receiver).resetState();
                return UnitValue.INSTANCE;
            case 22:
                ((ClassTableShareManager) this.receiver).resetState();
                return UnitValue.INSTANCE;
            case 23:
                ((ClassTableShareManager) this.receiver).resetState();
                return UnitValue.INSTANCE;
            // Any other mode, which in this file is only 24, treats the receiver as a
            // ToggleState3. When its onToggle is null, nothing happens.
            default:
                ToggleState3 aboutToggleState = (ToggleState3) this.receiver;
                kotlin.jvm.functions.Function1 onToggle = aboutToggleState.onToggle;
                if (onToggle != null) {
                    onToggle.invoke(Boolean.valueOf(!((Boolean) aboutToggleState.toggled.getValue()).booleanValue()));
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /** The restart lambda of ImportScreen (both registrations): composes it again with the same arguments. */
    public static final class ImportScreenBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ActionController viewModel;
        public final Function0 onBack;
        public final Function0 onRetry;
        public final Function0 onOpenSettings;
        public final kotlin.Triple courseColorSlot;
        /**
         * changed is the caller's original flags i, not the mask computed inside ImportScreen.
         */
        public final int changed;

        public ImportScreenBlock(ActionController viewModel, Function0 onBack, Function0 onRetry, Function0 onOpenSettings, kotlin.Triple courseColorSlot, int changed, byte kind) {
            this.viewModel = viewModel;
            this.onBack = onBack;
            this.onRetry = onRetry;
            this.onOpenSettings = onOpenSettings;
            this.courseColorSlot = courseColorSlot;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // OR-ing 1 sets the force bit that ImportScreen keeps in its shouldExecute mask. The
            // masked test then differs from 9362 and the body runs.
            ImportScreen(viewModel, onBack, onRetry, onOpenSettings, courseColorSlot, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of ImportContent (kind 0) and ImportPage (kind 1): composes it again with the same arguments. */
    public static final class ImportBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ClassTableShareManager manager;
        public final Function0 first;
        public final Function0 second;
        public final Function0 third;
        public final Function0 fourth;
        public final Function0 fifth;
        public final kotlin.Triple courseColorSlot;
        public final ComposableLambdaImpl colorSpec;
        public final int changed;
        /**
         * kind 0 restarts ImportContent, and any other value restarts ImportPage.
         */
        public final byte kind;

        public ImportBlock(ClassTableShareManager manager, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, kotlin.Triple courseColorSlot,
                ComposableLambdaImpl colorSpec, int changed, byte kind) {
            this.manager = manager;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.courseColorSlot = courseColorSlot;
            this.colorSpec = colorSpec;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Both targets take the same parameter types in the same order, so one field set
            // serves both.
            if (kind == 0) {
                ImportContent(manager, first, second, third, fourth, fifth, courseColorSlot, colorSpec, composer, flags);
            } else {
                ImportPage(manager, first, second, third, fourth, fifth, courseColorSlot, colorSpec, composer, flags);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of ImportErrorPrompt: composes it again with the same arguments. */
    public static final class ImportErrorBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ClassTableShareManager manager;
        public final ImportError error;
        public final int changed;

        /**
         * The kind byte is accepted but not stored.
         */
        public ImportErrorBlock(ClassTableShareManager manager, ImportError error, int changed, byte kind) {
            this.manager = manager;
            this.error = error;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The force bit from changed | 1 makes the masked test differ from 18, so the prompt
            // is composed again.
            ImportErrorPrompt(manager, error, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of SharedTimetableSummary: composes it again with the same arguments. */
    public static final class SharedTimetableBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        public final ClassTableShareManager manager;
        public final ClassTableShareCode shareCode;
        public final ActionUiState state;

        public SharedTimetableBlock(byte kind, int changed, ClassTableShareManager manager, ClassTableShareCode shareCode, ActionUiState state) {
            this.changed = changed;
            this.manager = manager;
            this.shareCode = shareCode;
            this.state = state;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // With the force bit set, the masked test differs from 146 and the summary is rebuilt.
            SharedTimetableSummary(manager, shareCode, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of ImportLinkDialog: composes it again with the same arguments. */
    public static final class ImportLinkDialogBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function1 onSubmit;
        public final Function0 onDismiss;
        public final int changed;

        public ImportLinkDialogBlock(Function1 onSubmit, Function0 onDismiss, int changed, byte kind) {
            this.onSubmit = onSubmit;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The flags go first, matching ImportLinkDialog's own parameter order.
            ImportLinkDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onSubmit, composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of FlashlightButton: composes it again with the same arguments. */
    public static final class FlashlightButtonBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final boolean on;
        public final Function0 onToggle;
        public final int changed;

        public FlashlightButtonBlock(boolean on, Function0 onToggle, int changed, byte kind) {
            this.on = on;
            this.onToggle = onToggle;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // With the force bit set, the masked test differs from 18, so the button is composed
            // again.
            FlashlightButton(on, onToggle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** One row of the shared table's summary: a label (string resource) and its value. */
    public static final class SummaryEntry {
        /**
         * labelRes is a string resource id, and value is text that has already been formatted.
         */
        public final int labelRes;
        public final String value;

        public SummaryEntry(int labelRes, String value) {
            this.labelRes = labelRes;
            this.value = value;
        }
    }

    /**
     * The error prompt's confirm button (kind 0: ReplaceExisting's "update", kind 1: LookupFailed's
     * retry, kind 2: NetworkFailure's retry): the update replaces the table imported already for
     * the student; a retry looks the shared courses up again.
     */
    public static final class ImportErrorAction implements Function0 {
        public final ClassTableShareManager manager;
        public final ImportError error;
        public final byte kind;

        public ImportErrorAction(ClassTableShareManager manager, ImportError error, byte kind) {
            this.manager = manager;
            this.error = error;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Only kind 0 is told apart, so kinds 1 and 2 both call lookUpCourses.
            if (kind == 0) {
                manager.replaceExisting();
            } else {
                manager.lookUpCourses();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The import dialog's outside dismiss on the import screen (ArchiveLambda kind 17 moved out):
     * the controller's import session is dismissed (ActionController.clear), and the screen's back
     * action runs unless an import is in progress.
     */
    public static final class ImportDismissAction implements Function0 {
        public final ActionController controller;
        public final ClassTableShareManager task;
        public final MutableState handler;

        public ImportDismissAction(ActionController controller, ClassTableShareManager task, MutableState handler) {
            this.controller = controller;
            this.task = task;
            this.handler = handler;
        }

        @Override
        public Object invoke() {
            // clear always runs first. The back action runs after it only when the manager's
            // stateFlow reports inProgress as false, and it is read from the holder at that
            // moment.
            controller.clear();
            if (!((ActionUiState) task.stateFlow.getValue()).inProgress) {
                ((kotlin.jvm.functions.Function0) handler.getValue()).invoke();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The import page's dismiss request (MultiCaseLambda kind 19 moved out): the action runs only
     * while the import state is not busy.
     */
    public static final class BusyGuardedAction implements Function0 {
        public final ClassTableShareManager restart;
        public final kotlin.jvm.functions.Function0 action;

        public BusyGuardedAction(ClassTableShareManager restart, kotlin.jvm.functions.Function0 action) {
            this.restart = restart;
            this.action = action;
        }

        @Override
        public Object invoke() {
            // Reads stateFlow when called, not the stateFlowView that ImportPage draws from.
            ActionUiState state = (ActionUiState) restart.stateFlow.getValue();
            if (!state.isBusy) {
                action.invoke();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The import page's refresh effect, keyed on the own table's share key (BackgroundTaskCoroutine
     * kind 13 moved out): the refresh runs unless a share is still pending. It never suspends.
     */
    public static final class RefreshWhenIdleEffect implements Function2 {
        public final ClassTableShareManager shareManager;
        public final kotlin.jvm.functions.Function0 action;

        public RefreshWhenIdleEffect(ClassTableShareManager shareManager, kotlin.jvm.functions.Function0 action) {
            this.shareManager = shareManager;
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            ActionUiState shareUiState = (ActionUiState) shareManager.stateFlow.getValue();
            if (!shareUiState.pending) {
                action.invoke();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The first value of a saveable state of the import page (DefaultValueProvider2 kinds 6 and 7
     * moved out): the link dialog starts closed, the typed link empty.
     */
    public static final class InitialState implements Function0 {
        public final Object initial;

        public InitialState(Object initial) {
            this.initial = initial;
        }

        @Override
        public Object invoke() {
            // Returns ComposeHelpers2.createState's result for the stored initial value: FALSE for
            // the link-dialog flag and "" for the typed link.
            return ComposeHelpers2.createState(initial);
        }
    }

    /** The restart lambda of ImportToolbar (ComposeLambda3 kind 1 moved out): composes it again with the same arguments. */
    public static final class ImportToolbarBlock implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ToggleState3 toggleState;
        public final boolean enabled;
        public final Function0 onLeadingClick;
        public final Function0 onTrailingClick;
        public final int changed;

        public ImportToolbarBlock(ToggleState3 toggleState, boolean enabled, Function0 onLeadingClick, Function0 onTrailingClick, int changed) {
            this.toggleState = toggleState;
            this.enabled = enabled;
            this.onLeadingClick = onLeadingClick;
            this.onTrailingClick = onTrailingClick;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The force bit from changed | 1 makes the masked test differ from 1170.
            ImportToolbar(toggleState, enabled, onLeadingClick, onTrailingClick, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The flashlight button's value change: the new value is not used, the toggle flips the light. */
    public static final class ToggleChange implements Function1 {
        public final Function0 onToggle;

        public ToggleChange(Function0 onToggle) {
            this.onToggle = onToggle;
        }

        @Override
        public Object invoke(Object value) {
            // The Boolean from the toggleable is dropped, and onToggle works out the new state
            // itself.
            onToggle.invoke();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The import screen's "pick a picture" action: the photo picker opens for one image (the
     * launcher's contract), whose QR code the result handler reads.
     */
    public static final class ImportLambda implements Function0 {
        public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

        public ImportLambda(androidx.activity.compose.ManagedActivityResultLauncher launcher, byte kind) {
            this.launcher = launcher;
        }

        @Override
        public Object invoke() {
            // The ImageOnly media type limits the picker to images. The chosen Uri goes to the
            // launcher's result handler, PictureImportResult.
            launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            return UnitValue.INSTANCE;
        }
    }

    /** The flashlight button's semantics (ActionDispatcher2 kind 21 moved out): its label as the test tag. */
    public static final class LabelSemantics implements Function1 {
        public final String text;

        public LabelSemantics(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object $raw_action) {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics18 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) $raw_action;
            // Only the test tag is set here, and this lambda adds no content description.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag($this$semantics18, this.text);
            return UnitValue.INSTANCE;
        }
    }

    /** The summary dialog's text (ComposeLambdaWrapper kind 5's place): the rows of the share code, with progress while busy. */
    public static final class SummaryRowsContent implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ActionUiState state;
        public final List entries;

        public SummaryRowsContent(ActionUiState state, List entries) {
            this.state = state;
            this.entries = entries;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changed) {
            // The mask 3 covers the force bit and one slot, and 2 means unchanged. The rows are
            // therefore skipped only when nothing changed and no forced pass was asked for.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ArrayList rows = new ArrayList(entries.size());
                for (Object entry : entries) {
                    SummaryEntry row = (SummaryEntry) entry;
                    // Each entry becomes a Pair of its resource id and its text, in list order.
                    rows.add(new kotlin.Pair(row.labelRes, row.value));
                }
                // state.busy comes from the state captured when this lambda object was built.
                ClassTableImportPartsKt.ImportSummaryRows(rows, state.busy, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The share-link dialog's text: the link field (ImportLinkField), which submits on the keyboard's done key. */
    public static final class LinkDialogContent implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final boolean hasLink;
        public final Function1 onSubmit;
        public final MutableState link;

        public LinkDialogContent(boolean hasLink, Function1 onSubmit, MutableState link, byte kind) {
            this.hasLink = hasLink;
            this.onSubmit = onSubmit;
            this.link = link;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // hasLink is the flag computed when the dialog composed, so the field and the
                // Import button see the same value.
                ClassTableImportPartsKt.ImportLinkField(link, hasLink, onSubmit, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The link dialog's import: the dialog closes and the import session opens the typed link. */
    public static final class ImportPageAction implements Function1 {
        public final ClassTableShareManager manager;
        public final MutableState showLinkDialog;

        public ImportPageAction(ClassTableShareManager manager, MutableState showLinkDialog, byte kind) {
            this.manager = manager;
            this.showLinkDialog = showLinkDialog;
        }

        @Override
        public Object invoke(Object link) {
            // The dialog flag is cleared first, and then the raw link string goes to openLink as
            // typed.
            showLinkDialog.setValue(Boolean.FALSE);
            manager.openLink((String) link);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The picture picker's result on the import screen: the import session shown reads the picked
     * picture's QR code (ClassTableShareManager.importPicture).
     */
    public static final class PictureImportResult implements Function1 {
        public final ActionController actionController;
        public final Context context;

        public PictureImportResult(ActionController actionController, Context context) {
            this.actionController = actionController;
            this.context = context;
        }

        @Override
        public Object invoke(Object argument) {
            final android.net.Uri uri = (android.net.Uri) argument;
            // A null Uri, which PickVisualMedia returns when nothing is chosen, does nothing.
            if (uri != null) {
                // The manager is read from the controller when the result arrives, not when the
                // handler was built. If it has become null by then, the picture is dropped.
                ClassTableShareManager classTableShareManager = (ClassTableShareManager) actionController.shareManager.getValue();
                if (classTableShareManager != null) {
                    classTableShareManager.importPicture(context, uri);
                }
            }
            return UnitValue.INSTANCE;
        }
    }
}
