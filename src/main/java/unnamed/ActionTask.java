/*
 * Packs many small deferred actions into one Action type. Each constructor stores up to three
 * captured objects in owner, context and payload, plus a kind tag. call() switches on that tag,
 * casts the fields back to the types that branch expects, and runs the action. Which field holds
 * which value differs per constructor, so a branch only reads correctly when the instance was
 * built with the matching arguments. Most branches return Unit.INSTANCE; a few return a computed
 * object, Boolean.TRUE or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;
import androidx.compose.runtime.Anchor;
import kotlin.collections.CollectionsKt;

public final class ActionTask implements Action {
  /**
   * Selects the branch in call(). The three- and four-typed constructors fix it at 20, 19 or 7;
   * the generic constructor takes it from the caller.
   */
  public final int kind;
  public final Object owner;
  public final Object context;
  public final Object payload;

  /**
   * Kind 20 puts the view model in payload and the Context in owner, which is where case 20 reads
   * them.
   */
  public ActionTask(SettingsViewModel viewModel, SyncState state, Context context) {
    this.kind = 20;
    this.payload = viewModel;
    this.context = state;
    this.owner = context;
  }

  public ActionTask(Context context, ShareData shareData, String description) {
    this.kind = 19;
    this.owner = context;
    this.context = shareData;
    this.payload = description;
  }

  /**
   * Kind 7 accepts the marker argument but does not store it.
   */
  public ActionTask(ComposeScope scope, StateRecord record, Snapshot snapshot, ComposeMarker marker) {
    this.kind = 7;
    this.owner = scope;
    this.payload = record;
    this.context = snapshot;
  }

  /**
   * Used for every other kind, including the default branch. Each branch casts the fields to its
   * own types, so case 0, for example, reads owner as a Context.
   */
  public ActionTask(Object factory, Object registerReceiver, Object unregisterReceiver, int kind) {
    this.kind = kind;
    this.owner = factory;
    this.payload = registerReceiver;
    this.context = unregisterReceiver;
  }

  @Override
  public final Object call() {
    Object context = this.context;
    Object payload = this.payload;
    Object owner = this.owner;
    switch(this.kind) {
      case 0: {
        Context activityContext = (Context)owner;
        String message = (String)payload;
        ClickTracker tracker = (ClickTracker)context;
        // elapsedRealtime is monotonic, so changes to the wall clock cannot fake a double press.
        long now = SystemClock.elapsedRealtime();
        // A second press within two seconds closes the activity
        if(now - tracker.getLastClickTime() < 2000L) {
          Activity activity;
          // Only an Activity can be finished; any other Context makes the second press do nothing.
          if(activityContext instanceof Activity) {
            activity = (Activity)activityContext;
          } else {
            activity = null;
          }

          if(activity != null) {
            activity.finish();
          }
        } else {
          // Presses at 1000 and 2500 ms are 1500 apart, so the second one finishes. Presses at
          // 1000 and 3500 ms are 2500 apart, so the toast shows again and 3500 becomes the new
          // reference time.
          tracker.setLastClickTime(now);
          Toast.makeText(activityContext, message, 0).show();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        Releasable releasable = (Releasable)owner;
        CounterHolder holder = (CounterHolder)payload;
        StackRoute route = (StackRoute)context;
        // The release happens before the counter is touched.
        releasable.release();
        AtomicInteger counter = (AtomicInteger)holder.counter;
        int phase = route.phase;
        int current;
        // Decrement only while bits 27..30 of the counter still hold the route's phase
        do {
          current = counter.get();
        } while(!counter.compareAndSet(current, (current >>> 27 & 0xf) == phase ? current - 1 : current));

        return Unit.INSTANCE;
      }
      case 2: {
        Callback callback = (Callback)owner;
        ScopeOwner scope = (ScopeOwner)payload;
        SettableValue shown = (SettableValue)context;
        // The coroutine is launched and the shown flag cleared only when the callback reports it
        // is available; otherwise nothing changes.
        if(callback.isAvailable()) {
          // The trailing 3 marks the two null arguments as defaulted.
          ComposeHelpers2.launchCoroutine$default(scope, null, null, new ScopedLambda(callback, null, 1), 3);
          shown.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
      }
      case 3: {
        ResponderNode node = (ResponderNode)owner;
        Observer target = ResponderNode.access$findTarget(node, (LayerNode)payload, (DispatchCallback)context);
        if(target != null) {
          Pipeline pipeline = node.pipeline;
          // A pendingStart of -1 only logs a warning; the computation still goes on.
          if(EqualityUtils.isEqual(pipeline.pendingStart, -1L)) {
            Logger2.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
          }

          // The XOR flips the top bit of both 32-bit halves of the packed delta before it is
          // applied.
          return target.translate(pipeline.computeDelta(target, pipeline.getSize(), 0L) ^ 0x8000000080000000L);
        }

        // Null means no target was found for the layer.
        return null;
      }
      case 4: {
        Action action = (Action)owner;
        StateValue state = (StateValue)payload;
        SettableValue target = (SettableValue)context;
        action.call();
        // state.value is read after the action has run, so it stores whatever the action left
        // there.
        target.setValue(state.value);
        return Unit.INSTANCE;
      }
      case 5: {
        ProcessorHolder holder = (ProcessorHolder)owner;
        Source source = (Source)payload;
        Request request = (Request)context;
        RequestHandler handler = holder.handler;
        // getClass() serves as a null check; a null handler throws before any items are fetched.
        handler.getClass();
        List items = source.getItems();
        return handler.process(request.config.key, items);
      }
      case 6: {
        Pipeline pipeline = (Pipeline)owner;
        ScrollMotion motion = (ScrollMotion)payload;
        Tracker tracker = (Tracker)context;
        RequestQueue queue = pipeline.queue;
        // Drains the queue from its end. An entry whose bounds are null counts as dispatched. On
        // success the entry is removed and its continuation resumed. The loop stops at the first
        // failed dispatch, which leaves that entry and all earlier ones queued.
        while(true) {
          ItemList items = queue.items;
          int size = items.size;
          if(size == 0) {
            break;
          }

          if(size == 0) {
            ExceptionsKt.throwNoSuchElement("MutableVector is empty.");
            return null;
          }

          size--;
          Observer bounds = (Observer)((PendingEntry)items.elements[size]).bounds.call();
          boolean dispatched;
          if(bounds == null) {
            dispatched = true;
          } else {
            dispatched = Pipeline.tryDispatch$default(pipeline, bounds, 0L, 0L, 3);
          }

          if(!dispatched) {
            break;
          }

          ItemList pending = queue.items;
          ((PendingEntry)pending.removeAt(pending.size - 1)).continuation.resumeWith(Unit.INSTANCE);
        }

        // The flag is cleared only when the fallback dispatch succeeds, so a failed attempt is
        // retried on the next call.
        if(pipeline.flag) {
          Observer fallbackBounds = (Observer)pipeline.fallback.call();
          if(fallbackBounds != null && Pipeline.tryDispatch$default(pipeline, fallbackBounds, 0L, 0L, 3)) {
            pipeline.flag = false;
          }
        }

        // The velocity is computed after draining, so it reflects the dispatches above.
        motion.velocity = pipeline.computeOffset(tracker, 0L);
        return Unit.INSTANCE;
      }
      case 7: {
        ComposeScope scope = (ComposeScope)owner;
        StateRecord record = (StateRecord)payload;
        Snapshot snapshot = (Snapshot)context;
        RecordHolder holder = scope.recordHolder;
        StateRecord previousRecord = holder.current;

        // Temporarily installs the given record and snapshot on the scope and clears the pending
        // indices and changes. It then runs applyChanges with isBusy false. Every saved value is
        // restored afterwards, in reverse order, even if applyChanges throws.
        try {
          holder.current = record;
          Snapshot previousSnapshot = scope.snapshot;
          int[] previousIndices = scope.pendingIndices;
          PendingChanges previousChanges = scope.pendingChanges;
          scope.pendingIndices = null;
          scope.pendingChanges = null;

          try {
            scope.snapshot = snapshot;
            boolean originalBusyState = holder.isBusy;

            try {
              holder.isBusy = false;
              scope.applyChanges(null, null);
            } catch (Throwable failure) {
              // isBusy is restored on both the failure path and the success path, because it has
              // no finally of its own.
              holder.isBusy = originalBusyState;
              throw failure;
            }

            holder.isBusy = originalBusyState;
          } finally {
            scope.snapshot = previousSnapshot;
            scope.pendingIndices = previousIndices;
            scope.pendingChanges = previousChanges;
          }
        } finally {
          holder.current = previousRecord;
        }

        return Unit.INSTANCE;
      }
      case 8: {
        ConstraintState state = (ConstraintState)owner;
        ConnectivityManager connectivityManager = (ConnectivityManager)payload;
        NetworkConstraintCallback callback = (NetworkConstraintCallback)context;
        // The callback is unregistered only while needsUpdate is set.
        if(state.needsUpdate) {
          Logging.getInstance().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
          connectivityManager.unregisterNetworkCallback(callback);
        }

        return Unit.INSTANCE;
      }
      case 9: {
        ScopeOwner scope = (ScopeOwner)owner;
        SyncRequest request = (SyncRequest)payload;
        Action retry = (Action)context;
        ComposeHelpers2.launchCoroutine$default(scope, null, null, new SuspendBlock(request, retry, null, 10), 3);
        return Unit.INSTANCE;
      }
      case 10: {
        ReadableState listState = (SettableValue)owner;
        ReadableState filterState = (SettableValue)payload;
        Action count = (Action)context;
        // Reads both states and calls count each time, so the result reflects the current values.
        return new ComposedResult((ListState)listState.getValue(), (ScopeAction)filterState.getValue(), ((Number)count.call()).intValue());
      }
      case 11: {
        StateProvider provider = (StateProvider)owner;
        ScreenState state = (ScreenState)payload;
        ComposeModifierHolder modifierHolder = (ComposeModifierHolder)context;
        // The service is read once and shared by both AdData and Screen.
        FormattingService service = (FormattingService)provider.getValue();
        AdData adData = new AdData((StateStore)((Mutable)state.store.holder).getValue(), service);
        return new Screen(state, service, modifierHolder, adData);
      }
      case 12: {
        LibraryViewModel viewModel = (LibraryViewModel)owner;
        ReadableState nameState = (SettableValue)payload;
        ReadableState descriptionState = (SettableValue)context;
        String libraryName = (String)nameState.getValue();
        String libraryDescription = (String)descriptionState.getValue();
        // Both values are null-checked at call time, before the background task is launched in the
        // view model's scope.
        libraryName.getClass();
        libraryDescription.getClass();
        ComposeHelpers2.launchCoroutine$default(Objects2.getViewModelScope(viewModel), null, null, new BackgroundTaskLambda(viewModel, libraryName, libraryDescription, null, 3), 3);
        return Unit.INSTANCE;
      }
      case 13: {
        BiAction action = (BiAction)owner;
        MutableStateRef ref = (MutableStateRef)payload;
        StateKey key = (StateKey)context;
        CacheHost host = (CacheHost)ref.value;
        StateMap cache = host.cache;
        // The cache is created lazily on first use. After that, each key maps to a single
        // SnapshotTracker that is reused by later calls with the same key.
        if(cache == null) {
          cache = new StateMap();
          host.cache = cache;
        }

        Object result = cache.get(key);
        if(result == null) {
          result = new SnapshotTracker(host);
          cache.put(key, result);
        }

        SnapshotTracker tracker = (SnapshotTracker)result;
        // started is reset on every call, even for a reused tracker, before the action receives
        // it.
        tracker.started = false;
        action.invoke(tracker, key);
        return Unit.INSTANCE;
      }
      case 14: {
        JobHandle2 handle = (JobHandle2)owner;
        ScopeOwner scope = (ScopeOwner)payload;
        JobHandle2 target = (JobHandle2)context;
        if((Boolean)handle.state.store.get(Settings2.Expanded)) {
          ComposeHelpers2.launchCoroutine$default(scope, null, null, new ExpandLambda(target, null, 6), 3);
        }

        // Returns TRUE whether or not the expand coroutine was launched.
        return Boolean.TRUE;
      }
      case 15: {
        ScopeAction block = (ScopeAction)owner;
        LayerNode node = (LayerNode)payload;
        ConstraintState state = (ConstraintState)context;
        // layerState is a static shared object. The block writes its settings into it, and the
        // rest of this branch reads them back.
        GraphicsLayerState layerState = LayerNode.layerState;
        block.apply(layerState);
        boolean sameShape = Objects2.equal(node.lastPolicy, layerState.blendMode);
        boolean clipChanged = node.lastClip != layerState.clip;
        UiHelpers outline = layerState.blendMode.createOutline(layerState.layerSize, layerState.layoutDirectionFallback, layerState.densityProvider);
        layerState.outline = outline;
        boolean sameBounds = Objects2.equal(node.lastBounds, outline != null ? outline.provideSpec() : null);
        // needsUpdate follows only the bounds comparison. It is set even when nothing else
        // changed.
        state.needsUpdate = !sameBounds;
        if(!sameShape || clipChanged || !sameBounds) {
          node.lastPolicy = layerState.blendMode;
          node.lastClip = layerState.clip;
          UiHelpers currentOutline = layerState.outline;
          Observer empty = Observer.empty;
          Observer bounds;
          // Falls back to Observer.empty when there is no outline or no spec.
          if(currentOutline == null || (bounds = currentOutline.provideSpec()) == null) {
            bounds = empty;
          }

          node.lastBounds = bounds;
          UiHelpers latestOutline = layerState.outline;
          if(latestOutline != null) {
            Observer spec = latestOutline.provideSpec();
            if(spec != null) {
              Bounds rounded = RectConverter.toRect(spec);
              empty = new Observer(rounded.left, rounded.top, rounded.right, rounded.bottom);
            }
          }

          node.lastRect = empty;
          // Invalidates only after the first run, and only when the clip flag toggled or clipping
          // is on and the shape changed. A change in bounds alone does not invalidate.
          if(node.initialized && (clipChanged || node.lastClip && !sameShape)) {
            node.owner.invalidateLayer();
          }
        }

        // Because this is set after the check, the very first run never invalidates.
        node.initialized = true;
        return Unit.INSTANCE;
      }
      case 16: {
        Anchor anchor = (Anchor)owner;
        Children children = (Children)payload;
        Provider provider = (Provider)context;
        if(anchor != null) {
          // Shifts the children by the anchor's offset from the baseline before collecting them.
          children.shift(children.positionOf(anchor) - children.baseline);
        }

        List childEntries = ComposeHelpers3.collectChildIndices(children, null, children.baseline, null);
        Entry lastEntry = (Entry)CollectionsKt.lastOrNull(childEntries);
        Integer key;
        if(lastEntry != null) {
          key = lastEntry.key;
        } else {
          key = null;
        }

        List items = provider.getItems(key);
        // When there is a key and the provider returned items, an Entry with the last item's index
        // and the key is put in front. For example, items e(4), e(7) with key 9 become Entry(7,
        // null, 9), e(4), e(7).
        if(key != null && !items.isEmpty()) {
          Entry entry = (Entry)CollectionsKt.lastOrNull(items);
          List remaining = CollectionUtils.toMutableList(items);
          int index = entry.index;
          items = CollectionUtils.plus(UiHelpers.singletonList(new Entry(index, null, key)), remaining);
        }

        return new Result(CollectionUtils.plus(childEntries, items), provider.getMeta());
      }
      case 17: {
        Channel channel = (Channel)owner;
        PermissionRequester requester = (PermissionRequester)payload;
        Notifier notifier = (Notifier)context;
        // On API 33 and later, the notification channel goes through the runtime permission
        // request; every other case uses the notifier.
        if(channel == Channel.NOTIFICATIONS && Build.VERSION.SDK_INT >= 33) {
          requester.requestPermission();
        } else {
          notifier.request(channel);
        }

        return Unit.INSTANCE;
      }
      case 18: {
        Notifier notifier = (Notifier)owner;
        Channel channel = (Channel)payload;
        SettableValue enabledState = (SettableValue)context;
        notifier.setEnabled(channel, true);
        // Stores the notifier's overall enabled state, not just this channel's.
        enabledState.setValue(notifier.isEnabled());
        return Unit.INSTANCE;
      }
      case 19: {
        Context shareContext = (Context)owner;
        ShareData shareData = (ShareData)context;
        String label = (String)payload;
        ShareHelper.show(shareContext, shareData.message, label);
        return Unit.INSTANCE;
      }
      case 20: {
        SettingsViewModel viewModel = (SettingsViewModel)payload;
        SyncState state = (SyncState)context;
        Context hapticContext = (Context)owner;
        int duration = state.duration;
        int strength = state.strength;
        // Strength and duration are saved only when enabled. The haptic feedback below is played
        // either way.
        if(state.enabled) {
          viewModel.setHapticStrength(state, strength);
          viewModel.setHapticDuration(state, duration);
        }

        hapticContext.getClass();
        Flows.performHaptic(hapticContext, strength, duration, true);
        return Unit.INSTANCE;
      }
      default: {
        // The default branch covers every kind without its own case. It detaches the listener and
        // removes context from the view's collection.
        View view = (AttachedView)owner;
        Listener listener = (Listener)payload;
        view.removeOnAttachStateChangeListener(listener);
        CollectionsWrapper.of(view).items.remove(context);
        return Unit.INSTANCE;
      }
    }
  }
}
