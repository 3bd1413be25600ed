/*
 * Packs many small deferred actions into one Runnable. Each instance holds a kind byte and two
 * untyped references, and run() casts target and payload to whatever that kind expects before
 * acting. The actions include listener dispatch, Surface and texture release, connectivity
 * broadcast registration and network classification, player state updates, thread-local guarding
 * and wake-lock release. Kind 26 starts a new thread running a kind 27 task with the same flag,
 * and any kind outside 0 to 27 falls to the default body.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import unnamed.holders.TigerDuckUiUtils;
import androidx.media3.common.util.Util;

public final class BackgroundTask implements Runnable {
	// selects which task body run() executes
	public final byte kind;
	/**
	 * target and payload are untyped, so pairing a kind with the wrong objects fails only inside
	 * run(), as a ClassCastException.
	 */
	public final Object target;
	public final Object payload;

	/**
	 * Always builds a kind 23 task, which stores the encoder on the holder's player and dispatches
	 * event 1017.
	 */
	public BackgroundTask(PlayerHolder target, MediaEncoder payload, OverloadTag tag) {
		this.kind = 23;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		switch (kind) {
			case 0: {
				// target may be null, in which case the set stays empty; request.h must be
				// non-null, or getClass throws NullPointerException.
				SnapshotHolder target = (SnapshotHolder) this.target;
				FeatureGroupRequest request = (FeatureGroupRequest) this.payload;
				Set set = new HashSet();
				if (target != null) {
					set.addAll(target.b);
				}
				request.h.getClass();
				break;
			}
			case 1: {
				((EventConsumer) this.target).accept((PlaybackEvent) this.payload);
				break;
			}
			case 2: {
				Ref.ObjectRef resultHolder = (Ref.ObjectRef) target;
				((ResultCallback) payload).b(resultHolder);
				break;
			}
			case 3: {
				Surface target = (Surface) this.target;
				SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
				// The Surface is released before the SurfaceTexture.
				target.release();
				surfaceTexture.release();
				break;
			}
			case 4: {
				NetworkStateListener target = (NetworkStateListener) this.target;
				Context context = (Context) this.payload;
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				// The receiver is built as kind 4 around the listener and registered on the given
				// context for the connectivity change action.
				context.registerReceiver(new ActionBroadcastReceiver(target, (byte) 4), filter);
				break;
			}
			case 5: {
				ActionBroadcastReceiver receiver = (ActionBroadcastReceiver) target;
				Context context = (Context) payload;
				// The listener comes from the receiver's target field, so the receiver must have
				// been built around a NetworkStateListener, as case 4 does.
				NetworkStateListener listener = (NetworkStateListener) receiver.target;
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
				// maps the active network to a network type code
				int type = 0;
				// The code stays 0 when there is no ConnectivityManager or when reading the active
				// network throws SecurityException. It becomes 1 once the read succeeds, even when
				// nothing is connected.
				if (cm != null) {
					NetworkInfo info = null;
					boolean denied = false;
					try {
						info = cm.getActiveNetworkInfo();
					} catch (SecurityException e) {
						denied = true;
					}
					if (!denied) {
						type = 1;
						if (info != null && info.isConnected()) {
							// For connected networks, type 1 gives 2, types 0, 4 and 5 are refined
							// by subtype, 6 gives 5, 9 gives 7, and any other type gives 8.
							switch (info.getType()) {
								case 1:
									type = 2;
									break;
								case 0:
								case 4:
								case 5:
									int sub = info.getSubtype();
									// Example: a type 0 network with subtype 13 gives 5, 20 gives
									// 9, 18 gives 2, and 1 or 2 give 3. The listed group gives 4,
									// and an unlisted subtype such as 16 gives 6.
									switch (sub) {
										case 1:
										case 2:
											type = 3;
											break;
										case 13:
											type = 5;
											break;
										case 3:
										case 4:
										case 5:
										case 6:
										case 7:
										case 8:
										case 9:
										case 10:
										case 11:
										case 12:
										case 14:
										case 15:
										case 17:
											type = 4;
											break;
										case 18:
											type = 2;
											break;
										case 20:
											type = 9;
											break;
										default: {
											type = 6;
											break;
										}
									}
									break;
								case 6:
									type = 5;
									break;
								case 9:
									type = 7;
									break;
								default: {
									type = 8;
									break;
								}
							}
						}
					}
				}
				// On API 31 and above, a code of 5 is not reported here. A NetworkTypeCallback for
				// the listener is registered on the listener's b executor and unregistered at
				// once. Only a RuntimeException on that path reports 5 directly, including the
				// NullPointerException from getClass when there is no telephony service.
				if (Build.VERSION.SDK_INT >= 31 && type == 5) {
					try {
						TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
						tm.getClass();
						NetworkTypeCallback cb = new NetworkTypeCallback(listener);
						tm.registerTelephonyCallback((Executor) listener.b, cb);
						tm.unregisterTelephonyCallback(cb);
					} catch (RuntimeException e) {
						listener.i(5);
					}
				} else {
					// All other codes, and 5 below API 31, go straight to the listener.
					listener.i(type);
				}
				break;
			}
			case 6: {
				EventDispatcher dispatcher = (EventDispatcher) target;
				EventPayload event = (EventPayload) this.payload;
				dispatcher.j(event, UnitValue.INSTANCE);
				break;
			}
			case 7: {
				TlsPinManager manager = (TlsPinManager) target;
				PinMismatch mismatch = (PinMismatch) this.payload;
				manager.requestPrompt(mismatch, new CompositionTag((byte) 26));
				break;
			}
			case 8: {
				ContentObserverHolder holder = (ContentObserverHolder) target;
				ContentChangeObserver observer = (ContentChangeObserver) this.payload;
				// Unregisters the observer from the content resolver reached through holder.a.
				holder.a.getContentResolver().unregisterContentObserver(observer);
				break;
			}
			case 9: {
				((BitmapSink) this.target).d((Bitmap) this.payload);
				break;
			}
			case 10: {
				((EventHandlerSink) this.target).onValueChanged((EventHandler) this.payload);
				break;
			}
			case 11: {
				ListenerRegistry holder = (ListenerRegistry) target;
				ListenerEvent event = (ListenerEvent) this.payload;
				ArrayList listeners;
				// The list is copied while holding holder.k, and entries are called on that copy
				// outside the lock. Additions or removals made during dispatch therefore affect
				// only later events.
				synchronized (holder.k) {
					listeners = new ArrayList(holder.j);
				}
				int size = listeners.size();
				int index = 0;
				while (index < size) {
					int i = index;
					index++;
					Object obj = listeners.get(i);
					ListenerEntry entry = (ListenerEntry) obj;
					entry.b(event, false);
				}
				break;
			}
			case 12: {
				StreamController streamController = (StreamController) target;
				SeekableSource2 seekableSource = (SeekableSource2) this.payload;
				streamController.B(seekableSource);
				break;
			}
			case 13: {
				BusyKeyTracker holder = (BusyKeyTracker) target;
				String key = (String) this.payload;
				// Nothing happens once holder.a is true. Otherwise the key goes to the callback,
				// and only a LoadState.BUSY result removes it from the store's map, under the
				// store's own monitor.
				if (!holder.a) {
					StateSetterLambda callback = (StateSetterLambda) holder.d;
					Object state = callback.invoke(key);
					if (state == LoadState.BUSY) {
						FlagStore store = (FlagStore) holder.b;
						synchronized (store) {
							store.a.remove(key);
						}
					}
				}
				break;
			}
			case 14: {
				FontHolder holder = (FontHolder) target;
				Typeface typeface = (Typeface) this.payload;
				holder.o(typeface);
				break;
			}
			case 15: {
				VideoSurfaceOwner owner = (VideoSurfaceOwner) target;
				SurfaceTexture texture = (SurfaceTexture) this.payload;
				int i = VideoSurfaceOwner.S0;
				SurfaceTexture oldTexture = owner.N0;
				Surface oldSurface = owner.O0;
				// A new Surface over the incoming texture replaces the owner's pair. Every
				// session's player is switched to it before the previous texture and surface are
				// released.
				Surface newSurface = new Surface(texture);
				owner.N0 = texture;
				owner.O0 = newSurface;
				for (PlayerSession session : (CopyOnWriteArrayList<PlayerSession>) owner.p) {
					session.player.M(newSurface);
				}
				// The old values are null-checked because the owner may not have held a texture
				// yet.
				if (oldTexture != null) {
					oldTexture.release();
				}
				if (oldSurface != null) {
					oldSurface.release();
				}
				break;
			}
			case 16: {
				SurfaceListenerHolder holder = (SurfaceListenerHolder) target;
				AtomicReference listenerRef = (AtomicReference) this.payload;
				// The consumer is read from the AtomicReference when the task runs, so the one
				// stored last receives the event; an empty reference throws NullPointerException.
				SurfaceEventConsumer consumer = (SurfaceEventConsumer) listenerRef.get();
				consumer.accept(new SurfaceEvent(holder));
				break;
			}
			case 17: {
				CoroutineScope scope1 = (CoroutineScope) target;
				CoroutineScope scope2 = (CoroutineScope) this.payload;
				// Both scopes are cancelled with a null cause, target first, then payload.
				TigerDuckUiUtils.cancelScopeWith(scope1, null);
				TigerDuckUiUtils.cancelScopeWith(scope2, null);
				break;
			}
			case 18: {
				GuardedRunnable guardedRunnable = (GuardedRunnable) target;
				CountDownLatch latch = (CountDownLatch) this.payload;
				// countDown sits in finally, so a thread waiting on the latch is released even if
				// the runnable throws.
				try {
					guardedRunnable.run();
				} finally {
					latch.countDown();
				}
				break;
			}
			case 19: {
				TaggedPayload tagged = (TaggedPayload) target;
				DispatchItem item = (DispatchItem) this.payload;
				((WakeLockManager) tagged.second).X(item, 3);
				break;
			}
			case 20: {
				Runnable runnable = (Runnable) target;
				Releasable releasable = (Releasable) this.payload;
				// releasable.a() runs even when the runnable throws.
				try {
					runnable.run();
				} finally {
					releasable.a();
				}
				break;
			}
			case 21: {
				ReentrancyGuard guard = (ReentrancyGuard) target;
				Runnable runnable = (Runnable) this.payload;
				ThreadLocal local = guard.c;
				// The thread-local flag is true only while the runnable runs; remove in finally
				// clears it even on an exception, so later work on this thread does not see it.
				local.set(Boolean.TRUE);
				try {
					runnable.run();
				} finally {
					local.remove();
				}
				break;
			}
			case 22: {
				PlayerHolder holder = (PlayerHolder) target;
				PlayerStateValue stateValue = (PlayerStateValue) this.payload;
				PlayerSession session = holder.b;
				String tag = Util.DEVICE_DEBUG_INFO;
				PlayerState state = session.player;
				state.j0 = stateValue;
				state.m.e(25, new CuesListener(stateValue));
				break;
			}
			case 23: {
				PlayerHolder holder = (PlayerHolder) target;
				MediaEncoder mediaEncoder = (MediaEncoder) this.payload;
				PlayerSession session = holder.b;
				String tag = Util.DEVICE_DEBUG_INFO;
				PlayerState state = session.player;
				// The encoder is stored first. Event 1017 is then dispatched at the collector's
				// last reported event time with an EventAction of kind 3.
				state.S = mediaEncoder;
				PlaybackEventCollector collector = state.s;
				collector.dispatchEvent(collector.lastReportedEventTime(), 1017, new EventAction((byte) 3));
				break;
			}
			case 24: {
				PlayerHolder holder = (PlayerHolder) target;
				SyncLock lock = (SyncLock) this.payload;
				// only acquires and releases the lock
				synchronized (lock) {
				}
				PlayerSession session = holder.b;
				String tag = Util.DEVICE_DEBUG_INFO;
				PlayerState state = session.player;
				PlaybackEventCollector collector = state.s;
				// Event 1020 is stamped via eventTimeForMediaPeriod for collector.Y.e and carries
				// the lock. S is cleared only after the dispatch call returns.
				EventStamp time = collector.eventTimeForMediaPeriod((PeriodKey) collector.Y.e);
				collector.dispatchEvent(time, 1020, new UnifiedCallback(time, lock, (byte) 9));
				state.S = null;
				break;
			}
			case 25: {
				PlayerHolder holder = (PlayerHolder) target;
				UnmodifiableMapWrapper metadata = (UnmodifiableMapWrapper) this.payload;
				PlayerSession session = holder.b;
				String tag = Util.DEVICE_DEBUG_INFO;
				session.player.G.V(metadata);
				break;
			}
			case 26: {
				WakeLockHolder holder = (WakeLockHolder) target;
				AtomicBoolean enabled = (AtomicBoolean) this.payload;
				WakeLockManager manager = (WakeLockManager) holder.c;
				// A kind 27 release thread starts only if the flag is set now. That task checks
				// the flag again under the manager's monitor, since the flag may be cleared before
				// the thread runs.
				if (enabled.get()) {
					Thread thread = new Thread(new BackgroundTask(manager, enabled, (byte) 27), "ExoPlayer:WakeLockManager");
					thread.start();
				}
				break;
			}
			case 27: {
				WakeLockManager manager = (WakeLockManager) target;
				AtomicBoolean enabled = (AtomicBoolean) this.payload;
				synchronized (manager) {
					if (enabled.get()) {
						// Release happens only if X holds a lock.
						PowerManager.WakeLock lock = (PowerManager.WakeLock) manager.X;
						if (lock != null) {
							lock.release();
						}
					}
				}
				break;
			}
			// Any kind outside 0 to 27 lands here, so target must be a SwitchState and payload a
			// SwitchListener.
			default: {
				SwitchState state = (SwitchState) target;
				SwitchListener listener = (SwitchListener) payload;
				// Once state.X is true the listener is ignored; otherwise it is stored in state.Y
				// before being called with the state.
				if (!state.X) {
					state.Y = listener;
					listener.a(state);
				}
				break;
			}
		}
	}

	/**
	 * The caller must choose a kind whose case in run() casts to the actual types of target and
	 * payload.
	 */
	public BackgroundTask(Object target, Object payload, byte kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
}
