/*
 * The invoke method switches on kind, casts first and second to the types its branch expects, and
 * treats arg as that call's input. Because the fields are final, one instance always runs the same
 * branch. Most branches return Unit. The others return a link description, an anchor binding, a
 * disposable, a Boolean, a filtered set or the sign-in handler's result. Some branches change
 * shared state, such as registries, Compose state cells, preferences, coroutine jobs and a browser
 * profile store. Any kind without a case, including 10 and negative bytes, runs the default
 * branch.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;
import androidx.webkit.WebStorageCompat;
import androidx.compose.runtime.IntState;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;

// Runs one of several small callbacks, chosen by kind, over two captured values.
public final class MultiActionLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind last, after the two captured values.
     */
    public MultiActionLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // These locals are shared defaults across branches. Case 18 leaves lift at 0 for any
        // feature other than LIBRARY. Case 14 leaves result true unless one of its checks fails.
        float lift = 0.0F;
        Profile browserProfile = null;
        boolean result = true;
        switch (kind) {
            case 0:
                {
                    AppContext context = (AppContext) first;
                    PendingTask task = (PendingTask) second;
                    // Unregisters the captured task from the context and ignores arg.
                    context.unregister(task);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String description = (String) first;
                    SemanticRole role = (SemanticRole) second;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    SemanticsSetters.setContentDescription(receiver, description);
                    SemanticsSetters.setRole(receiver, role);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AccessibilityStateListener listener = (AccessibilityStateListener) first;
                    AccessibilityManager manager = (AccessibilityManager) second;
                    // Only ON_RESUME registers listeners; every other lifecycle event leaves the
                    // manager alone. Each state is seeded from the manager's current value before
                    // its listener is added, so it is already correct before the first callback
                    // arrives.
                    if ((Lifecycle.Event) arg == Lifecycle.Event.ON_RESUME) {
                        boolean enabled = manager.isEnabled();
                        listener.enabledState.setValue(enabled);
                        manager.addAccessibilityStateChangeListener(listener);
                        // The touch exploration listener is optional; when it is null, only the
                        // main enabled state is tracked.
                        TouchExplorationListener touchListener = listener.touchExplorationListener;
                        if (touchListener != null) {
                            boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                            touchListener.enabledState.setValue(touchExplorationEnabled);
                            manager.addTouchExplorationStateChangeListener(touchListener);
                        }
                        // The audio description queries are used only on API 33 and later. On
                        // older releases, the audio listener is never seeded or added.
                        if (Build.VERSION.SDK_INT >= 33) {
                            AudioDescriptionListener audioListener = listener.audioDescriptionListener;
                            if (audioListener != null) {
                                boolean requested = AccessibilityStateListener.isAudioDescriptionRequested(manager);
                                audioListener.requestedState.setValue(requested);
                                boolean toolRequested = AccessibilityStateListener.isToolRequested(manager);
                                audioListener.toolState.setValue(toolRequested);
                                AccessibilityApi33.addAudioDescriptionListener(manager,
                                        ListenerAdapters.audioDescriptionListener(audioListener));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    JobRegistry registry = (JobRegistry) first;
                    RegisteredJob job = (RegisteredJob) second;
                    ConcurrentHashMap.KeySetView activeJobs = registry.activeJobs;
                    // Removing a job that is no longer in the concurrent key set does nothing.
                    activeJobs.remove(job);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RunningTask task = (RunningTask) first;
                    RefreshableStore store = (RefreshableStore) second;
                    // The task may be null. Any running task is cancelled before the reload check,
                    // whatever that check decides.
                    if (task != null) {
                        ((RunningTaskImpl) task).cancel();
                    }
                    IntState reloadCounter = store.reloadCounter;
                    StoreState state = store.state;
                    // Reload after an error or when the cached result went stale.
                    if ((Throwable) store.error.getValue() != null || state.stale) {
                        // Clears stale and the cached result, then raises reloadCounter by one,
                        // for example from 4 to 5. With no error and a result that is not stale,
                        // nothing changes.
                        state.stale = false;
                        state.cachedResult = null;
                        reloadCounter.setIntValue(reloadCounter.getIntValue() + 1);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SliderDragNode node = (SliderDragNode) first;
                    SliderCallback draggingHandle = (SliderCallback) second;
                    long delta = ((OffsetValue) arg).packed;
                    long scaled;
                    // A reversed node negates both packed components before the drag axis is
                    // chosen.
                    if (node.isReversed()) {
                        scaled = OffsetMath.scale(-1.0F, delta);
                    } else {
                        scaled = OffsetMath.scale(1.0F, delta);
                    }
                    // Takes the packed component along the drag orientation.
                    float dragDistance = Float.intBitsToFloat((int) (node.orientation == LayoutOrientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // Example: a vertical drag of (3, 12) on a reversed node scales to (-3, -12).
                    // The low half gives -12, which dragMapper maps before moveBy applies it to
                    // the handle.
                    SliderCallback.moveBy(draggingHandle, node.dragMapper.map(dragDistance));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Resources resources = (Resources) first;
                    LinkStates linkStates = (LinkStates) second;
                    LinkItem item = (LinkItem) arg;
                    // A key with no entry in linkStates counts as not visited.
                    LinkState linkState = (LinkState) linkStates.get(item.key);
                    return ComposeUtils.describeLink(item, resources, linkState != null && linkState.visited);
                }
            case 7:
                {
                    AnchorState anchor = (AnchorState) first;
                    AnchorTarget target = (AnchorTarget) second;
                    // Returns a new binding that pairs the anchor with a lambda wrapping the
                    // target, and changes no state here.
                    return new AnchorBinding(anchor, new BindingLambda(target, (byte) 4));
                }
            case 8:
                {
                    PopupLayout popup = (PopupLayout) first;
                    PositionProvider provider = (PositionProvider) second;
                    popup.setPositionProvider(provider);
                    // The provider is set before the position is recomputed. The returned
                    // disposable is what the caller holds for this effect.
                    popup.updatePosition();
                    return new EmptyDisposable((byte) 0);
                }
            case 9:
                {
                    UiNode node = (UiNode) first;
                    Modifier incoming = (Modifier) second;
                    // The incoming modifier from arg comes first, and the captured modifier is
                    // chained after it with then.
                    node.setModifier(((Modifier) arg).then(incoming));
                    return Unit.INSTANCE;
                }
            // Kind 10 (the app-icon page's choice of a launcher icon) is AppIconChoice now.
            case 11:
                {
                    TimelineState dispatcher = (TimelineState) first;
                    Function1 callback = (Function1) second;
                    String url = (String) arg;
                    SearchAction search = new SearchAction(callback, url, (byte) 0);
                    Function1 executor = dispatcher.interceptor;
                    // With no interceptor, the search runs at once. Otherwise the interceptor
                    // receives the search action and is responsible for invoking it.
                    if (executor == null) {
                        search.invoke();
                    } else {
                        executor.invoke(search);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    AtomicBoolean ignoreNext = (AtomicBoolean) first;
                    MutableCell trigger = (MutableCell) second;
                    // getAndSet(false) uses up one pending skip. If ignoreNext was true, it is
                    // reset and the counter is left alone; if it was false, the counter rises by
                    // one.
                    if (!ignoreNext.getAndSet(false)) {
                        StateCell counter;
                        Object value;
                        // The compareAndSet loop rereads and retries whenever another writer
                        // changed the value between the read and the write, so 7 becomes 8 exactly
                        // once per pass.
                        do {
                            counter = (StateCell) trigger;
                        } while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1));
                    }
                    return new NoOpDisposable((byte) 0);
                }
            case 13:
                {
                    AssignmentSyncViewModel viewModel = (AssignmentSyncViewModel) first;
                    CourseKey courseKey = (CourseKey) second;
                    boolean pinned = (Boolean) arg;
                    CourseService courseService = viewModel.courseService;
                    PinnedCourseStore pinnedCourses = courseService.pinnedCourses;
                    CourseSetStore courseStore = (CourseSetStore) pinnedCourses.source;
                    Set currentCourses = courseStore.getCourses();
                    LinkedHashSet updated;
                    // SetsKt.plus and SetsKt.minus return a new LinkedHashSet, so the stored set
                    // is replaced, not mutated. Adding a key that is already present, or removing
                    // one that is absent, leaves the contents the same.
                    if (pinned) {
                        updated = SetsKt.plus(currentCourses, courseKey);
                    } else {
                        updated = SetsKt.minus(currentCourses, courseKey);
                    }
                    ((ObservableValue) pinnedCourses.state).setValue(updated);
                    courseStore.saveCourses(updated);
                    FilterState filterState = viewModel.filterState;
                    // Flags an unconfirmed edit in preferences, resets promptCount to 0, and emits
                    // the current editCounter value. tryEmit does not suspend.
                    PrefsHelper.putBoolean(filterState.settings.store.prefs, "hasUnconfirmedAssignmentSyncEdit", true);
                    filterState.promptCount = 0;
                    filterState.editEvents.tryEmit(filterState.editCounter.get());
                    // Sync is launched in the view model's scope only for a signed-in account. A
                    // signed-out edit is only stored locally.
                    if (courseService.account.isSignedIn()) {
                        AssignmentSyncService assignmentSyncService = viewModel.assignmentSyncService;
                        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                        TaskLauncher.launch(scope, null, null, new SyncTaskLambda(assignmentSyncService, null, (byte) 12), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ApiClientProvider provider = (ApiClientProvider) first;
                    SignIn signIn = (SignIn) second;
                    Function1 onCredentialsObtained = (Function1) arg;
                    // Every check and the invalidate call run while provider.lock is held, so
                    // callers on other threads cannot interleave between the token check and the
                    // invalidation.
                    synchronized (provider.lock) {
                        // Returns false if signIn is non-null and not current. Otherwise a valid
                        // token returns true with no invalidation. An invalid token invalidates
                        // when there are no credentials or the callback accepts them, and returns
                        // false only if the callback returns false.
                        if (signIn == null || signIn.isCurrent()) {
                            if (!provider.isValid(provider.currentToken())) {
                                DeviceCredentials credentials = provider.currentCredentials();
                                if (credentials == null || (Boolean) onCredentialsObtained.invoke(credentials)) {
                                    provider.invalidator.invalidate();
                                } else {
                                    result = false;
                                }
                            }
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 15:
                {
                    ScopeHandler handler = (ScopeHandler) first;
                    ScopeOwner owner = (ScopeOwner) second;
                    Unit done = Unit.INSTANCE;
                    JobHandle activeJob = handler.activeJob;
                    if (activeJob != null) {
                        // The job is cancelled and cleared, and any pending signal is completed
                        // with Unit and cleared. A second call therefore finds both null and does
                        // nothing.
                        activeJob.cancel();
                    }
                    handler.activeJob = null;
                    CompletableSignal pending = owner.pending;
                    if (pending != null) {
                        pending.complete(done);
                    }
                    owner.pending = null;
                    return done;
                }
            case 16:
                {
                    ObserverRegistry registry = (ObserverRegistry) first;
                    RegistryObserver observer = (RegistryObserver) second;
                    // Registers right away and returns a ReleaseDisposable holding the same
                    // registry and observer.
                    registry.register(observer);
                    return new ReleaseDisposable(registry, observer, (byte) 2);
                }
            case 17:
                {
                    MeasuredItem item = (MeasuredItem) first;
                    LayerNode layerNode = (LayerNode) second;
                    // Places the measured item at offset (0, 0) using the layer node's current
                    // layerBlock.
                    PlacementReceiver.placeWithLayer((PlacementReceiver) arg, item, 0, 0, layerNode.layerBlock, 4);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    AppFeature feature = (AppFeature) first;
                    Function0 progress = (Function0) second;
                    LayerTransform layer = (LayerTransform) arg;
                    // Only LIBRARY gets a nonzero lift, interpolated from the progress value. With
                    // lift 0.5, the elevation is density times 3 and the scale is 1.015. Every
                    // other feature keeps no shadow and a scale of 1.
                    if (feature == AppFeature.LIBRARY) {
                        lift = Easing.interpolate(((Number) progress.invoke()).floatValue(), 0.10000001F, 0.48F, 0.04F);
                    }
                    layer.setShadowElevation(layer.density.getDensity() * 6.0F * lift);
                    layer.setScaleX(lift * 0.03F + 1.0F);
                    // scaleY copies scaleX after scaleX is set, so both axes always scale equally.
                    layer.setScaleY(layer.scaleX);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CompletionTracker tracker = (CompletionTracker) first;
                    DialogAction action = (DialogAction) second;
                    // Drops the action from the tracker's pending collection. An action that is
                    // not there leaves it unchanged.
                    tracker.pending.remove(action);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ColorValue current = (ColorValue) first;
                    ColorValue option = (ColorValue) second;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // Uses reference equality, so only the same ColorValue instance counts as
                    // selected.
                    SemanticsSetters.setSelected(receiver, current == option);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Map accents = (Map) first;
                    ColorValue current = (ColorValue) second;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // MapsKt.getValue throws NoSuchElementException when current has no entry in
                    // accents.
                    SemanticsSetters.setContentDescription(receiver, (String) MapsKt.getValue(accents, current));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AtomicBoolean failed = (AtomicBoolean) second;
                    Function0 onDone = (Function0) arg;
                    try {
                        ProfileLambda completion = new ProfileLambda(onDone, (byte) 13);
                        // If no profile with this name exists, completion runs at once. Otherwise
                        // completion is handed to the browsing-data deletion as its callback.
                        browserProfile = ProfileStore.getInstance().getProfile("tigerduck-links");
                        if (browserProfile == null) {
                            completion.invoke();
                        } else {
                            WebStorageCompat.deleteBrowsingData(browserProfile.getWebStorage(), new WebStorageLambda(completion, (byte) 2));
                        }
                    } catch (Throwable e) {
                        // Any throwable is logged with only its class name and marks failed.
                        // onDone is still called, so the caller gets its completion on this path
                        // too.
                        Log.w("BrowserLinksProfile",
                                "the links profile was not cleared: ".concat(e.getClass().getSimpleName()));
                        failed.set(true);
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AtomicBoolean failed = (AtomicBoolean) first;
                    Function0 onBrowserProfileCleared = (Function0) second;
                    // A false arg marks failed, and the next step runs either way.
                    if (!(Boolean) arg) {
                        failed.set(true);
                    }
                    onBrowserProfileCleared.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ScreenModel model = (ScreenModel) first;
                    ValueHolder state = (ValueHolder) second;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    // Adds three items in order: a header block, a shared divider, and a footer
                    // block. The header and footer are bound to the same model and state.
                    ColumnItemLambda header = new ColumnItemLambda(model, state, (byte) 0);
                    LazyItemsScope.item(scope, null, new ComposableBlock(1791842530, true, header), 3);
                    LazyItemsScope.item(scope, null, StaticContent.DIVIDER, 3);
                    ColumnItemLambda footer = new ColumnItemLambda(model, state, (byte) 1);
                    LazyItemsScope.item(scope, null, new ComposableBlock(-2099632614, true, footer), 3);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    LayerHandle layer = (LayerHandle) first;
                    DrawCounter counter = (DrawCounter) second;
                    LayerDrawScope scope = (LayerDrawScope) arg;
                    DrawLambda drawBlock = new DrawLambda(scope, (byte) 29);
                    // The size packs two floats. Width 100.7 and height 50.2, for example, become
                    // the ints 100 and 50, with the width in the high 32 bits.
                    long size = scope.drawContext.getSize();
                    // Packs the float size into an integer width/height pair.
                    scope.record(layer, (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL, drawBlock);
                    // The counter is bumped and drawn is completed only after record returns.
                    counter.count++;
                    CompletableSignal drawn = counter.drawn;
                    Unit done = Unit.INSTANCE;
                    drawn.complete(done);
                    return done;
                }
            case 26:
                {
                    ReorderState state = (ReorderState) first;
                    ReorderItem item = (ReorderItem) second;
                    IntSizeValue size = (IntSizeValue) arg;
                    // Stores the low 32 bits of the packed size under the item's key. A later
                    // measurement for the same key overwrites the earlier one.
                    state.itemHeights.put(item.getKey(), (int) (size.packed & 0xffffffffL));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ReorderState state = (ReorderState) first;
                    String key = (String) second;
                    // Starting a drag sets the dragged key, resets the offset to 0, and replaces
                    // any previous settle animator with a new one in animationScope.
                    state.draggedKey.setValue(key);
                    state.dragOffset.setFloatValue(0.0F);
                    state.settleAnimator = new SettleAnimator(state.animationScope);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Course course = (Course) first;
                    String prefix = (String) second;
                    Set set = (Set) arg;
                    String courseNo = course.getCourseNo();
                    // Removes both the prefixed form and the bare course number. With prefix p and
                    // course 101, the entries p:101 and 101 go, and the rest of the set is
                    // returned as a new set.
                    return SetsKt.minus(SetsKt.minus(set, new StringBuilder(prefix).append(":").append(courseNo).toString()), courseNo);
                }
            default:
                {
                    ArrayList accounts = (ArrayList) first;
                    SignIn signIn = (SignIn) second;
                    SignInHandler handler = (SignInHandler) arg;
                    // Returns whatever the handler returns for this signIn, given a lambda over
                    // the captured accounts list.
                    return handler.handle(signIn, new SignInLambda(accounts, (byte) 0));
                }
        }
    }
}
