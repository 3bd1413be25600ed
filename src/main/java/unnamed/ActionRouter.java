/*
 * One Function1 that carries a branch id and a state object and, when invoked, casts both the
 * state and the argument to the types that branch expects and does that branch's work. Branches
 * include share-import requests, filtering, coloring and naming courses, updating search filters,
 * persisting read ids, cancelling jobs and signals, walking view and node trees, splitting a
 * packed long into two ints, and placing measured children. The id is final, so each instance
 * stays on one branch, and a state of the wrong type fails with a ClassCastException on first use.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.ui.text.input.EditCommand;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import kotlin.collections.CollectionsKt;

public final class ActionRouter implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * to the child-placement branch.
     */
    public final byte id;
    public final Object state;

    /**
     * Fixes the id at 24, the branch that renders an edit command as a debug line marked against
     * this active command.
     */
    public ActionRouter(EditCommand editCommand, EditorState editorState) {
        this.id = (byte) 24;
        this.state = editCommand;
    }

    public ActionRouter(Object state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object argument) {
        // Default boolean result, cleared only by branch 13 and returned unchanged by branch 23
        // for nodes it does not delegate.
        boolean outcome = true;
        // Stays null in branch 11 when no ancestor view carries the wanted tag.
        Object result = null;
        switch (this.id) {
            // Ignores the argument and only asks the share manager to start an import.
            case 0:
                ((ClassTableShareManager) this.state).requestImport();
                return UnitValue.INSTANCE;
            case 1:
                ActionController actionController = (ActionController) this.state;
                final Uri uri = (Uri) argument;
                // A null Uri, a missing manager or a state that refuses imports all leave
                // everything unchanged and still return Unit.
                if (uri != null) {
                    ClassTableShareManager classTableShareManager = (ClassTableShareManager) actionController.stateFlow.getValue();
                    if (classTableShareManager != null) {
                        SuspendSupplier importAction = new SuspendSupplier(actionController, uri, null, (byte) 7);
                        MutableStateHolder uiState = classTableShareManager.uiState;
                        if (((ShareUiState) uiState.getValue()).canImport()) {
                            // The old pending result and message are cleared before the state
                            // switch and the launch, so nothing from an earlier import is left on
                            // the manager.
                            classTableShareManager.pendingResult = null;
                            classTableShareManager.pendingMessage = null;
                            Object current;
                            // retry until the state is switched atomically
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    ShareUiState.copy((ShareUiState) current, null, null, null, false, false, true, 991))) {
                            }
                            // The job is launched only after the state switch succeeds and is kept
                            // in importJob on the manager.
                            classTableShareManager.importJob = CoroutineLauncher.launch(classTableShareManager.scope, null, null, new ShareImportLambda(importAction, classTableShareManager, null, (byte) 0), 3);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Takes the low 32 bits of the packed value as the index; for value 0x0000000300000007
            // it selects 7.
            case 2:
                ((ReorderState) this.state).selection.select((int) (((FloatCompare) argument).value & 4294967295L));
                return UnitValue.INSTANCE;
            case 3:
                final LayoutCoordinates[] scopes = (LayoutCoordinates[]) this.state;
                final LayoutCoordinates layoutScope = (LayoutCoordinates) argument;
                // Calling getClass throws a NullPointerException on a null argument before it is
                // stored in slot 0 of the shared array; later branches use the same null check.
                layoutScope.getClass();
                scopes[0] = layoutScope;
                return UnitValue.INSTANCE;
            case 4:
                ((Course) argument).getClass();
                // The course is only null-checked; the result is the verbose flag of the options,
                // the same for every course.
                final ListOptions listOptions = (ListOptions) this.state;
                return listOptions.verbose;
            case 5:
                Set set = (Set) argument;
                set.getClass();
                final Iterable iterable = (Iterable) set;
                // Keeps, in iteration order, each element the predicate rejects; an empty input
                // gives an empty set.
                Collection collection = new LinkedHashSet();
                final ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.state;
                for (Object element : iterable) {
                    if (!((Boolean) actionDispatcher2.invoke(element)).booleanValue()) {
                        collection.add(element);
                    }
                }
                return (Set) collection;
            case 6:
                CircularIndicatorNode circularIndicatorNode = (CircularIndicatorNode) this.state;
                final OffsetMath offsetMath = (OffsetMath) argument;
                ((Job) MathUtils.currentValue(circularIndicatorNode, FontLocals.handleLocal)).cancel(null);
                CoroutineLauncher.launch(circularIndicatorNode.coroutineScope(), null, null, new RotationContinuation(circularIndicatorNode, offsetMath, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            case 7:
                ClubInfo clubInfo = (ClubInfo) argument;
                clubInfo.getClass();
                final int clubId = clubInfo.id;
                TimetableViewModel timetableViewModel = (TimetableViewModel) this.state;
                SignInCoordinator3 signInCoordinator3 = timetableViewModel.courseSource;
                // The sign-in uses whatever account the session holds at this moment, paired with
                // the chosen club id inside the callback lambda.
                SignIn expect = timetableViewModel.scope.accounts.session.getCurrent();
                signInCoordinator3.getClass();
                expect.getClass();
                signInCoordinator3.launchSignIn(expect, new SignInLambda(clubId, expect, (byte) 0));
                return UnitValue.INSTANCE;
            case 8:
                final ValueObserver valueObserver = (ValueObserver) argument;
                valueObserver.getClass();
                ReadyCallbackKt.attach(valueObserver, (MutableList) this.state);
                return UnitValue.INSTANCE;
            // The message is only null-checked; any message cancels the job.
            case 9:
                ((Message) argument).getClass();
                ((Job) this.state).cancel(null);
                return UnitValue.INSTANCE;
            // A null throwable leaves the signal as it is; any non-null one cancels it.
            case 10:
                if (((Throwable) argument) != null) {
                    ((CancellationSignal) this.state).cancel();
                }
                return UnitValue.INSTANCE;
            case 11:
                final CompositionLocalAccessorScope persistentMap = (CompositionLocalAccessorScope) argument;
                final ProvidableCompositionLocal colorSpec = Defaults4.DEFAULT;
                persistentMap.getClass();
                View view = ((ProviderHolder) persistentMap.getCurrentValue(colorSpec)).view;
                // walk up the view tree until an owner tag is found
                while (view != null) {
                    // Client id 5 looks for the navigation-event-dispatcher owner tag; every other
                    // id looks for the view-model-store owner tag.
                    int tagKey;
                    switch (((MonitoringClient) this.state).id) {
                        case 5:
                            tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                            break;
                        default:
                            tagKey = R.id.view_tree_view_model_store_owner;
                            break;
                    }
                    Object tag = view.getTag(tagKey);
                    if (tag != null) {
                        result = tag;
                        break;
                    }
                    // A parent that is not a View, including null, ends the walk and the branch
                    // returns null.
                    ViewParent parentOrViewTreeDisjointParent = Launcher.getParentOrViewTreeDisjointParent(view);
                    if (parentOrViewTreeDisjointParent instanceof View) {
                        view = (View) parentOrViewTreeDisjointParent;
                    } else {
                        view = null;
                    }
                }
                return result;
            case 12:
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.state;
                final Throwable error = (Throwable) argument;
                // A null error goes to b(null), a CancellationException to c(), and any other
                // error to d(error).
                if (error != null) {
                    if (!(error instanceof CancellationException)) {
                        completer.d(error);
                    } else {
                        completer.c();
                    }
                } else {
                    completer.b(null);
                }
                return UnitValue.INSTANCE;
            case 13:
                Course selected = (Course) this.state;
                Course candidate = (Course) argument;
                candidate.getClass();
                // Returns false only when the candidate has the selected course's number: selected
                // A101 with candidate A101 gives false, candidate A102 gives true.
                if (Intrinsics.areEqual(candidate.getCourseNo(), selected.getCourseNo())) {
                    outcome = false;
                }
                return Boolean.valueOf(outcome);
            case 14:
                Course course = (Course) argument;
                course.getClass();
                // ORing 0xff000000 sets the top byte, so the ARGB int is fully opaque whatever
                // alpha the looked-up color had.
                return Integer.valueOf(AppUtilsKt.toArgb(((InlineColor) ((Function1) (FunctionAdapter) this.state).invoke((Object) course.getCourseNo())).packedValue) | 0xff000000);
            case 15:
                Department department = (Department) argument;
                department.getClass();
                final LanguageOption languageOption = (LanguageOption) this.state;
                // For language code en and department code CS the four parts give
                // department-en-CS.
                return GeneralUtils.concat4("department-", languageOption.code, "-", department.code);
            case 16:
                Set selection = (Set) argument;
                selection.getClass();
                CourseSearchController courseSearchController = (CourseSearchController) this.state;
                // Publishes a copy of the current filters that carries the new selection set.
                courseSearchController.filtersFlow.setValue(FilterState.copy(courseSearchController.getFilters(), false, null, null, null, selection, false, false, false, false, 495));
                return UnitValue.INSTANCE;
            // Reads the alpha state on each call and copies it onto the graphics layer.
            case 17:
                ((GraphicsLayerImpl) argument).setAlpha(((Number) ((AlphaHolder) this.state).alpha.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 18:
                CacheSource cacheSource = (CacheSource) this.state;
                Lazy lazy = cacheSource.lazyValue;
                final Throwable failure = (Throwable) argument;
                // A failure is posted as an ErrorState before cleanup; a null argument posts
                // nothing.
                if (failure != null) {
                    cacheSource.errors.post(new ErrorState(failure));
                }
                // Checking isInitialized first avoids creating the lazy value just to close it.
                if (lazy.isInitialized()) {
                    ((Closeable) lazy.getValue()).close();
                }
                return UnitValue.INSTANCE;
            case 19:
                Integer num = (Integer) argument;
                num.getClass();
                DemoAccountLoader demoAccountLoader = (DemoAccountLoader) this.state;
                LibraryPrefs libraryPrefs = demoAccountLoader.libraryStore;
                // The read ids with the new one added are rewritten as a whole, as decimal
                // strings, because SharedPreferences stores only string sets.
                Iterable writeRead = SetUtils.plus(libraryPrefs.getReadMoodleIds(), num);
                SharedPreferences.Editor editor = libraryPrefs.getPrefs().edit();
                // Capacity comes from the iterable's size when it is a collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(writeRead, 10));
                for (Object readId : writeRead) {
                    arrayList.add(String.valueOf(((Number) readId).intValue()));
                }
                // apply writes in the background, so the call returns before the change reaches
                // disk.
                editor.putStringSet("demo_moodle_read", ListUtils.toSet(arrayList)).apply();
                return UnitValue.INSTANCE;
            case 20:
                final LayoutScopeHolder layoutScopeHolder = (LayoutScopeHolder) this.state;
                final LayoutCoordinates value = (LayoutCoordinates) argument;
                value.getClass();
                layoutScopeHolder.scope.setValue(value);
                return UnitValue.INSTANCE;
            case 21:
                TraversalState traversalState = (TraversalState) this.state;
                ComposeNodeOwner composeNodeOwner = (ComposeNodeOwner) argument;
                // A node whose owner is detached has its whole subtree skipped, and its exit
                // handler is left in place.
                if (!composeNodeOwner.owner.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                ExitHandler exitHandler = composeNodeOwner.exitHandler;
                if (exitHandler != null) {
                    exitHandler.exit(traversalState);
                }
                // Handler and target are cleared after the exit call, so a later traversal finds
                // no handler to run for this node.
                composeNodeOwner.exitHandler = null;
                composeNodeOwner.exitTarget = null;
                return TraversalAction.ContinueTraversal;
            case 22:
                ScrollHandler scrollHandler = (ScrollHandler) this.state;
                final PointerInputChange pointerInputChange = (PointerInputChange) argument;
                // The low 32 bits of the scroll delta are read as float bits and passed to the
                // handler; the change is marked consumed only after the handler returns.
                scrollHandler.invoke((Object) pointerInputChange, Float.intBitsToFloat((int) (LayoutMeasurer.getScrollDelta(pointerInputChange, false) & 4294967295L)));
                pointerInputChange.markConsumed();
                return UnitValue.INSTANCE;
            case 23:
                ScaledFrameLambda scaledFrameLambda = (ScaledFrameLambda) this.state;
                ComposeNode composeNode = (ComposeNode) argument;
                // Only ScopedComposeNode instances are judged by the lambda; any other node yields
                // true.
                if (composeNode instanceof ScopedComposeNode) {
                    return (Boolean) scaledFrameLambda.invoke(composeNode);
                }
                return Boolean.valueOf(outcome);
            case 24:
                EditCommand activeCommand = (EditCommand) this.state;
                EditCommand command = (EditCommand) argument;
                // Marks the active command with " > " and others with three spaces so the lines
                // align; text commands report only the text length and cursor position, not the
                // text, and unknown types fall back to their Kotlin simple name or a placeholder.
                return (activeCommand == command ? " > " : "   ").concat(command instanceof CommitTextCommand ? GeneralUtils.joinWithInts("CommitTextCommand(text.length=", ((CommitTextCommand) command).text.text.length(), ", newCursorPosition=", ((CommitTextCommand) command).newCursorPosition, ")") : command instanceof SetComposingTextCommand ? GeneralUtils.joinWithInts("SetComposingTextCommand(text.length=", ((SetComposingTextCommand) command).text.text.length(), ", newCursorPosition=", ((SetComposingTextCommand) command).newCursorPosition, ")") : command instanceof SetComposingRegionCommand ? ((SetComposingRegionCommand) command).toString() : command instanceof DeleteSurroundingTextCommand ? ((DeleteSurroundingTextCommand) command).toString() : command instanceof DeleteSurroundingTextInCodePointsCommand ? ((DeleteSurroundingTextInCodePointsCommand) command).toString() : command instanceof SetSelectionCommand ? ((SetSelectionCommand) command).toString() : command instanceof FinishComposingTextCommand ? "FinishComposingTextCommand()" : command instanceof DeleteAllCommand ? "DeleteAllCommand()" : "Unknown EditCommand: ".concat(Objects.toString(Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName(), "{anonymous EditCommand}")));
            case 25:
                // For value 0x0000000500000009 the callback receives 9 and the result is
                // 0x0000000500000000.
                long packed = ((FloatCompare) argument).value;
                ((DeferredOptions) this.state).invoke(Integer.valueOf((int) (packed & 4294967295L)));
                // keep the high half, clear the low half
                return new FloatCompare(((long) (int) (packed >> 32) << 32) | (0 & 4294967295L));
            // Same split as branch 25, but the low half goes to a RecordMapper.
            case 26:
                long packedValue = ((FloatCompare) argument).value;
                ((RecordMapper) this.state).invoke(Integer.valueOf((int) (packedValue & 4294967295L)));
                return new FloatCompare(((long) (int) (packedValue >> 32) << 32) | (0 & 4294967295L));
            case 27:
                // For value 0x0000000500000009 the callback receives 5 and the result is
                // 0x0000000000000009.
                long packedPair = ((FloatCompare) argument).value;
                ((DeferredOptions) this.state).invoke(Integer.valueOf((int) (packedPair >> 32)));
                // clear the high half, keep the low half
                return new FloatCompare(((long) 0 << 32) | ((int) (packedPair & 4294967295L) & 4294967295L));
            // Same split as branch 27, with the same callback type.
            case 28:
                long packedInts = ((FloatCompare) argument).value;
                ((DeferredOptions) this.state).invoke(Integer.valueOf((int) (packedInts >> 32)));
                return new FloatCompare(((long) 0 << 32) | ((int) (packedInts & 4294967295L) & 4294967295L));
            default:
                Placeable placeable = (Placeable) argument;
                EntryList3 entryList3 = (EntryList3) this.state;
                Object[] items = entryList3.items;
                int count = entryList3.size;
                // Only the first size entries are placed; slots past size in the backing array are
                // ignored, and size 0 places nothing.
                for (int index = 0; index < count; index++) {
                    ((MeasureResult) items[index]).placeChildren();
                }
                return UnitValue.INSTANCE;
        }
    }
}
