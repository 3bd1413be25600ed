/*
 * Bundles many small, unrelated deferred jobs into one Action. A constructor records an integer id
 * and two operands, and run switches on that id, casts the operands to the types the case expects,
 * and performs the job. The jobs include delivering new streams and peer settings on a connection,
 * walking a node chain to fill a semantics config, and updating flows and settable UI values.
 * Others manage a shared network callback, compute a packed text position, or update or enqueue
 * named periodic work. Case 1 schedules a separate id-2 task through the connection's settings
 * queue, and the two share the merged settings through a MutableStateRef.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.work.WorkInfo;
import androidx.navigation.NavBackStackEntry;
import unnamed.holders.AppHelpers;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class SuspendTask implements Action {
    /**
     * Selects the case that run executes; it is set once by a constructor.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * First captured operand; its type depends on $r8$classId and is cast inside each case.
     */
    public final Object f$0;
    /**
     * Second captured operand, cast per case in the same way as f$0.
     */
    public final /* synthetic */ Object f$1;

    /**
     * Binds id 9, the back-stack pop, with the state and the entry to pop to.
     */
    public /* synthetic */ SuspendTask(BackStackState backStackState, NavBackStackEntry navBackStackEntry, boolean flag) {
        this.$r8$classId = 9;
        this.f$0 = backStackState;
        this.f$1 = navBackStackEntry;
    }

    /**
     * Side-effect cases return Unit.INSTANCE, the rest return the value they compute; any id not listed
     * below 28 falls to the default case.
     */
    @Override
    public final Object run() {
        Object result = null;
        // Each case casts f$0 and f$1 to its own types, so an operand pair that does not match the
        // id throws ClassCastException at the cast.
        switch (this.$r8$classId) {
            case 0:
                WebSocketConnection http2Connection = (WebSocketConnection) this.f$0;
                ConnectionStream stream = (ConnectionStream) this.f$1;
                try {
                    // Hands the newly opened stream to the connection's listener; an IOException
                    // is logged and the stream is then closed with PROTOCOL_ERROR.
                    http2Connection.listener.onStream(stream);
                } catch (IOException e) {
                    LogPlatform platform = Platforms.current;
                    LogPlatform logPlatform = Platforms.current;
                    String message = "Http2Connection.Listener failure for " + http2Connection.connectionName;
                    logPlatform.getClass();
                    Log.i("OkHttp", message, e);
                    // A failure while closing is swallowed, so the task still returns normally.
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ConnectionReader http2Reader = (ConnectionReader) this.f$0;
                ConnectionSettings settings = (ConnectionSettings) this.f$1;
                // Holds the merged settings so the id-2 task scheduled below can read them later
                // on the settings queue.
                MutableStateRef mutableStateRef = new MutableStateRef();
                WebSocketConnection connection = (WebSocketConnection) http2Reader.target;
                ConnectionStream[] streamsToNotify = null;
                long delta;
                // Locks are taken writer first, then connection. The settings swap, the stream
                // snapshot and the callback scheduling happen under both locks, while the
                // acknowledgement needs only the writer lock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        ConnectionSettings previous = connection.peerSettings;
                        ConnectionSettings merged = new ConnectionSettings();
                        // getClass throws NullPointerException when the connection has no previous
                        // settings.
                        previous.getClass();
                        // The new settings are the old ones overridden by every value the peer sent
                        for (int id = 0; id < 10; id++) {
                            // setFlags is a bitmask in which bit id means values[id] is present;
                            // flags 0b10, for example, copy only id 1.
                            if (((1 << id) & previous.setFlags) != 0) {
                                merged.set(id, previous.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & settings.setFlags) != 0) {
                                merged.set(id, settings.values[id]);
                            }
                        }
                        mutableStateRef.value = merged;
                        // delta is the change in initial window size: 65535 raised to 1048576
                        // gives 983041. Streams are adjusted only when it is non-zero.
                        delta = (long) merged.initialWindowSize() - previous.initialWindowSize();
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            // Streams are copied to an array under the lock so their windows can
                            // be adjusted after both locks are released.
                            streamsToNotify = (ConnectionStream[]) connection.streams.values().toArray(new ConnectionStream[0]);
                        }
                        connection.peerSettings = (ConnectionSettings) mutableStateRef.value;
                        // Listener notification runs later as a separate task with id 2, outside
                        // these locks.
                        TaskQueues.execute(connection.settingsQueue, connection.connectionName + " onSettings", new SuspendTask(2, connection, mutableStateRef));
                    }
                    try {
                        connection.writer.applyAndAckSettings((ConnectionSettings) mutableStateRef.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // On a write failure the whole connection is closed, with PROTOCOL_ERROR
                        // passed as both codes.
                        connection.close(errorCode, errorCode, e);
                    }
                }
                if (streamsToNotify != null) {
                    for (ConnectionStream pending : streamsToNotify) {
                        synchronized (pending) {
                            // Every snapshotted stream moves by the same delta. Only a positive
                            // delta wakes threads waiting on the stream, since shrinking the
                            // window frees no room to write.
                            pending.writeWindow += delta;
                            if (delta > 0) {
                                pending.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                WebSocketConnection settingsConnection = (WebSocketConnection) this.f$0;
                MutableStateRef settingsRef = (MutableStateRef) this.f$1;
                settingsConnection.listener.onSettings(settingsConnection, (ConnectionSettings) settingsRef.value);
                return Unit.INSTANCE;
            case 3:
                ChildLayoutHolder childLayoutHolder = (ChildLayoutHolder) this.f$0;
                MutableStateRef configRef = (MutableStateRef) this.f$1;
                ModifierChain chain = childLayoutHolder.nodeChain;
                // The walk runs only when the head's childKinds has bit 8, and it visits nodes
                // from the tail toward the head through parent.
                if ((chain.head.childKinds & 8) != 0) {
                    for (SaverState saverState = chain.tail; saverState != null; saverState = saverState.parent) {
                        if ((saverState.kinds & 8) != 0) {
                            SaverState node = saverState;
                            NodeVector stack = null;
                            // Visits this node and, through the stack, every delegate that carries
                            // bit 8.
                            while (node != null) {
                                if (node instanceof SemanticsNodePart) {
                                    SemanticsNodePart semantics = (SemanticsNodePart) node;
                                    // A node that clears descendants puts a fresh config marked
                                    // clearing into configRef, so values applied by earlier nodes
                                    // are no longer in configRef.
                                    if (semantics.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configRef.value = config;
                                        config.clearing = true;
                                    }
                                    // Merging is flagged on whichever config configRef holds at
                                    // this point.
                                    if (semantics.mergesDescendants()) {
                                        ((SemanticsConfig) configRef.value).merging = true;
                                    }
                                    semantics.applySemantics((SemanticsTarget) configRef.value);
                                } else if ((node.kinds & 8) != 0 && (node instanceof NodeDelegator)) {
                                    SaverState delegate = ((NodeDelegator) node).delegate;
                                    // Counts delegates with bit 8. The first becomes the next node
                                    // directly. From the second match on, the held node and every
                                    // further match are pushed onto a stack created lazily with 16
                                    // slots.
                                    int matches = 0;
                                    while (delegate != null) {
                                        if ((delegate.kinds & 8) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new SaverState[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // A single matching delegate is visited directly instead of being stacked
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack; reached after a
                                // plain node, or after zero or several matching delegates.
                                node = ColorMath.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ValueSource valueSource = (ValueSource) this.f$0;
                LocalViewModel localViewModel = (LocalViewModel) this.f$1;
                // Reads the content state once and gives the same instance to both the controller
                // and its adapter.
                ContentState contentState = (ContentState) valueSource.getValue();
                return new ContentController(localViewModel, contentState, new ContentAdapter((LayoutMetrics) localViewModel.owner.metrics.getValue(), contentState));
            case 5:
                SpecSource specSource = (SpecSource) this.f$0;
                // Binds the source with the standard alignment and the given config.
                return new SpecBinding(specSource, AlignmentSpec.standard, (SpecConfig) this.f$1);
            case 6:
                SettingsController settingsController = (SettingsController) this.f$0;
                SettableValue settableValue = (SettableValue) this.f$1;
                SettingsStore settingsStore = settingsController.store;
                // Preferences are cleared and the change is emitted before reload, so reload sees
                // the empty store; the flag is reset last.
                settingsStore.prefs.edit().clear().apply();
                settingsStore.changes.emit(Unit.INSTANCE);
                settingsController.reload();
                settableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Opens a fixed URI, then sets the flag to true.
            case 7:
                ((UriOpener) this.f$0).openUri("https://campus-app.example");
                ((SettableValue) this.f$1).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                JobHandle2 jobHandle2 = (JobHandle2) this.f$0;
                CoroutineScope coroutineScope = (CoroutineScope) this.f$1;
                // The coroutine is launched only if the sheet anchors accept the PartiallyExpanded
                // target; TRUE is returned either way.
                if (((Boolean) jobHandle2.sheetState.anchors.confirmChange(Settings2.PartiallyExpanded)).booleanValue()) {
                    ComposeHelpers2.launch(coroutineScope, null, null, new SheetLambda(jobHandle2, null, 7), 3);
                }
                return Boolean.TRUE;
            case 9:
                BackStackState backStackState = (BackStackState) this.f$0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.f$1;
                // getClass throws NullPointerException for a null entry before the lock is taken.
                navBackStackEntry.getClass();
                synchronized (backStackState.lock) {
                    MutableStateFlow mutableStateFlow = backStackState.backStack;
                    Iterable<NavBackStackEntry> iterable = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keeps the entries before the first one equal to the given entry, dropping
                    // that entry and all after it. Popping C from [A, B, C, D] leaves [A, B]; an
                    // absent entry leaves a full copy.
                    for (Object entry : iterable) {
                        if (Objects2.areEqual((NavBackStackEntry) entry, navBackStackEntry)) {
                            break;
                        }
                        arrayList.add(entry);
                    }
                    // Both the read and the write of the back stack happen under
                    // backStackState.lock.
                    mutableStateFlow.j(null, arrayList);
                }
                return Unit.INSTANCE;
            case 10:
                ko counterOwner = (ko) this.f$0;
                VoidAction voidAction = (VoidAction) this.f$1;
                // Runs the action only when the counter reads 0.
                if (((UseCounter) counterOwner.h).get() == 0) {
                    voidAction.run();
                }
                return Unit.INSTANCE;
            // Stores the function as the holder's callback, replacing whatever was there.
            case 11:
                ((CallbackHolder) this.f$0).callback = (Function2) this.f$1;
                return Unit.INSTANCE;
            case 12:
                Context context = (Context) this.f$0;
                String valueName = ((NamedValue) this.f$1).name;
                // Builds a section header from the context and the value's name.
                return SettingsSectionHeader.create(context, valueName);
            case 13:
                HashedSet hashedSet = (HashedSet) this.f$0;
                Disposable disposable = (Disposable) this.f$1;
                Object[] elements = hashedSet.elements;
                long[] metadata = hashedSet.metadata;
                // Metadata is read in 8-byte groups with lastGroup = length - 2, so an array
                // shorter than 2 visits nothing.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        // The mask test equals the constant (0x8080808080808080L) only when every
                        // byte has its top bit set and its lowest bit clear; such a group has no
                        // occupied slot and is skipped.
                        long word = metadata[group];
                        // Each metadata byte below 0x80 marks an occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before the last scan 8 slots and the last scans 7, because
                            // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup.
                            // With metadata length 3, group 0 scans 8 and group 1 scans 7.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The element index is group * 8 + slot, so group 1, slot 2
                                    // reads elements[10]. The shift below consumes one byte per
                                    // slot from the low end.
                                    disposable.accept(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A 7-slot scan means the last group has just been finished.
                            if (slots != 8) {
                                break;
                            }
                        }
                        // Also ends the loop when the last group was skipped by the mask test.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CompiledRegex compiledRegex = (CompiledRegex) this.f$0;
                CharSequence charSequence = (CharSequence) this.f$1;
                compiledRegex.getClass();
                // Searches the whole sequence starting at index 0; the result is whatever
                // AppHelpers.findMatchFrom returns.
                Matcher matcher = compiledRegex.pattern.matcher(charSequence);
                matcher.getClass();
                return AppHelpers.findMatchFrom(matcher, 0, charSequence);
            // Forwards the grade to the function's g; cases 17 and 22 do the same with a report
            // item and with a string.
            case 15:
                ((Function1) this.f$0).g((CourseGrade) this.f$1);
                return Unit.INSTANCE;
            case 16:
                ScoreReportViewModel scoreReportViewModel = (ScoreReportViewModel) this.f$0;
                String key = (String) this.f$1;
                // getClass throws NullPointerException for a null key.
                key.getClass();
                MutableStateFlow termOptions = scoreReportViewModel.termOptionsState;
                Set selected = (Set) termOptions.getValue();
                // Toggles the key: {a} with b becomes {a, b}, and {a} with a becomes {}. The new
                // set replaces the old value through j.
                termOptions.j(null, selected.contains(key) ? SetsKt.minus(selected, key) : SetsKt.plus(selected, key));
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.f$0).g((ReportItem) this.f$1);
                return Unit.INSTANCE;
            case 18:
                PermissionRequester permissionRequester = (PermissionRequester) this.f$0;
                Context appContext = (Context) this.f$1;
                // From API 33 the permission is requested directly; older versions open this
                // package's app-details settings screen instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionRequester.requestPermission();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
                    intent.setFlags(268435456);
                    // Any failure to start the settings activity is swallowed, leaving the action
                    // without effect.
                    try {
                        appContext.startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 19:
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.f$0;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.f$1;
                // Removal and the possible unregistration happen under the shared lock, so the
                // callback is unregistered only once the last request is gone.
                synchronized (SharedNetworkCallback.lock) {
                    SharedNetworkCallback.requests.remove(lambdaDispatcher);
                    if (SharedNetworkCallback.requests.isEmpty()) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        // Cached capabilities, network and the registered flag are reset so no
                        // network state from before the unregistration remains.
                        SharedNetworkCallback.capabilities = null;
                        SharedNetworkCallback.network = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ScopeKey scopeKey = (ScopeKey) this.f$0;
                ScopeTracker scopeTracker = (ScopeTracker) this.f$1;
                // Nothing happens when the key is the tracker's current one. Otherwise the
                // matching entries are removed, and the scope's owner, when both exist, is
                // invalidated.
                if (!Objects2.areEqual(scopeKey, scopeTracker.currentKey)) {
                    MutableListOps.removeWhere(scopeTracker.entries, new KeyPredicate(6, scopeKey));
                    ScopeUpdate scopeUpdate = scopeTracker.scope;
                    if (scopeUpdate != null) {
                        Disposable owner = scopeUpdate.owner;
                        if (owner != null) {
                            owner.invalidate(scopeUpdate, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21:
                // Applies the mapper to the work database and returns its result.
                return ((TextFilterMapper) this.f$0).applyTo((WorkDatabase) this.f$1);
            case 22:
                ((Function1) this.f$0).g((String) this.f$1);
                return Unit.INSTANCE;
            case 23:
                ArrayList features = (ArrayList) this.f$0;
                StateHolder stateHolder = (SettableValue) this.f$1;
                ArrayList remaining = new ArrayList();
                int size = features.size();
                int index = 0;
                // Keeps, in order, the features absent from the holder's current list: [A, B, C]
                // with [B] gives [A, C]. The list is read from the holder again for each item.
                while (index < size) {
                    Object item = features.get(index);
                    index++;
                    if (!((List) stateHolder.getValue()).contains((AppFeature) item)) {
                        remaining.add(item);
                    }
                }
                return remaining;
            case 24:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.f$0;
                SettableValue tabsState = (SettableValue) this.f$1;
                List<AppFeature> defaultTabs = AppFeature.Companion.getDefaultTabs();
                // The default tabs go to the UI state first and then to the view model, so both
                // end up with the same list.
                tabsState.setValue(defaultTabs);
                settingsViewModel.setTabs(defaultTabs);
                return Unit.INSTANCE;
            case 25:
                TextClassification textClassification = (TextClassification) this.f$1;
                CharSequence text = textClassification.getText();
                // The request code is the text's hashCode, or 0 when the text is null; the
                // resulting PendingIntent is passed to RequestBodies.consume.
                RequestBodies.consume(PendingIntent.getActivity((Context) this.f$0, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 26:
                CoroutineScope launchScope = (CoroutineScope) this.f$0;
                Function1 block = (Function1) this.f$1;
                // UNDISPATCHED starts the coroutine body on the calling thread until its first
                // suspension.
                ComposeHelpers2.launch(launchScope, null, CoroutineStart.UNDISPATCHED, new ScopeLambda(block, null, 26), 1);
                return Unit.INSTANCE;
            case 27:
                TimeParam timeParam = (TimeParam) this.f$0;
                // fieldSize packs the width in its upper 32 bits; only that half is used below.
                long fieldSize = ((EqualityUtils) ((SettableValue) this.f$1).getValue()).packed;
                DataHolder dragPosition = timeParam.dragPosition();
                long position;
                resolve: {
                    // Every failed check falls through to the unspecified position set after the
                    // block.
                    if (dragPosition != null) {
                        long rawPosition = dragPosition.packed;
                        ContentHolder displayed = timeParam.displayedText();
                        if (displayed != null && displayed.text.length() != 0) {
                            SelectionHandle handle = (SelectionHandle) timeParam.activeHandle.getValue();
                            // A null handle maps to -1 and yields the unspecified position.
                            int handleCase = handle == null ? -1 : HandleSwitchMap.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                            if (handleCase != -1) {
                                long offsetBits;
                                // handleCase 1 or 2 takes the selection's upper 32 bits as the
                                // offset and handleCase 3 the lower 32 bits; any other value calls
                                // Unreachable.fail.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        Unreachable.fail();
                                        return result;
                                    }
                                    offsetBits = timeParam.fieldValue().selection & 4294967295L;
                                } else {
                                    offsetBits = timeParam.fieldValue().selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                ResponseSource layoutState = timeParam.layoutState;
                                if (layoutState != null) {
                                    LayoutSnapshot snapshot = layoutState.layoutSnapshot();
                                    if (snapshot != null) {
                                        ResponseSource currentState = timeParam.layoutState;
                                        if (currentState != null) {
                                            ContentHolder content = (ContentHolder) currentState.delegate.text;
                                            if (content != null) {
                                                // The offset is mapped to transformed text and
                                                // clamped to [0, length], so a mapping past the end
                                                // still finds a line.
                                                int transformed = RangesKt.coerceIn(timeParam.offsetMapping.toTransformed(offset), 0, content.text.length());
                                                // x is the upper 32 bits of the projected drag
                                                // position, read as a float.
                                                float x = Float.intBitsToFloat((int) (snapshot.projectForward(rawPosition) >> 32));
                                                f84 measuredBounds = snapshot.bounds;
                                                TextLayoutPainter textLayoutPainter = measuredBounds.b;
                                                int line = textLayoutPainter.lineForOffset(transformed);
                                                float left = measuredBounds.e(line);
                                                float right = measuredBounds.f(line);
                                                // Clamps x to the line's horizontal extent; min and
                                                // max keep the range valid when left exceeds right.
                                                float coerceInFloat = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                                // The point is kept when fieldSize is zero or x lies
                                                // within half the width of the line. For a line
                                                // spanning 10..200 and width 40 the limit is 20: x
                                                // 215 gives (200, middle), while x 230 gives
                                                // unspecified. Integer division means width 41 also
                                                // gives 20.
                                                if (EqualityUtils.same(fieldSize, 0L) || !(Math.abs(x - coerceInFloat) > ((int) (fieldSize >> 32)) / 2)) {
                                                    float top = textLayoutPainter.lineTop(line);
                                                    // y is the line's vertical middle: top 100 and
                                                    // bottom 140 give 120.
                                                    float middle = ((textLayoutPainter.lineBottom(line) - top) / 2.0f) + top;
                                                    // Packs the x bits high and the y bits low; masking
                                                    // y stops its sign bit from filling the upper half.
                                                    position = ((long) Float.floatToRawIntBits(coerceInFloat) << 32) | (Float.floatToRawIntBits(middle) & 4294967295L);
                                                    break resolve;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed unspecified position
                    position = 9205357640488583168L;
                }
                return new DataHolder(position);
            case 28:
                LinkRange linkRange = (LinkRange) this.f$0;
                UriOpener uriOpener = (UriOpener) this.f$1;
                // Only UrlClickEvent items react. Their own handler wins; otherwise the URL is
                // opened, and an IllegalArgumentException from the opener is ignored.
                ViewStateHolder viewStateHolder = (ViewStateHolder) linkRange.item;
                if (viewStateHolder instanceof UrlClickEvent) {
                    LinkClickHandler linkClickHandler = ((UrlClickEvent) viewStateHolder).handler;
                    if (linkClickHandler != null) {
                        linkClickHandler.openLink(viewStateHolder);
                    } else {
                        try {
                            uriOpener.openUri(((UrlClickEvent) viewStateHolder).url);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                WorkRequestState workRequestState = (WorkRequestState) this.f$0;
                PeriodicRequest request = (PeriodicRequest) this.f$1;
                Unit unit = Unit.INSTANCE;
                WorkDatabase workDatabase = workRequestState.workDatabase;
                WorkSpecStore specStore = workDatabase.w();
                // States are looked up by the fixed unique name; more than one id is treated as a
                // chain and throws UnsupportedOperationException.
                List idStates = specStore.idsForName("homework_refresh_periodic");
                if (idStates.size() > 1) {
                    throw new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                }
                SpecIdState existing = (SpecIdState) ra0.g0(idStates);
                // A null result from ra0.g0 means no existing worker, so the request is enqueued
                // under KEEP.
                if (existing == null) {
                    WorkEnqueuer.enqueue(new EnqueueTask(workRequestState, "homework_refresh_periodic", ExistingPolicy.KEEP, CollectionsKt.listOf(request), 0));
                } else {
                    String existingId = existing.id;
                    WorkSpecRecord existingSpec = specStore.spec(existingId);
                    if (existingSpec == null) {
                        // An id listed for the name but without a spec is reported through
                        // CoroutineErrors.fail.
                        CoroutineErrors.fail(ContextRestorer.concat("WorkSpec with ", existingId, ", that matches a name \"homework_refresh_periodic\", wasn't found"));
                        return result;
                    } else if (!existingSpec.isPeriodic()) {
                        throw new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    } else if (existing.state == WorkInfo.State.CANCELLED) {
                        specStore.delete(existingId);
                        WorkEnqueuer.enqueue(new EnqueueTask(workRequestState, "homework_refresh_periodic", ExistingPolicy.KEEP, CollectionsKt.listOf(request), 0));
                    } else {
                        WorkSpecRecord baseSpec = request.spec;
                        // The new spec is the request's spec carrying the existing id, so the
                        // update targets the stored worker.
                        WorkSpecRecord updatedSpec = WorkSpecRecord.copyOf(baseSpec, existing.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                        WorkProcessor processor = workRequestState.processor;
                        processor.getClass();
                        WorkDatabase database = workRequestState.workDatabase;
                        database.getClass();
                        WorkConfig configuration = workRequestState.configuration;
                        configuration.getClass();
                        List schedulers = workRequestState.schedulers;
                        schedulers.getClass();
                        LinkedHashSet tags = request.tags;
                        String updatedId = updatedSpec.id;
                        WorkSpecRecord currentSpec = database.w().spec(updatedId);
                        // The spec is read again by id. A missing spec is reported through
                        // failArgument, and finished work gets no update and no scheduling.
                        if (currentSpec == null) {
                            CoroutineErrors.failArgument(ContextRestorer.concat("Worker with ", updatedId, " doesn't exist"));
                            return result;
                        } else if (!currentSpec.state.isFinished()) {
                            // XOR is true when exactly one of the two specs is periodic, which
                            // rejects a change of worker type.
                            if (currentSpec.isPeriodic() ^ updatedSpec.isPeriodic()) {
                                throw new UnsupportedOperationException(ContextRestorer.finish(new StringBuilder("Can't update ").append(currentSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "), updatedSpec.isPeriodic() ? "Periodic" : "OneTime", " Worker. Update operation must preserve worker's type."));
                            }
                            boolean running;
                            // Whether the worker is currently running is read under the
                            // processor's lock.
                            synchronized (processor.lock) {
                                running = processor.findWorker(updatedId) != null;
                            }
                            // Work that is not running is cancelled everywhere and scheduled again after the update
                            if (!running) {
                                Iterator it = schedulers.iterator();
                                while (it.hasNext()) {
                                    ((WorkCanceller) it.next()).cancel(updatedId);
                                }
                            }
                            SpecUpdateTask updateTask = new SpecUpdateTask(database, currentSpec, updatedSpec, schedulers, updatedId, tags, running);
                            // The stored update runs through database.o and carries the running
                            // flag.
                            database.o(updateTask);
                            if (!running) {
                                // Work cancelled above is handed back to the schedulers once the
                                // update is stored.
                                WorkScheduler.schedule(configuration, database, schedulers);
                            }
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * General constructor; case 1 uses it to schedule its id-2 follow-up task.
     */
    public /* synthetic */ SuspendTask(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * Binds id 28 with the link range and the URI opener.
     */
    public /* synthetic */ SuspendTask(LinkScope linkScope, LinkRange linkRange, UriOpener uriOpener) {
        this.$r8$classId = 28;
        this.f$0 = linkRange;
        this.f$1 = uriOpener;
    }
}
