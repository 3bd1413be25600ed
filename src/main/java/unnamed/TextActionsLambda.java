/*
 * Packs many unrelated one-argument callbacks into a single Function1 and picks the body to run in
 * invoke by the byte kind fixed at construction. Each branch casts the three captured fields
 * (target, state, extra) and the invoke argument to the types it needs, so the kind must agree
 * with what was stored. The branches cover text-field context menus and key commands, undo and
 * redo, slider snapping and scrollbar dragging, timer extension, accessibility semantics, settings
 * toggles, camera surface cleanup, and list or map updates. Many branches return
 * EngagementGate.INSTANCE; the list, map, style-range, boolean, task and scroll branches return
 * the computed value instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceControl;

import androidx.camera.core.ImageCaptureException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.data.model.UnsentMark;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Holds no mutable state of its own. Every field is final and set once by a constructor, so any
 * state a branch changes lives in the captured objects or in the invoke argument.
 */
public final class TextActionsLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values without a case of their own fall to the default branch,
     * which builds a preview scope.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind. For example, in kind 26 it is the syncer
     * that creates marks, and in kinds 20 and 23 it is the Context used to read menu labels.
     */
    public final Object target;
    /**
     * Second captured value. In the text-menu kinds 20 and 23 it is the text state owner whose
     * selection, editability and clipboard decide which menu items appear.
     */
    public final Object state;
    /**
     * Third captured value. In kinds 20 and 23 it is the coroutine scope that each cut, copy and
     * paste action is launched on.
     */
    public final Object extra;

    /**
     * Fixes kind to 26, the branch that appends a mark for assignmentId unless a mark for that
     * assignment is already in the list.
     */
    public TextActionsLambda(UnsentMarkSyncer unsentMarkSyncer, String assignmentId, String value) {
        this.kind = 26;
        this.target = unsentMarkSyncer;
        this.state = assignmentId;
        this.extra = value;
    }

    /**
     * Runs the branch for kind with the given argument. A branch whose casts do not match the
     * stored fields or the argument fails with ClassCastException before doing any work.
     */
    @Override
    public final Object invoke(Object object) {
        Object target = this.target;
        Object extra = this.extra;
        Object state = this.state;
        switch (this.kind) {
            // Any kind without its own case lands here. It builds a PreviewScope over the source,
            // hands it to the onScope callback, and then registers cleanup on the holder.
            default: {
                PreviewSource previewSource = (PreviewSource) state;
                Function1 onScope = (Function1) extra;
                MutableState2 mutableState2 = (MutableState2) target;
                DisposableHolder disposableHolder = (DisposableHolder) object;
                PreviewScope previewScope = new PreviewScope(previewSource);
                onScope.invoke(previewScope);
                // The DisposeTask keeps the same scope that onScope just received, together with
                // mutableState2. It is stored as the holder's onDispose rather than being run now,
                // and it is registered only after onScope has returned.
                disposableHolder.onDispose = new DisposeTask(previewScope, mutableState2, null, (byte) 6);
                return EngagementGate.INSTANCE;
            }
            // Tears down an image surface. The link is closed first, and the surfaces it refers to
            // are released after that.
            case 27: {
                ImageSurfaceHolder imageSurfaceHolder = (ImageSurfaceHolder) state;
                Surface surface = (Surface) extra;
                Surface surface2 = (Surface) target;
                SurfaceLink surfaceLink = imageSurfaceHolder.surfaceState;
                surfaceLink.close();
                // When extra equals target, nothing is released on this line. Only a distinct
                // extra surface is freed, and target itself is never released in this branch.
                if (!surface.equals(surface2)) {
                    surface.release();
                }
                ((SurfaceControl) surfaceLink.surfaceControl).release();
                return EngagementGate.INSTANCE;
            }
            // Adds a pending mark to the queue at most once per assignment.
            case 26: {
                UnsentMarkSyncer unsentMarkSyncer = (UnsentMarkSyncer) target;
                String assignmentId = (String) state;
                String value = (String) extra;
                List list = (List) object;
                // An empty list skips the scan and always gets the new mark appended. Matching is
                // by assignment id only, so an existing mark keeps its value even when the new
                // value differs.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // a mark for this assignment is already queued
                        if (Intrinsics.areEqual(((UnsentMark) iterator.next()).getAssignmentId(), assignmentId)) {
                            return list;
                        }
                    }
                }
                // CollectionsKt.plus returns a new list and leaves the input untouched. For
                // example, the queue [mark for "a"] with assignmentId "b" gives [mark for "a", new
                // mark for "b"], while assignmentId "a" returns the very same list instance.
                return CollectionsKt.plus(list, unsentMarkSyncer.createMark(assignmentId, value));
            }
            // Sets accessibility semantics on the observed node from three captured strings.
            case 25: {
                String title = (String) state;
                String subtitle = (String) extra;
                String stateText = (String) target;
                ValueObserver valueObserver = (ValueObserver) object;
                // Title and subtitle are joined with a period and a space, so "Math" and "Room 4"
                // read as "Math. Room 4". The state text goes into the state description instead
                // of being joined into the content description.
                Sup.setContentDescription(valueObserver, title + ". " + subtitle);
                Sup.setStateDescription(valueObserver, stateText);
                return EngagementGate.INSTANCE;
            }
            // Publishes layout measurements into three states in a fixed order: size, then bounds,
            // then center.
            case 24: {
                MutableState2 sizeState = (MutableState2) state;
                MutableState2 boundsState = (MutableState2) extra;
                MutableState2 centerState = (MutableState2) target;
                LayoutScope layoutScope = (LayoutScope) object;
                LayoutScope parent = layoutScope.parent();
                // With no parent the size is 0. Otherwise the parent's size is rounded by
                // DeviceFlags.round and then wrapped as a PackedColor.
                long size = parent != null ? DeviceFlags.round(parent.size()) : 0L;
                sizeState.setValue(new PackedColor(size));
                boundsState.setValue(SizeModifiers.boundsOf(layoutScope));
                // The center is read back from boundsState right after it was written, so it
                // always matches the bounds stored in this same call.
                long center = ((Rect2) boundsState.getValue()).center();
                centerState.setValue(new OffsetMath(center));
                return EngagementGate.INSTANCE;
            }
            // Builds the text context menu for a field backed by scheduleWorker. Each label is
            // read from the platform string resources through the captured Context.
            case 23: {
                ScheduleWorker scheduleWorker = (ScheduleWorker) state;
                CoroutineScope coroutineScope3 = (CoroutineScope) extra;
                Context context = (Context) target;
                DualChannel dualChannel = (DualChannel) object;
                // Items are added between the two update() calls on the channel. The add calls run
                // in the order cut, copy, paste, select all, autofill, and that is their order in
                // the list.
                dualChannel.update();
                MenuItemList menuItems = dualChannel.items;
                // Cut needs a non-empty selection, an editable field, and a field that is not a
                // password. Copy below uses the same checks except the editable one.
                boolean canCut = !TextRange.isCollapsed(scheduleWorker.textState.current().selection)
                        && scheduleWorker.isEditable() && !scheduleWorker.isPassword;
                // Every action, launcher and MenuItemAction is built whether or not its item is
                // shown. Only the add into menuItems depends on the condition.
                TextActionsReceiver cutAction = new TextActionsReceiver(scheduleWorker, null, (byte) 0);
                UndispatchedLauncher cutLauncher = new UndispatchedLauncher(coroutineScope3, cutAction, (byte) 1);
                Resources resources = context.getResources();
                SelectionType none = SelectionType.None;
                MenuItemAction cutItem = new MenuItemAction(cutLauncher, null, scheduleWorker, none, (byte) 4);
                if (canCut) {
                    Object cutKey = MenuItemKeys.cutKey;
                    String string = resources.getString(android.R.string.cut);
                    menuItems.add(new TextContextMenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutItem));
                }
                boolean canCopy = !TextRange.isCollapsed(scheduleWorker.textState.current().selection) && !scheduleWorker.isPassword;
                TextActionsReceiver copyAction = new TextActionsReceiver(scheduleWorker, null, (byte) 1);
                UndispatchedLauncher copyLauncher = new UndispatchedLauncher(coroutineScope3, copyAction, (byte) 1);
                Resources resources2 = context.getResources();
                MenuItemAction copyItem = new MenuItemAction(copyLauncher, null, scheduleWorker, none, (byte) 4);
                if (canCopy) {
                    Object copyKey = MenuItemKeys.copyKey;
                    String string = resources2.getString(android.R.string.copy);
                    menuItems.add(new TextContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                boolean canPaste;
                // Paste is offered only when the field is editable and the clipboard already
                // reports text. When it does not, onClipboardCheck is called if it is set, and
                // paste stays hidden for this build of the menu.
                if (scheduleWorker.isEditable()) {
                    if (scheduleWorker.clipboard.hasText) {
                        canPaste = true;
                    } else {
                        VoidAction onClipboardCheck = scheduleWorker.onClipboardCheck;
                        if (onClipboardCheck != null) {
                            onClipboardCheck.invoke();
                        }
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                TextActionsReceiver pasteAction = new TextActionsReceiver(scheduleWorker, null, (byte) 2);
                UndispatchedLauncher pasteLauncher = new UndispatchedLauncher(coroutineScope3, pasteAction, (byte) 1);
                Resources resources3 = context.getResources();
                MenuItemAction pasteItem = new MenuItemAction(pasteLauncher, null, scheduleWorker, none, (byte) 4);
                if (canPaste) {
                    Object pasteKey = MenuItemKeys.pasteKey;
                    String string = resources3.getString(android.R.string.paste);
                    menuItems.add(new TextContextMenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteItem));
                }
                TextState textState = scheduleWorker.textState;
                // Select all is hidden only when the selection already spans as many characters as
                // the text. For "hello" (5 chars), a selection of 0..5 hides it, while 1..3 shows
                // it.
                boolean canSelectAll = TextRange.length(textState.current().selection) != textState.current().text.length();
                SelectionAction selectAllFinish = new SelectionAction(scheduleWorker, (byte) 7);
                SelectionAction selectAllAction = new SelectionAction(scheduleWorker, (byte) 8);
                Resources resources4 = context.getResources();
                // Only select all passes a finish action and SelectionType.Selection. The other
                // items pass null and SelectionType.None.
                MenuItemAction selectAllItem = new MenuItemAction(selectAllAction, selectAllFinish, scheduleWorker, SelectionType.Selection, (byte) 4);
                if (canSelectAll) {
                    Object selectAllKey = MenuItemKeys.selectAllKey;
                    String string = resources4.getString(android.R.string.selectAll);
                    menuItems.add(new TextContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                // Autofill is shown for an editable field with a collapsed selection. It is added
                // with icon attribute 0, whereas every other item names an actionMode drawable
                // attribute.
                boolean canAutofill = scheduleWorker.isEditable() && TextRange.isCollapsed(scheduleWorker.textState.current().selection);
                SelectionAction autofillAction = new SelectionAction(scheduleWorker, (byte) 9);
                Resources resources5 = context.getResources();
                MenuItemAction autofillItem = new MenuItemAction(autofillAction, null, scheduleWorker, none, (byte) 4);
                if (canAutofill) {
                    Object autofillKey = MenuItemKeys.autofillKey;
                    String string = resources5.getString(android.R.string.autofill);
                    menuItems.add(new TextContextMenuItem(autofillKey, string, 0, autofillItem));
                }
                dualChannel.update();
                return EngagementGate.INSTANCE;
            }
            // Handles a tap at the given offset on a text field.
            case 22: {
                FeatureTaskRunner featureTaskRunner = (FeatureTaskRunner) state;
                ScheduleWorker scheduleWorker = (ScheduleWorker) extra;
                VoidAction voidAction = (VoidAction) target;
                OffsetMath offsetMath = (OffsetMath) object;
                // featureTaskRunner runs on every tap, before and regardless of the enabled and
                // focused checks.
                featureTaskRunner.invoke();
                boolean enabled = scheduleWorker.enabled;
                TextSelectionBounds textSelectionBounds = scheduleWorker.bounds;
                if (enabled && scheduleWorker.focused) {
                    // When no selection has started yet, voidAction is invoked. The toolbar is
                    // then turned on only if there is text, so empty text leaves it off.
                    if (!scheduleWorker.selectionStarted) {
                        voidAction.invoke();
                        if (scheduleWorker.textState.current().text.length() > 0) {
                            scheduleWorker.setShowToolbar(true);
                        }
                    }
                    scheduleWorker.setHandleState(SelectionType.None);
                    // The handle state is reset to None first. The tapped offset is then
                    // translated through the selection bounds, and the range found at that point
                    // becomes the new selection.
                    scheduleWorker.updateSelection(SelectionMath.rangeAt(textSelectionBounds, textSelectionBounds.translate(offsetMath.packed)));
                }
                return EngagementGate.INSTANCE;
            }
            // Starts dragging the cursor handle.
            case 21: {
                LiveSpeedTracker startTracker = (LiveSpeedTracker) state;
                ScheduleWorker scheduleWorker = (ScheduleWorker) extra;
                LiveSpeedTracker dragTracker = (LiveSpeedTracker) target;
                // Records where the cursor starts as an offset and resets the accumulated drag to
                // zero, so each drag is measured from this start.
                startTracker.value = OffsetConversions.toOffset(scheduleWorker.currentValue().cursorOffset());
                dragTracker.value = 0L;
                scheduleWorker.setDragging(true);
                LayoutScope layoutScope = scheduleWorker.layoutCoordinates();
                // the fallback is the packed "unspecified" offset
                long position = layoutScope != null ? layoutScope.localToRoot(0L) : 9205357640488583168L;
                scheduleWorker.dragPosition.setValue(new OffsetMath(position));
                // startDrag receives startTracker.value, so that value must already be assigned
                // above before this call.
                scheduleWorker.startDrag(HandleType.Cursor, startTracker.value);
                return EngagementGate.INSTANCE;
            }
            // Builds the same five-item context menu as kind 23, but for a field backed by
            // receiverOwner, wrapping each action in a MultiStepLambda.
            case 20: {
                ReceiverOwner receiverOwner = (ReceiverOwner) state;
                CoroutineScope coroutineScope3 = (CoroutineScope) extra;
                Context context = (Context) target;
                DualChannel dualChannel = (DualChannel) object;
                dualChannel.update();
                MenuItemList menuItems = dualChannel.items;
                // Unlike kind 23, cut, copy and paste here also require a non-null clipboard, and
                // there is no password check.
                boolean canCut = !TextRange.isCollapsed(receiverOwner.value().selection) && receiverOwner.isEditable() && receiverOwner.clipboard != null;
                TextFieldDelegate cutAction = new TextFieldDelegate(receiverOwner, null, (byte) 1);
                UndispatchedLauncher cutLauncher = new UndispatchedLauncher(coroutineScope3, cutAction, (byte) 0);
                Resources resources = context.getResources();
                MultiStepLambda cutItem = new MultiStepLambda(cutLauncher, null, (byte) 25);
                if (canCut) {
                    Object cutKey = MenuItemKeys.cutKey;
                    String string = resources.getString(android.R.string.cut);
                    menuItems.add(new TextContextMenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutItem));
                }
                boolean canCopy = !TextRange.isCollapsed(receiverOwner.value().selection) && receiverOwner.clipboard != null;
                TextFieldDelegate copyAction = new TextFieldDelegate(receiverOwner, null, (byte) 2);
                UndispatchedLauncher copyLauncher = new UndispatchedLauncher(coroutineScope3, copyAction, (byte) 0);
                Resources resources2 = context.getResources();
                MultiStepLambda copyItem = new MultiStepLambda(copyLauncher, null, (byte) 25);
                if (canCopy) {
                    Object copyKey = MenuItemKeys.copyKey;
                    String string = resources2.getString(android.R.string.copy);
                    menuItems.add(new TextContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                // Paste relies on the stored canPaste state value instead of probing the clipboard
                // here, so nothing extra is triggered when it is false.
                boolean canPaste = receiverOwner.isEditable() && ((Boolean) receiverOwner.canPaste.getValue()).booleanValue() && receiverOwner.clipboard != null;
                TextFieldDelegate pasteAction = new TextFieldDelegate(receiverOwner, null, (byte) 3);
                UndispatchedLauncher pasteLauncher = new UndispatchedLauncher(coroutineScope3, pasteAction, (byte) 0);
                Resources resources3 = context.getResources();
                MultiStepLambda pasteItem = new MultiStepLambda(pasteLauncher, null, (byte) 25);
                if (canPaste) {
                    Object pasteKey = MenuItemKeys.pasteKey;
                    String string = resources3.getString(android.R.string.paste);
                    menuItems.add(new TextContextMenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteItem));
                }
                // Same select-all rule as kind 23, measured against the annotated string's text. A
                // selection covering the whole text hides the item.
                boolean canSelectAll = TextRange.length(receiverOwner.value().selection) != receiverOwner.value().annotatedString.text.length();
                SelectAllDelegate selectAllFinish = new SelectAllDelegate(receiverOwner, (byte) 0);
                SelectAllDelegate selectAllDelegate = new SelectAllDelegate(receiverOwner, (byte) 1);
                Resources resources4 = context.getResources();
                // Only select all gets a second step, selectAllFinish. The other MultiStepLambda
                // items pass null for it.
                MultiStepLambda selectAllItem = new MultiStepLambda(selectAllDelegate, selectAllFinish, (byte) 25);
                if (canSelectAll) {
                    Object selectAllKey = MenuItemKeys.selectAllKey;
                    String string = resources4.getString(android.R.string.selectAll);
                    menuItems.add(new TextContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                }
                // Autofill needs an editable field with a collapsed selection and has no drawable
                // attribute (0).
                boolean canAutofill = receiverOwner.isEditable() && TextRange.isCollapsed(receiverOwner.value().selection);
                SelectAllDelegate autofillDelegate = new SelectAllDelegate(receiverOwner, (byte) 2);
                Resources resources5 = context.getResources();
                MultiStepLambda autofillItem = new MultiStepLambda(autofillDelegate, null, (byte) 25);
                if (canAutofill) {
                    Object autofillKey = MenuItemKeys.autofillKey;
                    String string = resources5.getString(android.R.string.autofill);
                    menuItems.add(new TextContextMenuItem(autofillKey, string, 0, autofillItem));
                }
                dualChannel.update();
                return EngagementGate.INSTANCE;
            }
            // Runs one keyboard command, chosen by the ordinal of scheduleKind, against the
            // controller or the editor state.
            case 19: {
                ScheduleKind scheduleKind = (ScheduleKind) state;
                EditorState editorState = (EditorState) extra;
                BooleanHolder booleanHolder = (BooleanHolder) target;
                TextSelectionController controller = (TextSelectionController) object;
                // Plain movement commands collapse the selection to a caret. Ordinals 27 to 42
                // make the same moves and then call selectMovement.
                switch (scheduleKind.ordinal()) {
                    case 0:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            // Left with a collapsed caret moves one step. With a range, it
                            // collapses to the left edge, which is the minimum offset in
                            // left-to-right text and the maximum in right-to-left text; selection
                            // 2..6 in LTR becomes a caret at 2.
                            if (TextRange.isCollapsed(controller.selection)) {
                                controller.moveLeft();
                                break;
                            }
                            boolean ltr = controller.isLtr();
                            long selection = controller.selection;
                            if (ltr) {
                                int min = TextRange.min(selection);
                                controller.setSelection(min, min);
                                break;
                            }
                            int max = TextRange.max(selection);
                            controller.setSelection(max, max);
                        }
                        break;
                    // Mirror of the left arrow: a range collapses to its maximum in LTR and to its
                    // minimum in RTL.
                    case 1:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            if (TextRange.isCollapsed(controller.selection)) {
                                controller.moveRight();
                                break;
                            }
                            boolean ltr = controller.isLtr();
                            long selection = controller.selection;
                            if (ltr) {
                                int max = TextRange.max(selection);
                                controller.setSelection(max, max);
                                break;
                            }
                            int min = TextRange.min(selection);
                            controller.setSelection(min, min);
                        }
                        break;
                    // Word move toward the left: the previous word in LTR and the next word in
                    // RTL. A null offset, or empty text, leaves the selection unchanged.
                    case 2: {
                        PositionCache cache = controller.cachedPosition;
                        cache.value = null;
                        String text = controller.annotatedString.text;
                        if (text.length() > 0) {
                            if (controller.isLtr()) {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (text.length() > 0) {
                                Number offset = controller.nextWordOffset();
                                if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    // Word move toward the right: the next word in LTR and the previous word in
                    // RTL, with the same null and empty-text handling.
                    case 3: {
                        PositionCache cache = controller.cachedPosition;
                        cache.value = null;
                        String text = controller.annotatedString.text;
                        if (text.length() > 0) {
                            if (controller.isLtr()) {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.value = null;
                            if (text.length() > 0) {
                                Number offset = controller.previousWordOffset();
                                if (offset != null) {
                                    int intValue = offset.intValue();
                                    controller.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        controller.moveToNextParagraph();
                        break;
                    case 5:
                        controller.moveToPreviousParagraph();
                        break;
                    case 6:
                        controller.moveToLineStart();
                        break;
                    case 7:
                        controller.moveToLineEnd();
                        break;
                    // Direction-aware line start. In RTL text the left side of a line is its end,
                    // so moveToLineEnd is used there.
                    case 8:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            if (controller.isLtr()) {
                                controller.moveToLineStart();
                                break;
                            }
                            controller.moveToLineEnd();
                        }
                        break;
                    // Mirror of 8: line end in LTR and line start in RTL.
                    case 9:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            if (controller.isLtr()) {
                                controller.moveToLineEnd();
                                break;
                            }
                            controller.moveToLineStart();
                        }
                        break;
                    // Moves up one line, but only when the text is non-empty and a line layout
                    // exists. Unlike the horizontal moves, this branch does not clear
                    // cachedPosition first.
                    case 10:
                        if (controller.annotatedString.text.length() > 0) {
                            StateValue lineLayout = controller.lineLayout;
                            if (lineLayout != null) {
                                int offset = controller.lineOffset(lineLayout, -1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Same as the line-up command, with +1 to move down one line.
                    case 11:
                        if (controller.annotatedString.text.length() > 0) {
                            StateValue lineLayout = controller.lineLayout;
                            if (lineLayout != null) {
                                int offset = controller.lineOffset(lineLayout, 1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 12:
                    case 48:
                        // no action for these keys
                        break;
                    // Page moves use pageOffset with -1 or +1. They need a page layout and also
                    // leave cachedPosition as it is.
                    case 13:
                        if (controller.annotatedString.text.length() > 0) {
                            PageLayout pageLayout = controller.pageLayout;
                            if (pageLayout != null) {
                                int offset = controller.pageOffset(pageLayout, -1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (controller.annotatedString.text.length() > 0) {
                            PageLayout pageLayout = controller.pageLayout;
                            if (pageLayout != null) {
                                int offset = controller.pageOffset(pageLayout, 1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Jumps to offset 0. For command 16 it jumps to the text length instead, so
                    // "hello" puts the caret at 5. Empty text leaves the selection unchanged.
                    case 15:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            controller.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        controller.cachedPosition.value = null;
                        Client client = controller.annotatedString;
                        if (client.text.length() > 0) {
                            int length = client.text.length();
                            controller.setSelection(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Clipboard commands act on the editor state rather than on the
                        // controller. Copy is called with false.
                        editorState.clipboard.copy(false);
                        break;
                    case 18:
                        editorState.clipboard.paste();
                        break;
                    case 19:
                        editorState.clipboard.cut();
                        break;
                    case 20: {
                        // Deletion commands 20 to 25 map to DeletionTarget bytes 17 to 22. The
                        // controller returns the edits or null, and only a non-null list is
                        // applied to the editor.
                        List list = controller.delete(new DeletionTarget((byte) 17));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 21: {
                        List list = controller.delete(new DeletionTarget((byte) 18));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 22: {
                        List list = controller.delete(new DeletionTarget((byte) 19));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 23: {
                        List list = controller.delete(new DeletionTarget((byte) 20));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 24: {
                        List list = controller.delete(new DeletionTarget((byte) 21));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 25: {
                        List list = controller.delete(new DeletionTarget((byte) 22));
                        if (list != null) {
                            editorState.apply(list);
                        }
                        break;
                    }
                    case 26: {
                        controller.cachedPosition.value = null;
                        Client client = controller.annotatedString;
                        if (client.text.length() > 0) {
                            // Selects the whole text from 0 to its length, so "hello" gives 0..5.
                            // Empty text is left alone.
                            controller.setSelection(0, client.text.length());
                        }
                        break;
                    }
                    // Selection-extending variants make the same movement as the plain command and
                    // then call selectMovement. selectMovement runs even when the text is empty or
                    // no layout exists.
                    case 27:
                        controller.moveLeft();
                        controller.selectMovement();
                        break;
                    case 28:
                        controller.moveRight();
                        controller.selectMovement();
                        break;
                    case 29:
                        if (controller.annotatedString.text.length() > 0) {
                            StateValue lineLayout = controller.lineLayout;
                            if (lineLayout != null) {
                                int offset = controller.lineOffset(lineLayout, -1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 30:
                        if (controller.annotatedString.text.length() > 0) {
                            StateValue lineLayout = controller.lineLayout;
                            if (lineLayout != null) {
                                int offset = controller.lineOffset(lineLayout, 1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 31:
                        if (controller.annotatedString.text.length() > 0) {
                            PageLayout pageLayout = controller.pageLayout;
                            if (pageLayout != null) {
                                int offset = controller.pageOffset(pageLayout, -1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 32:
                        if (controller.annotatedString.text.length() > 0) {
                            PageLayout pageLayout = controller.pageLayout;
                            if (pageLayout != null) {
                                int offset = controller.pageOffset(pageLayout, 1);
                                controller.setSelection(offset, offset);
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 33:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            controller.setSelection(0, 0);
                        }
                        controller.selectMovement();
                        break;
                    case 34: {
                        controller.cachedPosition.value = null;
                        Client client = controller.annotatedString;
                        if (client.text.length() > 0) {
                            int length = client.text.length();
                            controller.setSelection(length, length);
                        }
                        controller.selectMovement();
                        break;
                    }
                    // Word move with selection that mirrors command 3: the next word in LTR.
                    // Command 36 mirrors command 2.
                    case 35: {
                        PositionCache cache = controller.cachedPosition;
                        cache.value = null;
                        String text = controller.annotatedString.text;
                        if (text.length() > 0) {
                            if (controller.isLtr()) {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        controller.selectMovement();
                        break;
                    }
                    case 36: {
                        PositionCache cache = controller.cachedPosition;
                        cache.value = null;
                        String text = controller.annotatedString.text;
                        if (text.length() > 0) {
                            if (controller.isLtr()) {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.value = null;
                                if (text.length() > 0) {
                                    Number offset = controller.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        controller.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        controller.selectMovement();
                        break;
                    }
                    case 37:
                        controller.moveToNextParagraph();
                        controller.selectMovement();
                        break;
                    case 38:
                        controller.moveToPreviousParagraph();
                        controller.selectMovement();
                        break;
                    case 39:
                        controller.moveToLineStart();
                        controller.selectMovement();
                        break;
                    case 40:
                        controller.moveToLineEnd();
                        controller.selectMovement();
                        break;
                    // Direction-aware line start or end with selection, as in commands 8 and 9,
                    // followed by selectMovement.
                    case 41:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            if (controller.isLtr()) {
                                controller.moveToLineStart();
                            } else {
                                controller.moveToLineEnd();
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 42:
                        controller.cachedPosition.value = null;
                        if (controller.annotatedString.text.length() > 0) {
                            if (controller.isLtr()) {
                                controller.moveToLineEnd();
                            } else {
                                controller.moveToLineStart();
                            }
                        }
                        controller.selectMovement();
                        break;
                    case 43:
                        controller.cachedPosition.value = null;
                        // Collapses the range to its end offset and, unlike the surrounding
                        // commands, does not call selectMovement.
                        if (controller.annotatedString.text.length() > 0) {
                            long selection = controller.selection;
                            // collapse to the selection end stored in the low 32 bits
                            int end = (int) (selection & 0xffffffffL);
                            controller.setSelection(end, end);
                        }
                        break;
                    case 44: {
                        // Multi-line fields insert a newline edit. Single-line fields perform the
                        // configured IME action and store whether it was handled in booleanHolder.
                        if (!editorState.singleLine) {
                            editorState.apply(ListBuilders.listOf(new CharSeparator("\n", 1)));
                            break;
                        }
                        OutputHolder inputSession = editorState.host.inputSession;
                        int imeAction = editorState.imeAction;
                        booleanHolder.value = inputSession.owner.imeActions.perform(imeAction);
                        break;
                    }
                    case 45:
                        // Tab inserts a tab character only in multi-line fields. Single-line
                        // fields report false through booleanHolder.
                        if (!editorState.singleLine) {
                            editorState.apply(ListBuilders.listOf(new CharSeparator("\t", 1)));
                            break;
                        }
                        booleanHolder.value = false;
                        break;
                    case 46: {
                        // The current value is recorded first, so the top of the undo stack is the
                        // present state and the entry below it is the one that gets restored.
                        editorState.history.record(AnnotatedText.copy(controller.currentValue, controller.annotatedString, controller.selection, 4));
                        TextHistory textHistory = editorState.history;
                        HistoryNode top = textHistory.undoStack;
                        AnnotatedText restored = null;
                        if (top != null) {
                            HistoryNode next = (HistoryNode) top.next;
                            // Undo needs at least two entries; with only one, nothing is popped
                            // and onValueChange is not called. For example, undo stack [B, A],
                            // with B's text length 5 and undoChars 12, becomes [A] with undoChars
                            // 7, B is pushed onto redo, and A is restored.
                            if (next != null) {
                                textHistory.undoStack = next;
                                textHistory.undoChars -= ((AnnotatedText) top.value).annotatedString.text.length();
                                AnnotatedText undone = (AnnotatedText) top.value;
                                HistoryNode redoStack = textHistory.redoStack;
                                textHistory.redoStack = new HistoryNode(redoStack, undone, (byte) 13);
                                restored = (AnnotatedText) next.value;
                            }
                        }
                        if (restored != null) {
                            editorState.onValueChange.invoke(restored);
                        }
                        break;
                    }
                    case 47: {
                        TextHistory textHistory = editorState.history;
                        // Redo pops the top of the redo stack, pushes it onto the undo stack and
                        // adds its text length to undoChars, so 7 plus a 5-char entry gives 12. An
                        // empty redo stack does nothing.
                        HistoryNode top = textHistory.redoStack;
                        AnnotatedText restored = null;
                        if (top != null) {
                            textHistory.redoStack = (HistoryNode) top.next;
                            AnnotatedText redone = (AnnotatedText) top.value;
                            HistoryNode undoStack = textHistory.undoStack;
                            textHistory.undoStack = new HistoryNode(undoStack, redone, (byte) 13);
                            int undoChars = textHistory.undoChars;
                            textHistory.undoChars = redone.annotatedString.text.length() + undoChars;
                            restored = (AnnotatedText) top.value;
                        }
                        if (restored != null) {
                            editorState.onValueChange.invoke(restored);
                        }
                        break;
                    }
                    default:
                        // Any other ordinal is reported as unreachable, and invoke returns null
                        // instead of EngagementGate.INSTANCE.
                        PlatformLogger.unreachable();
                        return null;
                }
                return EngagementGate.INSTANCE;
            }
            // Converts a list of edits into a new text value and delivers it.
            case 18: {
                ResultMapper resultMapper = (ResultMapper) state;
                OutputHolder outputHolder = (OutputHolder) extra;
                ObjectHolder objectHolder = (ObjectHolder) target;
                List list = (List) object;
                // The notifier is read from the holder at call time, so the one present when the
                // list arrives is used. A null notifier is skipped.
                ConditionalNotifier conditionalNotifier = (ConditionalNotifier) objectHolder.value;
                // The list is mapped to an AnnotatedText once, and that same instance goes first
                // to the notifier and then to outputHolder.
                AnnotatedText annotatedText = resultMapper.apply(list);
                if (conditionalNotifier != null) {
                    conditionalNotifier.onResult(null, annotatedText);
                }
                outputHolder.invoke(annotatedText);
                return EngagementGate.INSTANCE;
            }
            // Maps one style range in a sequence, possibly swapping in a new span style.
            case 17: {
                BooleanHolder booleanHolder = (BooleanHolder) state;
                StyleRange current = (StyleRange) extra;
                SpanStyle spanStyle = (SpanStyle) target;
                StyleRange range = (StyleRange) object;
                StyleRange result;
                // booleanHolder carries state between calls. It holds whether the previous range
                // equalled current, so a replacement can only happen on the range right after it.
                if (booleanHolder.value) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    // A replacement needs a SpanStyle item with exactly current's start and end.
                    // The range is rebuilt with spanStyle, or with a default SpanStyle when
                    // spanStyle is null.
                    if (item instanceof SpanStyle && start == current.start && end == current.end) {
                        result = new StyleRange(start, end,
                                spanStyle == null
                                ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : spanStyle);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }
                // The flag is updated after the result is chosen, so it applies to the next range.
                // For ranges [current, same-bounds span], the first call sets the flag and the
                // second range is replaced.
                booleanHolder.value = current.equals(range);
                return result;
            }
            // Applies a new value of the course-sync switch.
            case 16: {
                CourseSyncViewModel courseSyncViewModel = (CourseSyncViewModel) state;
                MutableState2 syncEnabled = (MutableState2) extra;
                MutableState2 syncState = (MutableState2) target;
                Boolean enabled = (Boolean) object;
                boolean booleanValue = enabled;
                // turnedOn is true only for a switch from false to true. It is read before
                // syncEnabled is overwritten below, and it triggers an immediate sync request.
                boolean turnedOn = booleanValue && !(Boolean) syncEnabled.getValue();
                if (turnedOn) {
                    courseSyncViewModel.requestSync("courses");
                }
                syncEnabled.setValue(enabled);
                // The new value is persisted under "syncCourses" before the sync state is updated.
                courseSyncViewModel.preferences.putBoolean("syncCourses", booleanValue);
                boolean changed = CourseSyncHelper.updateSyncState(courseSyncViewModel, syncState, booleanValue);
                // Switching from false to true sets turnedOn and schedules a sync. Switching from
                // true to true schedules one only when updateSyncState reports a change.
                // saveSettings runs in every case, before scheduleSync.
                boolean needsSync = turnedOn || changed;
                courseSyncViewModel.saveSettings();
                if (needsSync) {
                    courseSyncViewModel.scheduleSync();
                }
                return EngagementGate.INSTANCE;
            }
            case 15: {
                CaptureCallback captureCallback = (CaptureCallback) state;
                CaptureResult captureResult = (CaptureResult) target;
                Throwable throwable = (Throwable) object;
                // only capture failures with error code 3 are retried
                if (!(throwable instanceof ImageCaptureException) || ((ImageCaptureException) throwable).getImageCaptureError() != 3) {
                    throw null;
                }
                // Retries by launching the error job on the controller's scope with the original
                // capture result.
                CoroutineLauncher.launch(captureCallback.controller.scope, null, null, new CaptureCallback$onError$1$1(captureCallback, captureResult, null, null), 3);
                return EngagementGate.INSTANCE;
            }
            // Finishes a slider interaction.
            case 14: {
                RangeSlider rangeSlider = (RangeSlider) state;
                ReadableState onValueChangeState = (MutableState2) extra;
                ReadableState onFinishedState = (MutableState2) target;
                // The onValueChange callback is read from its state at call time, so settling uses
                // the latest callback.
                rangeSlider.settle(0.0F, (Function1) onValueChangeState.getValue());
                // onFinished runs only once the slider is no longer being dragged. A null callback
                // is skipped.
                if (!(Boolean) rangeSlider.isDragged.getValue()) {
                    Function0 onFinished = (Function0) onFinishedState.getValue();
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                }
                return EngagementGate.INSTANCE;
            }
            // Turns a raw slider position into a value and reports whether it changed.
            case 13: {
                RangeSlider rangeSlider = (RangeSlider) state;
                Function1 onValueChange = (Function1) extra;
                Function0 onValueChangeFinished = (Function0) target;
                float rawValue = (Float) object;
                FloatRange floatRange = rangeSlider.range;
                float start = floatRange.start;
                float end = floatRange.endInclusive;
                // The raw value is first clamped into the slider's range.
                float value = RangeMath.coerceIn(rawValue, start, end);
                // Steps of zero or less skip snapping. The ++ticks >= 0 check also skips snapping
                // when steps is Integer.MAX_VALUE and the increment wraps to a negative number.
                int ticks = rangeSlider.steps;
                // snap the value to the closest tick
                if (ticks > 0 && ++ticks >= 0) {
                    float minDistance = Float.MAX_VALUE;
                    float closest = value;
                    int i = 0;
                    while (true) {
                        // With steps 4 and range 0..10, ticks becomes 5 and i runs from 0 to 5,
                        // giving ticks at 0, 2, 4, 6, 8 and 10, so 4.9 snaps to 4. Because ties
                        // use <=, the later tick wins, so 5.0 snaps to 6.
                        float tick = SizeModifiers.lerp(floatRange.start, end, (float) i / ticks);
                        float distance = tick - value;
                        if (Math.abs(distance) <= minDistance) {
                            minDistance = Math.abs(distance);
                            closest = tick;
                        }
                        if (i == ticks) {
                            value = closest;
                            break;
                        }
                        i++;
                    }
                }
                boolean changed = false;
                // The callbacks fire only when the snapped value differs from the current state
                // value. The returned flag tells the caller whether anything changed.
                if (value != rangeSlider.valueState.getFloatValue()) {
                    onValueChange.invoke(value);
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                    changed = true;
                }
                return changed;
            }
            // Handles a failure on a buffered channel.
            case 12: {
                ActionRouter actionRouter = (ActionRouter) state;
                TaggedPayload taggedPayload = (TaggedPayload) extra;
                UndeliveredHandler undeliveredHandler = (UndeliveredHandler) target;
                Throwable throwable = (Throwable) object;
                // The router is told about the throwable before the channel is closed with it.
                actionRouter.invoke(throwable);
                ExceptionBuffer exceptionBuffer = (ExceptionBuffer) taggedPayload.channel;
                exceptionBuffer.close(throwable, false);
                // Drains every element still buffered after the close and passes each one, with
                // the throwable, to undeliveredHandler. The loop ends when tryReceive yields no
                // element.
                while (true) {
                    Object element = ItemRegistry.getOrNull(exceptionBuffer.tryReceive());
                    if (element == null) {
                        return EngagementGate.INSTANCE;
                    }
                    undeliveredHandler.invoke(element, throwable);
                }
            }
            // Selecting a widget item stores its id and resets the stored offset to 0.
            case 11: {
                WidgetItem widgetItem = (WidgetItem) state;
                MutableState2 selectedId = (MutableState2) extra;
                MutableState2 offsetState = (MutableState2) target;
                selectedId.setValue(widgetItem.getId());
                ReceiverOwnerHelper.setLongValue(offsetState, 0L);
                return EngagementGate.INSTANCE;
            }
            // Choosing a suggestion resets the tracker, clears the query text, and stores the rule
            // wrapped in a ToggleAction as the selection.
            case 10: {
                SelectionTracker selectionTracker = (SelectionTracker) state;
                MutableState2 query = (MutableState2) extra;
                MutableState2 selected = (MutableState2) target;
                SuggestionRule suggestionRule = (SuggestionRule) object;
                SelectionTracker.reset(selectionTracker);
                query.setValue("");
                selected.setValue(new ToggleAction(suggestionRule));
                return EngagementGate.INSTANCE;
            }
            // Extends a running timer, then launches its follow-up job.
            case 9: {
                TimerState timerState = (TimerState) state;
                TimeExtension timeExtension = (TimeExtension) extra;
                TimerScope timerScope = (TimerScope) target;
                // Time is added only when the remaining time is shorter than the extension's
                // duration. Otherwise the deadline is left as it is, and only the job below is
                // launched.
                if (DurationMath.compare(timerState.remaining(), timeExtension.duration) < 0) {
                    long duration = timeExtension.duration;
                    AtomicReference deadline = timerState.deadline;
                    retry:
                    while (true) {
                        Object current = deadline.get();
                        Long currentValue = (Long) current;
                        // A null deadline means the timer was not started, and a duration that is
                        // not positive is rejected. Both cases report the problem and return null
                        // without launching the job.
                        if (currentValue != null) {
                            if (duration > 0L) {
                                long longValue = currentValue;
                                Long updated = DurationMath.toLong(duration) + longValue;
                                while (!deadline.compareAndSet(current, updated)) {
                                    if (deadline.get() != current) {
                                        continue retry;
                                    }
                                }
                                break;
                            }
                            Logger3.reportIllegalArgument("Cannot call addTime with a negative duration");
                            return null;
                        }
                        Logger3.reportIllegalState("Start the timer with startTimer before calling addTime");
                        return null;
                    }
                }
                // Launched on every path that reaches here, whether or not the deadline moved.
                CoroutineLauncher.launch(timerState, null, null, new SyncDelayJob(timerScope, null, (byte) 1), 3);
                return EngagementGate.INSTANCE;
            }
            case 8: {
                ScheduleQueue scheduleQueue = (ScheduleQueue) state;
                SeekTarget seekTarget = (SeekTarget) extra;
                BooleanHolder booleanHolder = (BooleanHolder) target;
                PointerInputChange pointerInputChange = (PointerInputChange) object;
                // Consumes the pointer change and sets the flag only when its position hits
                // seekTarget in the queue. A miss leaves both untouched.
                if (scheduleQueue.contains(pointerInputChange.position, seekTarget)) {
                    pointerInputChange.consume();
                    booleanHolder.value = true;
                }
                return EngagementGate.INSTANCE;
            }
            // Maps a drag position on a scrollbar to a scroll value.
            case 7: {
                TimeoutPointerScope timeoutPointerScope = (TimeoutPointerScope) state;
                SliderState sliderState = (SliderState) extra;
                ValueSink valueSink = (ExceptionBuffer) target;
                float position = (Float) object;
                // The height is taken from the low 32 bits of the packed node size.
                float height = (int) (timeoutPointerScope.node.size & 0xffffffffL);
                float scrollRange = sliderState.scrollRange.getFloatValue();
                // The thumb length is the visible fraction of the content times the height. It is
                // clamped to at least 40 (or the whole height when that is shorter) and at most
                // the height.
                float thumb = RangeMath.coerceIn(height / (height + scrollRange) * height, Math.min(40.0F, height), height);
                float track = height - thumb;
                // Height 400 and scrollRange 600 give a thumb of 400/1000*400 = 160 and a track of
                // 240. Position 200 then maps to (200-80)/240 = 0.5, so 300 is sent. A track of
                // zero or less sends 0.
                valueSink.trySend(MathUtils.round((track <= 0.0F ? 0.0F : RangeMath.coerceIn((position - 0.0F - thumb / 2.0F) / track, 0.0F, 1.0F)) * scrollRange));
                return EngagementGate.INSTANCE;
            }
            case 6: {
                ScheduleResult scheduleResult = (ScheduleResult) state;
                SliderState sliderState = (SliderState) extra;
                ReadableState dragging = (MutableState2) target;
                float delta = (Float) object;
                // The scroll delta is forwarded only while progress is above zero, the slider is
                // not being dragged, and no scroll is already running. Otherwise null is returned
                // and nothing scrolls.
                return !(((Number) ((Controller) scheduleResult.progress).getValue()).floatValue() <= 0.0F)
                        && !((Boolean) dragging.getValue()).booleanValue() && !sliderState.scrollState.isScrollInProgress()
                        ? MathUtils.scrollBy(sliderState, delta) : null;
            }
            // Fills a lazy list: one item per group, then an optional "others" section.
            case 5: {
                ViewState viewState = (ViewState) state;
                Function1 onClick = (Function1) extra;
                MutableState2 mutableState2 = (MutableState2) target;
                LazyListScope lazyListScope = (LazyListScope) object;
                List groups = viewState.groups;
                GroupKeyFunction groupKeyFunction = new GroupKeyFunction((byte) 4);
                int size = groups.size();
                IndexedKeyLambda indexedKeyLambda = new IndexedKeyLambda(groupKeyFunction, groups, (byte) 2);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(groups, (byte) 22);
                GroupItemContent groupItemContent = new GroupItemContent(groups, viewState, onClick, (byte) 6);
                // Adds one item per group, keyed and typed by the lambdas built above. The group
                // content receives viewState and onClick.
                lazyListScope.items(size, indexedKeyLambda, contentTypeLambda, new ComposableLambdaImpl(802480018, true, groupItemContent));
                // The "others" item is added after all the groups, and only when there are other
                // entries.
                if (!viewState.others.isEmpty()) {
                    OthersSection othersSection = new OthersSection(viewState, mutableState2, onClick);
                    LazyListScope.item(lazyListScope, "others", new ComposableLambdaImpl(-2085075792, true, othersSection), 2);
                }
                return EngagementGate.INSTANCE;
            }
            // Handles the result of a file pick.
            case 4: {
                FileImportViewModel viewModel = (FileImportViewModel) state;
                MutableState2 pendingName = (MutableState2) extra;
                Context context = (Context) target;
                Uri uri = (Uri) object;
                // The pending name is read and cleared before the uri check, so a cancelled pick
                // with a null uri also discards it.
                String value = (String) pendingName.getValue();
                pendingName.setValue(null);
                if (uri != null) {
                    UriOpener uriOpener = new UriOpener(context, uri, (byte) 0);
                    UriOpener uriOpener2 = new UriOpener(context, uri, (byte) 1);
                    // Both openers share the same context and uri and differ only in their kind
                    // byte. The dialog request carries them together with the pending name.
                    DialogRequest dialogRequest = new DialogRequest(value, uriOpener, uriOpener2, (byte) 8);
                    CacheEntry cacheEntry = ((CacheState) viewModel.uiState.getValue()).status;
                    // the dialog is shown right away only while loading or after an error
                    if (!(cacheEntry instanceof LoadingState) && !(cacheEntry instanceof ErrorState)) {
                        viewModel.pendingDialog = dialogRequest;
                    } else {
                        viewModel.showDialog(dialogRequest);
                    }
                }
                return EngagementGate.INSTANCE;
            }
            // Runs an action, or holds it back until the user confirms.
            case 3: {
                PendingAction pendingAction = (PendingAction) state;
                ReadableState uiState = (MutableState2) extra;
                MutableState2 showConfirmation = (MutableState2) target;
                Function0 action = (Function0) object;
                boolean skipConfirmation = ((UiState) uiState.getValue()).skipConfirmation;
                boolean blocked = ((UiState) uiState.getValue()).isBlocked;
                boolean needsConfirmation = ((UiState) uiState.getValue()).requiresConfirmation();
                // With skipConfirmation, the action runs at once even when blocked. Otherwise a
                // blocked state drops the action, and a state that needs confirmation stores it in
                // pendingAction and raises showConfirmation instead of running it.
                if (!skipConfirmation) {
                    if (blocked) {
                        return EngagementGate.INSTANCE;
                    }
                    if (needsConfirmation) {
                        pendingAction.action = action;
                        StateFlags.set(showConfirmation, true);
                        return EngagementGate.INSTANCE;
                    }
                }
                action.invoke();
                return EngagementGate.INSTANCE;
            }
            // Registers a saveable entry under a key, where extra is the key.
            case 2: {
                BundleSaver bundleSaver = (BundleSaver) state;
                SaveableEntry saveableEntry = (SaveableEntry) target;
                KeyRegistry registry = bundleSaver.registry;
                // A new key drops any restored value stored under it and registers the entry. The
                // returned UnregisterTask holds bundleSaver, the key and the entry.
                if (!registry.containsKey(extra)) {
                    bundleSaver.restoredValues.remove(extra);
                    registry.set(extra, saveableEntry);
                    return new UnregisterTask(bundleSaver, extra, saveableEntry, (byte) 7);
                }
                // A duplicate key is passed to KeyChecks.fail with a message that names it. invoke
                // returns null if that call returns.
                KeyChecks.fail("Key ", extra, " was used multiple times ");
                return null;
            }
            // Sets accessibility semantics for a room entry.
            case 1: {
                String description = (String) state;
                FetchDataReference fetchDataReference = (FetchDataReference) extra;
                RoomUsage roomUsage = (RoomUsage) target;
                ValueObserver valueObserver = (ValueObserver) object;
                Sup.setContentDescription(valueObserver, description);
                Sup.setRole(valueObserver, 0);
                // Sets the description and role 0, then a click action built as a RoomDetailAction
                // from the fetch reference and the room usage.
                Sup.onClick(valueObserver, new RoomDetailAction(fetchDataReference, roomUsage, (byte) 1));
                return EngagementGate.INSTANCE;
            }
            // Removes an expired entry from a two-level map keyed by outer and inner strings.
            case 0: {
                String outerKey = (String) state;
                String innerKey = (String) extra;
                CourseKey courseKey = (CourseKey) target;
                Map map = (Map) object;
                Map inner = (Map) map.get(outerKey);
                // A missing outer key is treated as an empty inner map. The lookup below then
                // finds nothing, and the same map is returned unchanged.
                if (inner == null) {
                    inner = MapsKt.emptyMap();
                }
                Long stored = (Long) inner.get(innerKey);
                // drop entries at or before the cutoff, and empty groups with them
                if (stored != null && stored <= courseKey.cutoff) {
                    // With cutoff 10, {a: {x: 5}} loses x, the inner map becomes empty, and a is
                    // dropped, giving {}. {a: {x: 5, y: 20}} becomes {a: {y: 20}}. A stored value
                    // above the cutoff leaves the map as it is.
                    Map remaining = MapCopier.minus(inner, innerKey);
                    if (remaining.isEmpty()) {
                        map = MapCopier.minus(map, outerKey);
                    } else {
                        map = MapCopier.plus(map, new Pair2(outerKey, remaining));
                    }
                }
                return map;
            }
        }
    }

    /**
     * General constructor. kind chooses the invoke branch, and the objects must have the types
     * that branch casts them to.
     */
    public TextActionsLambda(Object state, Object extra, Object target, byte kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Five-argument form that sets kind, state, extra and target in the same way as the
     * four-argument constructor.
     */
    public TextActionsLambda(Object state, Object extra, Object spare, Object target, byte kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.target = target;
    }
}
