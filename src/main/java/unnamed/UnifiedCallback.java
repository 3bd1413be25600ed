/*
 * One callback object that implements many single-method interfaces, pairing a kind byte with a
 * target object. Each method casts target to the type it needs and acts on it. doCommand,
 * attachCompleter, invoke and construct also switch on kind to pick a branch. Callers must match
 * kind, target and the interface method they call, or a ClassCastException follows. The fields
 * never change after construction, but several branches change state held inside the target.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.PlaybackException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.angus.mail.iap.ByteArray;
import org.eclipse.angus.mail.iap.Response;
import org.eclipse.angus.mail.imap.IMAPFolder;
import org.eclipse.angus.mail.imap.protocol.BODY;
import org.eclipse.angus.mail.imap.protocol.FetchResponse;
import org.eclipse.angus.mail.imap.protocol.IMAPProtocol;
import org.eclipse.angus.mail.imap.protocol.IMAPResponse;
import org.eclipse.angus.mail.imap.protocol.Item;
import org.eclipse.angus.mail.imap.protocol.UID;
import org.landevia.app.tigerduck.MainActivityHost;
import android.webkit.ValueCallback;
import kotlinx.coroutines.Job;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.util.Util;

public final class UnifiedCallback implements FutureResolver, IMAPFolder.ProtocolCommand, ValueCallback, ListenerSet.Event, Interceptor, TaskCallback, ElementFilter, EventCallback, ChangeListener, Dispatcher, ActionCallback, Listener2, Listener3, Handler2 {
    /**
     * Selects the branch inside the switching methods; a value a switch does not list goes to that
     * switch's default branch.
     */
    public final byte kind;
    /**
     * Stored as Object; each method casts it to the type that method expects.
     */
    public final Object target;

    public UnifiedCallback(ConfigHolder holder, Object target, long l) {
        // This constructor always uses kind 10, which makes invoke only null-check its event.
        this.kind = (byte) 10;
        this.target = target;
    }

    @Override
    public final FutureHandle apply(Object o) {
        // Delegates to the target and casts the result, so a result of any other type throws
        // ClassCastException.
        return (FutureHandle) ((ValueObserver) this.target).invoke(o);
    }

    @Override
    public final void onResult(Object o) {
        MainActivityHost host = (MainActivityHost) this.target;
        boolean booleanValue = (Boolean) o;
        int zeroFlag = MainActivityHost.STABILITY;
        NotificationPermissionHelper notificationPermissions = host.getAppState().notificationPermissions;
        notificationPermissions.getClass();
        // A grant restarts observing on liveActivityManager; a denial records the decline and adds
        // NOTIFICATIONS to forcedGranted.
        if (booleanValue) {
            WidgetRefresher liveActivityManager = host.liveActivityManager;
            // If liveActivityManager was never set, Kotlin's UninitializedPropertyAccessException
            // is thrown, and the throw null after it is never reached.
            if (liveActivityManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveActivityManager");
                throw null;
            }
            liveActivityManager.restartObserving(false);
        } else {
            notificationPermissions.recordDeclined();
            notificationPermissions.forcedGranted.add(PermissionType.NOTIFICATIONS);
        }
    }

    @Override
    public final long scaleTime(long l) {
        fq3 stream = (fq3) this.target;
        // Multiplies before dividing by 1,000,000 to keep precision, then clamps to 0 through
        // frameCount - 1. For example, l = 2,000,000 with timeScale 30 gives 60, which is clamped
        // to 49 when frameCount is 50. A very large l times timeScale can overflow long.
        return Util.constrainValue(l * stream.timeScale / 1000000L, 0L, stream.frameCount - 1L);
    }

    @Override
    public final void setVolume(float f) {
        Gain gain = ((Playback) this.target).gain;
        // An unchanged volume returns early, so notifyChanged runs only on a real change.
        if (gain.volume == f) {
            return;
        }
        gain.volume = f;
        gain.notifyChanged(false);
    }

    @Override
    public final Object doCommand(IMAPProtocol protocol) {
        byte kind = this.kind;
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 1: {
                Function1 function = (Function1) target;
                protocol.getClass();
                // For kind 1 the target function issues the command; the array it returns must be
                // non-empty, because its last element is read as the status response.
                Response[] responses = (Response[]) function.invoke(protocol);
                Response response = responses[responses.length - 1];
                // LinkedHashSet keeps numbers in arrival order and drops repeats across several
                // SEARCH responses.
                Collection collection = new LinkedHashSet();
                if (response.isOK()) {
                    int length = responses.length;
                    for (; i < length; i++) {
                        Response response1 = responses[i];
                        if (response1 instanceof IMAPResponse && ((IMAPResponse) response1).keyEquals("SEARCH")) {
                            while (true) {
                                // Reads numbers from one SEARCH line until readLong returns -1,
                                // which ends that line's list.
                                long readLong = response1.readLong();
                                if (readLong == -1L) {
                                    break;
                                }
                                collection.add(readLong);
                            }
                        }
                    }
                }
                // Handlers receive every response, even after a failure, before handleResult
                // processes the final status; numbers are collected only when that status is OK.
                protocol.notifyResponseHandlers(responses);
                protocol.handleResult(response);
                return collection;
            }
            default: {
                List list = (List) target;
                protocol.getClass();
                // Fetches each listed UID with its MIME header fields and the first 65536 bytes of
                // body text, with UIDs joined by commas; PEEK leaves the \Seen flag unchanged.
                Response[] responses = protocol.command("UID FETCH " + ListUtils.joinToString(list, ",", null, null, null, 62)
                        + " (UID BODY.PEEK[HEADER.FIELDS (MIME-Version Content-Type Content-Transfer-Encoding Content-Disposition)] BODY.PEEK[TEXT]<0.65536>)", null);
                Response response = responses[responses.length - 1];
                // LinkedHashMap keyed by UID keeps messages in the order the server returned them.
                Map map = new LinkedHashMap();
                if (response.isOK()) {
                    for (Response response1 : responses) {
                        if (response1 instanceof FetchResponse) {
                            FetchResponse response2 = (FetchResponse) response1;
                            // A fetch response without a UID item is skipped.
                            UID item = response2.getItem(UID.class);
                            if (item != null) {
                                long uid = item.uid;
                                int itemCount = response2.getItemCount();
                                byte[] bs = null;
                                byte[] bs1 = null;
                                for (int i1 = 0; i1 < itemCount; i1++) {
                                    Item item1 = response2.getItem(i1);
                                    BODY body;
                                    if (item1 instanceof BODY) {
                                        body = (BODY) item1;
                                    } else {
                                        body = null;
                                    }
                                    if (body != null) {
                                        // isHeader separates header parts from text parts. If
                                        // several parts of one kind appear, the last one wins, and
                                        // a part without a byte array resets its slot to null.
                                        if (body.isHeader()) {
                                            ByteArray byteArray = body.getByteArray();
                                            if (byteArray != null) {
                                                bs = byteArray.getNewBytes();
                                            } else {
                                                bs = null;
                                            }
                                        } else {
                                            ByteArray byteArray = body.getByteArray();
                                            if (byteArray != null) {
                                                bs1 = byteArray.getNewBytes();
                                            } else {
                                                bs1 = null;
                                            }
                                        }
                                    }
                                }
                                // A message is kept only when its header bytes arrived; missing
                                // text becomes an empty array, so ArtifactRecord never receives a
                                // null body.
                                if (bs != null) {
                                    Long l = uid;
                                    if (bs1 == null) {
                                        bs1 = new byte[0];
                                    }
                                    map.put(l, new ArtifactRecord(bs, bs1));
                                }
                            }
                        }
                    }
                }
                protocol.notifyResponseHandlers(responses);
                protocol.handleResult(response);
                return map;
            }
        }
    }

    @Override
    public final ListenableItems createTrackInfos(int i, g4a trackGroup, int[] is) {
        PreviewOptions options = (PreviewOptions) this.target;
        ListBuilder builder = zk4.n();
        // Adds one TrackItem for each index from 0 up to trackGroup.a, each given the matching
        // entry of is, so is must be at least that long.
        for (int i1 = 0; i1 < trackGroup.a; i1++) {
            builder.add(new TrackItem(i, trackGroup, i1, options, is[i1]));
        }
        return builder.build();
    }

    @Override
    public final boolean onActionSelected(SessionHolder t, int i, Bundle bundle) {
        ContentView view = (ContentView) this.target;
        // When the lowest flag bit is set, read permission is requested first; if
        // requestPermission throws, a warning is logged and false is returned without delivering
        // content.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((SessionHolder) t.target).target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((SessionHolder) t.target).target;
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied before the content info is added under the extra
                // key. When the bit is clear, the original bundle, possibly null, is passed on
                // unchanged.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        SessionHolder holder1 = (SessionHolder) t.target;
        SessionHolder holder2 = (SessionHolder) t.target;
        ClipDescription description = ((InputContentInfo) holder1.target).getDescription();
        Uri contentUri = ((InputContentInfo) holder2.target).getContentUri();
        // The clip pairs the content's description with a single item holding its content URI.
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData data = new ClipData(description, item);
        ContentInfoBuilder builder;
        // API 31 and later use one builder type; older versions fill the other type's clip and
        // source fields directly, and both get source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ClipDataBuilder31(data, 2);
        } else {
            ClipDataBuilderPre31 preBuilder = new ClipDataBuilderPre31();
            builder = preBuilder;
            preBuilder.clip = data;
            preBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) holder2.target).getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null; any non-null return makes this
        // false.
        return ViewCompatUtils.receiveContent(view, builder.build()) == null;
    }

    @Override
    public final int onMatch(Node node, int i) {
        AtomicBoolean flag = (AtomicBoolean) this.target;
        // Only a text node with non-blank text sets the flag and returns 5; every other node
        // returns 1.
        if (node instanceof TextNode && !CharClass.isBlank(((TextNode) node).text())) {
            flag.set(true);
            return 5;
        }
        return 1;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // For kind 0, an ActionRouter is attached to finish the completer when the job
            // completes; the returned string serves as the future's debug label.
            case 0: {
                ((Job) target).onComplete(new ActionRouter(completer, (byte) 12));
                return "Job.asListenableFuture";
            }
            case 4: {
                CameraRepositoryHolder holder = (CameraRepositoryHolder) target;
                // The completer is stored under the holder's lock; the shutdown branch builds a
                // kind 4 callback to reach this branch when pending entries remain.
                synchronized (holder.lock) {
                    holder.completer = completer;
                }
                return "CameraRepository-deinit";
            }
            default: {
                CameraEngine engine = (CameraEngine) target;
                // Shutdown runs in this order: release resources, close the camera state if it is
                // active, settle the repository future, then finish the completer once that future
                // completes.
                engine.resourceHolder.cleanup();
                if (engine.state.isActive()) {
                    CameraState cameraState = (CameraState) engine.state.getValue();
                    synchronized (cameraState.lock) {
                        cameraState.closed = true;
                        for (CameraEntry entry : (Collection<CameraEntry>) cameraState.entries.values()) {
                            entry.active.set(false);
                        }
                        cameraState.entries.clear();
                        // The thread and both handlers are read before their fields are cleared,
                        // so the posted task still receives them; afterwards every field is nulled
                        // and state is set to -1.
                        HandlerThread thread = cameraState.thread;
                        CameraHandler handler0 = cameraState.handler0;
                        Handler handler = cameraState.handler;
                        if (handler != null) {
                            // Nothing is posted when there is no handler.
                            handler.post(new CameraHandlerTask(handler0, thread, (byte) 0));
                        }
                        cameraState.thread = null;
                        cameraState.handler = null;
                        cameraState.handler0 = null;
                        cameraState.state = -1;
                    }
                }
                CameraRepositoryHolder holder = engine.holder;
                Object lock;
                lock = holder.lock;
                FutureHandle future;
                synchronized (lock) {
                    // With nothing pending, the existing future or DelayedBase.COMPLETED is used.
                    // Otherwise a future is created once and kept in holder.future, pending
                    // entries move to closing, each gets a listener, and pending is cleared.
                    boolean empty = holder.pending.isEmpty();
                    future = holder.future;
                    if (empty) {
                        if (future == null) {
                            future = DelayedBase.COMPLETED;
                        }
                    } else {
                        if (future == null) {
                            // Builds the future with a kind 4 callback, which stores that future's
                            // completer in this holder under the same lock.
                            future = ClassDetailKt.fromCallback(new UnifiedCallback(holder, (byte) 4));
                            holder.future = future;
                        }
                        holder.closing.addAll(holder.pending.values());
                        for (PendingEntry pending : (Collection<PendingEntry>) holder.pending.values()) {
                            pending.getResult().addListener(new CallbackTask(holder, pending, (byte) 12), ModeExecutor.getDefault());
                        }
                        holder.pending.clear();
                    }
                }
                // The engine-side task that receives the completer runs on engine.executor after
                // the future finishes.
                future.addListener(new CallbackTask(engine, completer, (byte) 15), engine.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override
    public final void handle(EventPayload payload) {
        ((Holder67) this.target).handle(payload);
    }

    @Override
    public final void invoke(Object o) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9: {
                DefaultPipeline d = (DefaultPipeline) target;
                ExoContext context = (ExoContext) (Event) o;
                // Kind 9 adds the pipeline's dropped and skipped counts to the context's running
                // totals.
                context.totalDropped += d.droppedCount;
                context.totalSkipped += d.skippedCount;
                return;
            }
            case 10: {
                ((Event) o).getClass();
                return;
            }
            case 11: {
                PlaybackException e = (PlaybackException) target;
                ((ExoContext) (Event) o).error = e;
                return;
            }
            case 16: {
                PlaybackTracks tracks = (PlaybackTracks) target;
                ((PlayerEventListener) o).onTracksChanged(tracks);
                return;
            }
            case 17: {
                TrackInfo info = (TrackInfo) target;
                ((PlayerEventListener) o).onTrackInfoChanged(info);
                return;
            }
            case 18: {
                CommandSet commands = (CommandSet) target;
                ((PlayerEventListener) o).onCommandsChanged(commands);
                return;
            }
            case 19: {
                TrackHolder holder = (TrackHolder) target;
                ((PlayerEventListener) o).onTrackInfoChanged(holder.state.trackInfo);
                return;
            }
            case 20: {
                f16 metadata = (f16) target;
                ((PlayerEventListener) o).onMetadataChanged(metadata);
                return;
            }
            default: {
                ListenableItems items = (ListenableItems) target;
                ((PlayerEventListener) o).onItemsChanged(items);
                return;
            }
        }
    }

    @Override
    public final Object construct() {
        byte kind = this.kind;
        Object target = this.target;
        Object o = null;
        switch (kind) {
            case 7: {
                Constructor constructor = (Constructor) target;
                try {
                    // Kind 7 calls a no-args constructor. InstantiationException is wrapped and
                    // thrown, while the other two failures go to reportError, and if that returns,
                    // null is returned.
                    o = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + TypeNames.describe(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    Alignment.reportError("Failed to invoke constructor '" + TypeNames.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionFilter filter = TypeNames.filter;
                    Alignment.reportError("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return o;
            }
            default: {
                Class c = (Class) target;
                try {
                    // Other kinds create the instance through InstanceCreators; any Exception goes
                    // to reportError, leaving null if that call returns.
                    o = InstanceCreators.INSTANCE.newInstance(c);
                } catch (Exception e) {
                    Alignment.reportError(HashCombiner.format(c, "Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
                }
                return o;
            }
        }
    }

    @Override
    public final void onRelease(Node node) {
        StringBuilder builder = (StringBuilder) this.target;
        // Appends the text of the three node types checked here; any other node adds nothing.
        if (node instanceof ql2) {
            builder.append(((ql2) node).getText());
        } else if (node instanceof CommentNode) {
            builder.append(((CommentNode) node).getText());
        } else if (node instanceof nx0) {
            builder.append(((nx0) node).getText());
        }
    }

    public UnifiedCallback(ConfigHolder holder, Object o, byte kind) {
        this.kind = kind;
        this.target = o;
    }

    public UnifiedCallback(Object o, byte kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object applyVoid(Object o) {
        // Delegates to the target and casts its result to Void, so any non-null result throws
        // ClassCastException.
        return (Void) ((VoidFunction) this.target).invoke(o);
    }
}
