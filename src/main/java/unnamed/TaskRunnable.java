/*
 * Runs one of many small deferred actions on a payload. The kind byte fixed at construction
 * selects the action, and each kind casts the payload to the type it expects, so a mismatched
 * payload throws ClassCastException. Kinds 0 to 28 each have a case and cover Compose semantics
 * and content-capture checks, scope and job cancellation, playback housekeeping, closing handles
 * and disposing entries. Any other kind runs the audio-session update in the default branch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.view.ActionMode;

import java.util.AbstractMap;
import java.util.Collection;
import androidx.media3.common.util.Util;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    /**
     * Picks the branch in run; kinds 5 and 6 share one action, and any value outside 0 to 28
     * reaches the default branch.
     */
    public final byte kind;
    public TaskRunnable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (byte)0: {
                final Effect tmp = (Effect) payload;
                tmp.perform();
                break;
            }
            case (byte)1: {
                ((CourseLoader3)this.payload).invoke();
                break;
            }
            case (byte)2: {
                final SemanticsHost tmp = (SemanticsHost) payload;
                final ItemSource view = tmp.view;
                // A detached view only clears the scheduled flag. Otherwise layout is brought up
                // to date before semantics are compared.
                if (!view.isAttachedToWindow()) {
                    tmp.semanticsCheckScheduled = false;
                }
                else {
                    // Each phase has its own trace section, ended in finally, so an exception
                    // still closes the section.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        view.measureAndLayout(true);
                    }
                    finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        tmp.checkForSemanticsChanges();
                    }
                    finally {
                        Trace.endSection();
                    }
                    // The flag is cleared only after both phases finish; if either one throws, the
                    // flag stays set.
                    tmp.semanticsCheckScheduled = false;
                }
                break;
            }
            case (byte)3: {
                final ContentCaptureHost host = (ContentCaptureHost) payload;
                final boolean changed = host.isEnabled();
                final ItemSource captureView = host.view;
                // With content capture off, nothing runs and changeCheckScheduled keeps its value.
                if (changed) {
                    if (!captureView.isAttachedToWindow()) {
                        host.changeCheckScheduled = false;
                    }
                    else {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            captureView.measureAndLayout(true);
                            // The set stores one control byte per slot, eight per long in
                            // metadata, and the id for the same slot index in elements.
                            final PackedIntSet ids = host.previousIds;
                            final int[] elements = ids.elements;
                            final long[] metadata = ids.metadata;
                            // last is the index of the final metadata word that gets scanned, so
                            // the trailing word is never read. With fewer than two words, no slot
                            // is visited.
                            final int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skip groups that hold no occupied slot.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Example: for group 2 with last 5, ~(-3) >>> 31 is 0, so
                                        // 8 slots are read; for group equal to last, ~0 >>> 31 is
                                        // 1, so only 7 are read.
                                        final int slots = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 marks an occupied slot. The
                                            // shift below brings the next slot's byte into the low
                                            // position.
                                            if ((0xffL & word) < 128L) {
                                                final int id = elements[(group << 3) + slot];
                                                // An id that was present before but is missing from
                                                // the current semantics nodes becomes a
                                                // VIEW_DISAPPEAR event, and each such event also
                                                // signals the channel once.
                                                if (!host.currentSemanticsNodes().contains(id)) {
                                                    host.pendingEvents.add(new CaptureEvent(id, host.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                    host.eventChannel.trySend(UnitValue.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            // Only the 7-slot final word ends the scan here. A
                                            // word skipped by the group test reaches the group ==
                                            // last check instead.
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // The order is fixed: disappear events first, then appear events
                                // measured against previousSnapshot, then the change check and the
                                // notification with the current nodes.
                                host.sendAppearEvents(captureView.getSemanticsOwner().rootNode(), host.previousSnapshot);
                            }
                            finally {
                                Trace.endSection();
                            }
                            host.checkForChanges(host.currentSemanticsNodes());
                            host.notifyChanges();
                            // As in kind 2, the flag stays set if any step before it throws.
                            host.changeCheckScheduled = false;
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                }
                break;
            }
            case (byte)4: {
                final ActionModeHost tmp2 = (ActionModeHost)this.payload;
                final ActionMode h = tmp2.actionMode;
                if (h != null) {
                    h.finish();
                }
                break;
            }
            case (byte)6:
            case (byte)5: {
                ((FragmentAction)this.payload).invoke();
                break;
            }
            case (byte)7: {
                final RetainCounter tmp3 = (RetainCounter)this.payload;
                synchronized (tmp3.lock) {
                    // A closed counter ignores the release.
                    if (!tmp3.closed) {
                        // Each run releases one count. Reaching exactly 0 completes the counter,
                        // and going below 0 stores an IllegalStateException instead. Example:
                        // count 1 becomes 0 and completes; count 0 becomes -1 and records the
                        // error.
                        final long l = tmp3.count -= 1L;
                        if (l <= 0L) {
                            if (l < 0L) {
                                final IllegalStateException error = new IllegalStateException();
                                synchronized (tmp3.lock) {
                                    tmp3.error = error;
                                }
                            }
                            else {
                                tmp3.complete();
                            }
                        }
                    }
                }
                break;
            }
            case (byte)8: {
                final ReceiverRegistration registration = (ReceiverRegistration)this.payload;
                ((Context)registration.context).unregisterReceiver((PlaybackReceiver)registration.receiver);
                break;
            }
            case (byte)9: {
                final PlaybackReceiver d5 = (PlaybackReceiver)this.payload;
                // Event 3 is passed to the player only while the receiver's config is active.
                if (d5.config.active) {
                    d5.owner.player.onEvent(3, false);
                }
                break;
            }
            case (byte)10: {
                ((StepProcessor)this.payload).process();
                break;
            }
            case (byte)11: {
                ScopeUtils.cancel(((ScopedComponent)this.payload).scope, null);
                break;
            }
            case (byte)12: {
                final ThreadBoundHandler tmp4 = (ThreadBoundHandler)this.payload;
                // Dispatches only when run on the handler's own thread; run on any other thread,
                // it does nothing.
                if (Thread.currentThread() == tmp4.thread) {
                    tmp4.dispatch(-1, new CoroutineErrors((byte) 20));
                }
                break;
            }
            case (byte)13: {
                ScopeUtils.cancel(((CameraSource)this.payload).scope, null);
                break;
            }
            case (byte)14: {
                final SyncTarget target = (SyncTarget)this.payload;
                BlockingRunner.run(new TaggedSuspendLambda(target, null, (byte) 11));
                break;
            }
            case (byte)15: {
                final Runnable runnable = (Runnable)this.payload;
                // Lowers this thread's nice value to -3, which raises its scheduling priority,
                // before running the task; the new priority remains after run returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                break;
            }
            case (byte)16: {
                final ScopedWorker tmp5 = (ScopedWorker)this.payload;
                // The job is cancelled before the scope.
                tmp5.job.cancel(null);
                ScopeUtils.cancel(tmp5.scope, null);
                break;
            }
            case (byte)17: {
                ScopeUtils.cancel((ObservableStateWrapper)this.payload, null);
                break;
            }
            case (byte)18: {
                final ViewDrawExecutor p4 = (ViewDrawExecutor)this.payload;
                // pending is cleared only after it runs, so it stays set if run throws.
                final Runnable pending = p4.pending;
                if (pending != null) {
                    pending.run();
                    p4.pending = null;
                }
                break;
            }
            case (byte)19: {
                SerialRunner.runNext((SerialRunner)this.payload);
                break;
            }
            case (byte)20: {
                final PlaybackEventCollector collector = (PlaybackEventCollector) payload;
                // Sends event code 1028 stamped with the current event time, then flushes the
                // listener queue.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventLambda((byte) 27));
                collector.listeners.flush();
                break;
            }
            case (byte)21: {
                final PlaybackMonitor tmp6 = (PlaybackMonitor)this.payload;
                // Flushing is requested only once elapsed reaches 300000; elapsed then restarts
                // from zero. Below that value nothing changes.
                if (tmp6.elapsed >= 300000L) {
                    ((PlayerStats)tmp6.statsHolder.value).flushRequested = true;
                    tmp6.elapsed = 0L;
                }
                break;
            }
            case (byte)22: {
                ((CloseableHandle)this.payload).close();
                break;
            }
            case (byte)23: {
                final RenderTask tmp8 = (RenderTask)this.payload;
                // released is set before update, so update sees the released state; kind 27
                // follows the same order with done.
                tmp8.released = true;
                tmp8.update();
                break;
            }
            case (byte)24: {
                ((DisplayController)this.payload).setActive(false);
                break;
            }
            case (byte)25: {
                final AudioOutputMonitor tmp9 = (AudioOutputMonitor)this.payload;
                // Message 10 reaches the player's handler only when the setting is enabled, the
                // API level is 32 or higher, the listener exists and is active, and a player is
                // present.
                if (tmp9.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    final StateListener listener = tmp9.listener;
                    if (listener != null && listener.active) {
                        final PlayerInternal player = tmp9.player;
                        if (player != null) {
                            player.handler.obtainObjectMessage(10, null).sendToTarget();
                        }
                    }
                }
                break;
            }
            case (byte)26: {
                final SessionState tmp10 = (SessionState)this.payload;
                tmp10.tracker.update();
                break;
            }
            case (byte)27: {
                final LayoutTask tmp11 = (LayoutTask)this.payload;
                tmp11.done = true;
                tmp11.update();
                break;
            }
            case (byte)28: {
                final AbstractMap map = (EntryMap)((StateRegistry)this.payload).entries;
                // A null map means there is nothing to dispose. Otherwise every entry is disposed,
                // and the map itself is left as it is.
                if (map != null) {
                    for (DisposableEntry entry : (Collection<DisposableEntry>) map.values()) {
                        entry.dispose();
                    }
                }
                break;
            }
            default: {
                final PlayerState playerState = (PlayerState)this.payload;
                final Callback4 c = playerState.audioSessionState;
                final Context e = playerState.context;
                final String name = Util.DEVICE_DEBUG_INFO;
                int audioSessionId = AudioManagers.getAudioManager(e).generateAudioSessionId();
                // A result of -1, AudioManager's error value, is treated as session id 0.
                if (audioSessionId == -1) {
                    audioSessionId = 0;
                }
                final Looper myLooper = Looper.myLooper();
                final Object current;
                // Which copy of the value is current depends on the calling looper. The playback
                // looper reads playbackValue; any other caller must be on the application looper,
                // or checkState fails, and reads pendingValue.
                if (myLooper == ((HandlerWrapper)c.playbackHandler).handler.getLooper()) {
                    current = c.playbackValue;
                }
                else {
                    Checks.checkState(myLooper == ((HandlerWrapper)c.applicationHandler).handler.getLooper());
                    current = c.pendingValue;
                }
                // Nothing happens when the id is unchanged. Otherwise pendingValue is updated at
                // once, and the new value is handed to a CountdownRunnable for the playback
                // thread.
                if (((Integer)current).intValue() != audioSessionId) {
                    final Integer value = (Integer)(c.pendingValue = audioSessionId);
                    final CountdownRunnable runnable = new CountdownRunnable(c, value, (byte) 1);
                    final HandlerWrapper playbackHandler = (HandlerWrapper)c.playbackHandler;
                    // Posting is skipped when the playback thread is no longer alive, but the
                    // player message below is still sent.
                    if (playbackHandler.handler.getLooper().getThread().isAlive()) {
                        playbackHandler.post(runnable);
                    }
                    final HandlerWrapper k0 = playerState.internalPlayer.handler;
                    final MessageWrapper b2 = k0.obtainMessage(40, audioSessionId, 0);
                    final Handler target = k0.handler;
                    final Message message = b2.message;
                    // Message 40 carries the new id, is placed at the front of the player's queue,
                    // and its wrapper is recycled after sending.
                    target.sendMessageAtFrontOfQueue(message);
                    b2.recycle();
                }
                break;
            }
        }
    }
}
