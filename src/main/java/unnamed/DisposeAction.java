/*
 * Runs one teardown step chosen by the kind byte, applied to a target and an argument given at
 * construction. Most kinds detach something: they unregister broadcast receivers, remove lifecycle
 * observers or listeners, or clear a callback or session only while it is still the registered
 * one. Other kinds restore a saved screen orientation, run a stored callback, cancel a task and
 * shut down its executor, or fully release a media player. dispose() reads the fields set at
 * construction, so each instance undoes one thing.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.view.Surface;
import android.view.accessibility.AccessibilityManager;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.util.Util;

public final class DisposeAction implements ActionRunnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the context as the target and the receiver as the argument; the owner is not kept.
     */
    public DisposeAction(ActionOwner owner, Context context, BroadcastReceiver receiver, byte kind) {
        this.kind = kind;
        this.target = context;
        this.argument = receiver;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        // Only kind 15 uses this, as the condition passed to Checks.checkState. It starts true and
        // turns false when the current period is missing from the timeline.
        boolean defaultResult = true;
        switch (kind) {
            case 0:
                // unregisterReceiver throws when the receiver is not registered, for example on a
                // second dispose. That failure is swallowed, so disposing twice has no effect.
                try {
                    ((Context) target).unregisterReceiver((ActionBroadcastReceiver) argument);
                } catch (Throwable e) {
                }
                return;
            case 2:
                ((BackNavigationHandler) target).onBackPressed((BackEventCallback) argument);
                return;
            case 3:
                ((LifecycleHost) target).lifecycle().removeObserver((NotificationStateObserver) argument);
                return;
            case 4:
                ((BackStackOwner) target).lifecycleObservers.removeObserver((BackStackObserver) argument);
                return;
            case 5:
                ((LifecycleHost) target).lifecycle().removeObserver((ResumeObserver) argument);
                return;
            case 6: {
                AccessibilityManager accessibilityManager = (AccessibilityManager) target;
                // A null target skips the removal instead of throwing.
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener((TouchExplorationObserver) argument);
                }
                return;
            }
            case 7: {
                AnimatableFloatState animation = (AnimatableFloatState) this.argument;
                AnimationHost host = (AnimationHost) target;
                host.animations.remove(animation);
                return;
            }
            case 8:
                ((CallbackHost) target).callbacks.remove(argument);
                return;
            case 9: {
                TimelineState timelineState = (TimelineState) target;
                DispatchingCallback callback = (DispatchingCallback) argument;
                timelineState.getClass();
                // The callback is cleared only while it is still the one given here, so a newer
                // callback set after this one survives.
                if (timelineState.callback == callback) {
                    timelineState.callback = null;
                }
                return;
            }
            case 10:
                ((LifecycleHost) target).lifecycle().removeObserver((ActivityResultObserver) argument);
                return;
            case 11:
                ((LifecycleHost) target).lifecycle().removeObserver((PermissionObserver) argument);
                return;
            case 12: {
                Integer orientation = (Integer) target;
                // The target holds the orientation to restore; null leaves the activity's
                // orientation as it is.
                if (orientation != null) {
                    ((Activity) argument).setRequestedOrientation(orientation);
                }
                return;
            }
            case 13:
                ((LifecycleHost) target).lifecycle().removeObserver((ResumeObserver) argument);
                return;
            case 14:
                ((LifecycleHost) target).lifecycle().removeObserver((LifecycleResumeObserver) argument);
                return;
            case 15: {
                // Releases the player in this order: remove the listener, log a release line,
                // verify the application thread, stop the audio receiver and both locks, detach
                // listeners and handlers, release the internal player, reset playback info,
                // release the surface, and finally check that the current period still belongs to
                // the timeline.
                PlayerState playerState = (PlayerState) (ExoPlayer) target;
                PlayerListener listener = (PlayerListener) argument;
                playerState.removeListener(listener);
                playerState = (PlayerState) (ExoPlayer) target;
                StringBuilder stringBuilder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(playerState))).append(" [AndroidXMedia3/1.11.1] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
                HashSet registeredModules = LibraryInfo.registeredModules;
                String version;
                synchronized (LibraryInfo.class) {
                    version = LibraryInfo.versionTags;
                }
                CharsKt.logInfo(stringBuilder.append(version).append("]").toString());
                playerState.verifyApplicationThread();
                playerState.audioReceiver.release();
                playerState.wakeLockManager.setStayAwake(false);
                playerState.wifiLockManager.setStayAwake(false);
                DeviceIdTracker idTracker = playerState.deviceIdTracker;
                // Device-id change listeners exist only from API 34, and the context is held
                // weakly, so both conditions must hold before unregistering.
                if (idTracker != null && Build.VERSION.SDK_INT >= 34) {
                    Context context = (Context) ((WeakReference) idTracker.contextRef).get();
                    if (context != null) {
                        context.unregisterDeviceIdChangeListener((DeviceIdListener) idTracker.listener);
                    }
                }
                // The bridge's pending handler messages are dropped before its listener is
                // removed, so nothing it queued runs after the listener is gone.
                NodeCoordinator listenerBridge = playerState.listenerBridge;
                ((HandlerWrapper) listenerBridge.handler).handler.removeCallbacksAndMessages((Object) null);
                ((PlayerState) listenerBridge.player).removeListener((ComponentInitializer) listenerBridge.listener);
                // Release the internal player, waiting at most 500 ms for it
                InternalPlayer internalPlayer = playerState.internalPlayer;
                boolean releasedForcefully;
                // The flag is true when there is nothing to wait for, because the internal player
                // was already released or its playback thread is dead. Otherwise it takes what
                // blockFor reports after waiting up to 500 ms on the latch sent with message 7. A
                // false result makes listeners receive event 10.
                if (internalPlayer.released || !internalPlayer.playbackLooper.getThread().isAlive()) {
                    releasedForcefully = true;
                } else {
                    // Marking the player released before posting makes a repeated release take the
                    // first branch instead of posting and waiting again.
                    internalPlayer.released = true;
                    ConditionLatch conditionVariable = new ConditionLatch(0);
                    internalPlayer.handler.obtainMessage(7, conditionVariable).sendToTarget();
                    releasedForcefully = conditionVariable.blockFor(500L);
                }
                if (!releasedForcefully) {
                    playerState.listeners.sendEvent(10, new PlatformLogger((byte) 0));
                }
                playerState.listeners.release();
                playerState.applicationHandler.handler.removeCallbacksAndMessages(null);
                EventDispatcher eventDispatcher = playerState.eventDispatcher;
                PlaybackEventCollector playerStateListener = playerState.analyticsCollector;
                CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) eventDispatcher.listenerList.entries;
                // Removing entries during the loop is allowed because a CopyOnWriteArrayList
                // iterator walks a snapshot. Each entry whose dispatcher is the analytics
                // collector is flagged and removed.
                for (HandlerHolder onUnsetPlayerState : (CopyOnWriteArrayList<HandlerHolder>) handlers) {
                    if (onUnsetPlayerState.dispatcher == playerStateListener) {
                        onUnsetPlayerState.isScheduled = true;
                        handlers.remove(onUnsetPlayerState);
                    }
                }
                PlaybackState playbackInfo = playerState.playbackInfo;
                if (playbackInfo.shuffleModeEnabled) {
                    playbackInfo = playbackInfo.withUpdatedPosition();
                    playerState.playbackInfo = playbackInfo;
                }
                playbackInfo = PlayerState.withPlaybackState(playbackInfo, 1);
                playerState.playbackInfo = playbackInfo;
                // The loading period is set to the playing period, and the next lines make the
                // buffered position equal the current one with nothing buffered ahead.
                playbackInfo = playbackInfo.withLoadingPeriodId(playbackInfo.periodId);
                playerState.playbackInfo = playbackInfo;
                // Set the buffered position to the current position.
                playbackInfo.bufferedPositionUs = playbackInfo.positionUs;
                // Set the total buffered duration to zero.
                playerState.playbackInfo.totalBufferedDurationUs = 0L;
                PlaybackEventCollector collector = playerState.analyticsCollector;
                HandlerWrapper collectorHandler = collector.handler;
                collectorHandler.getClass();
                // The collector's release work is posted to its own handler rather than run on
                // this thread.
                collectorHandler.post(new TaskRunnable(collector, (byte) 20));
                playerState.removeSurfaceCallbacks();
                // Release the video surface
                Surface surface = playerState.surface;
                // A held surface is released and the field cleared, so a later call cannot release
                // it twice.
                if (surface != null) {
                    surface.release();
                    playerState.surface = null;
                }
                playerState.currentCues = CueList.EMPTY;
                playerState.playerReleased = true;
                // An empty timeline has no period to check. Otherwise, indexOfPeriod returning -1
                // fails the check with a message naming the period, the timeline class and its
                // period count.
                if (!playerState.playbackInfo.timeline.isEmpty()) {
                    PlaybackState currentInfo = playerState.playbackInfo;
                    Timeline timeline = currentInfo.timeline;
                    Object periodUid = currentInfo.periodId.periodUid;
                    if (timeline.indexOfPeriod(periodUid) == -1) {
                        defaultResult = false;
                    }
                    Locale locale = Locale.US;
                    Object[] formatArgs = new Object[]{playerState.playbackInfo.periodId.periodUid, playerState.playbackInfo.timeline.getClass().getName(), playerState.playbackInfo.timeline.periodCount()};
                    Checks.checkState(String.format(locale, "periodUid %s not found in timeline %s with size %d", formatArgs), defaultResult);
                }
                return;
            }
            case 16:
                ((ObserverRegistry) target).removeObserver((PermissionObserver) argument);
                return;
            case 17:
                ((LifecycleHost) target).lifecycle().removeObserver((NetworkObserver) argument);
                return;
            case 18:
                try {
                    ((Context) target).unregisterReceiver((NetworkReceiver) argument);
                } catch (Throwable e) {
                }
                return;
            case 19:
                // Each entry in the list held by the target is removed from the navigation host's
                // back stack, one at a time.
                for (BackStackOwner entry : (List<BackStackOwner>) ((ValueHolder2) target).getValue()) {
                    ((NavigationHost) argument).backStack().remove(entry);
                }
                return;
            case 20:
                ((LifecycleHost) target).lifecycle().removeObserver((LifecycleResumeObserver) argument);
                return;
            case 21:
                ((LifecycleHost) target).lifecycle().removeObserver((LifecycleResumeObserver) argument);
                return;
            case 22: {
                Activity activity = (Activity) target;
                // The callback is read from the state at dispose time, so its latest value runs.
                // It is skipped while the activity is being recreated for a configuration change,
                // and a null activity counts as not changing.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ((Function0) ((MutableState) argument).getValue()).invoke();
                }
                return;
            }
            case 23:
                ((LifecycleHost) target).lifecycle().removeObserver((LifecycleResumeObserver) argument);
                return;
            case 24:
                ((BackNavigationHandler) target).onBackPressed((ProgressRunner) argument);
                return;
            case 25: {
                CancellableTask task = (CancellableTask) target;
                // The task is marked cancelled, and its cancel callback is run once and dropped
                // before the executor is shut down.
                task.cancelled = true;
                Function0 onCancel = (Function0) task.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                task.onCancel = null;
                ((ExecutorService) argument).shutdown();
                return;
            }
            case 26:
                ((LifecycleHost) target).lifecycle().removeObserver((NetworkObserver) argument);
                return;
            case 27:
                ((LifecycleHost) target).lifecycle().removeObserver((ActivityResultObserver) argument);
                return;
            case 28: {
                StateHolder11 holderA = (StateHolder11) target;
                // Clears the session and resets the state only when the stored session is this
                // one, leaving a newer session alone.
                if (holderA.session == (SessionHandle) argument) {
                    holderA.session = null;
                    holderA.state.setValue(null);
                }
                return;
            }
            // Kind 1 and any kind not listed above land here. A non-null timestamp is wrapped in
            // an event, which is sent to the callback when there is one, and the state is then
            // cleared; a null value does nothing.
            default: {
                MutableState state = (MutableState) target;
                TimestampHolder value = (TimestampHolder) state.getValue();
                if (value != null) {
                    CounterDecrementOther event = new CounterDecrementOther(value);
                    FocusCallback callback = (FocusCallback) argument;
                    if (callback != null) {
                        callback.send(event);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }

    /**
     * General constructor used for every kind. The target and argument must match the casts the
     * chosen kind performs in dispose().
     */
    public DisposeAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
