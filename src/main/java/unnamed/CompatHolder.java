/*
 * Packs many small, unrelated adapters into one class. Each constructor stores one or two
 * collaborators in primary and secondary and records a kind byte. The methods cast those fields
 * back to the types their matching constructor stored. The kind picks the branch in switch-based
 * methods such as the zoom calculations, loadStyledAttributes and toString. Other methods assume
 * the instance came from one particular constructor, and throw a ClassCastException when a field
 * holds another type. The fields are mutable shared state: lazy getters cache system services into
 * secondary, the DOM callbacks move primary up and down a tree, and the change-list methods append
 * to or clear the lists held in the two fields. Only tryBlock and unblock2 lock on the instance
 * itself.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Range;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.media3.container.ObuParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

/**
 * One object serves every implemented interface, but each interface method only makes sense for
 * the kind and field types that its matching constructor sets up, so callers must pair
 * construction and use correctly.
 */
public class CompatHolder implements ZoomControl, UploadStatusSource, ValueChangeListener, EventCallback, BaseValueHolder {
    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable in
     * loadStyledAttributes, so the order of this array must match those getDrawable indices.
     */
    public static final int[] PROGRESS_DRAWABLE_ATTRS = { android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable };
    /**
     * A kind-2 pair whose start is the point (0, 0) and whose end is (1, 1), built once in the
     * static block.
     */
    public static final CompatHolder UNIT_RANGE;
    /**
     * Kind-3 holder whose two values are themselves KindHolders of kinds 2 and 3.
     */
    public static final CompatHolder DEFAULT_PAIR;

    /**
     * Fixed at construction; switch-based methods branch on it, for example 7 for range-based
     * zoom, 21 for the change list and 1 for the seek bar drawables, falling back to another
     * behaviour for any other value.
     */
    public final byte kind;
    /**
     * Its type depends on the constructor that ran; onTap and onRelease reassign it as they walk a
     * tree, so it is not fixed after construction.
     */
    public Object primary;
    /**
     * Often starts null and is filled lazily by the service getters, by the bitmap cache in
     * wrapDrawable, or by buildChanges, so null here usually means nothing is cached yet.
     */
    public Object secondary;

    static {
        // Each boxed Float is created once and shared by both coordinates of a ValuePair.
        Float one = 1.0F;
        Float zero = 0.0F;
        ValuePair start = new ValuePair(zero, zero);
        ValuePair end = new ValuePair(one, one);
        UNIT_RANGE = new CompatHolder(start, end, (byte) 2);
        DEFAULT_PAIR = new CompatHolder(new KindHolder((byte) 2), new KindHolder((byte) 3), (byte) 3);
    }

    /**
     * Chooses the payload from the kind alone: 14 gets a 500-byte direct buffer, 19 a fresh
     * session handle plus a scope, 20 a scope holder plus a nested kind-19 holder, and every other
     * kind an empty HashMap with secondary left null.
     */
    public CompatHolder(byte kind) {
        this.kind = kind;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        switch (kind) {
            case 14:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            case 19:
                this.primary = new SessionHandle();
                // The scope is created from the empty coroutine context, so it carries no
                // dispatcher or job passed in from outside.
                this.secondary = Scopes.create(context);
                return;
            case 20: {
                ScopeHolder holder = new ScopeHolder();
                holder.scope = Scopes.create(context);
                this.primary = holder;
                // The nested kind-19 holder builds its own SessionHandle and its own scope, which
                // are separate from the scope stored in the ScopeHolder above.
                this.secondary = new CompatHolder((byte) 19);
                return;
            }
            default:
                this.primary = new HashMap();
                return;
        }
    }

    /**
     * Plain pair: first goes to primary and second to secondary, with no null checks.
     */
    public CompatHolder(Object first, Object second, byte kind) {
        this.kind = kind;

        this.primary = first;
        this.secondary = second;
    }

    /**
     * Stores the arguments in reverse: first ends up in secondary and second in primary.
     */
    public CompatHolder(Object first, Object second, boolean swapped, byte kind) {
        this.kind = kind;

        this.secondary = first;
        this.primary = second;
    }

    /**
     * Only primary is set; secondary stays null, which getInputMethodManager and
     * getClipboardManager read as "not yet cached".
     */
    public CompatHolder(Object value, byte kind) {
        this.kind = kind;

        this.primary = value;
    }

    /**
     * Kind 17, used by openCamera: primary supplies the CameraManager and secondary supplies the
     * executor.
     */
    public CompatHolder(ValueProvider managerProvider, CameraThreads threads) {
        this.kind = 17;

        // Calling getClass on a null argument throws a NullPointerException here, at construction,
        // instead of later inside openCamera.
        managerProvider.getClass();
        threads.getClass();

        this.primary = managerProvider;
        this.secondary = threads;
    }

    /**
     * Kind 28 for crop-based zoom: the sensor's active array is read once here and kept in
     * secondary, so createZoomRequest never queries the characteristics again.
     */
    public CompatHolder(CameraMetadataHolder holder) {
        kind = 28;

        this.primary = holder;
        CameraConfig metadata = holder.metadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        Object activeArray = ((CameraCharacteristicsAccess) metadata).getCharacteristic(key);
        // Throws a NullPointerException when the camera reports no active array size, so a kind-28
        // holder is never built without a crop reference.
        activeArray.getClass();
        this.secondary = (Rect) activeArray;
    }

    /**
     * Kind 29 keeps the crypto info in primary next to a reusable encryption pattern that starts
     * with zero encrypted and zero skipped blocks.
     */
    public CompatHolder(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 29;

        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 0 keeps the view in primary and a lazily computed value in secondary, created by a
     * kind-25 lambda that receives this holder.
     */
    public CompatHolder(View view) {
        super();

        kind = 0;
        this.primary = view;
        SwitchedLambda initializer = new SwitchedLambda(this, (byte) 25);
        // LazyThreadSafetyMode.NONE adds no synchronization, so the initializer may run more than
        // once if several threads read the value at the same time.
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Kind 10 wires emoji support into the EditText: a text watcher is attached, the shared
     * editable factory is installed, and the Format2 kept in secondary is what setEnabledState and
     * wrapInputConnection read later.
     */
    public CompatHolder(EditText editText) {
        this.kind = 10;
        this.primary = editText;
        Format2 format = new Format2();
        format.editText = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        format.watcher = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared factory: the outer check skips locking once it
        // exists, and the inner check stops two threads that both passed the outer check from each
        // creating one.
        if (CustomEditableFactory.instance == null) {
            Object lock;
            lock = CustomEditableFactory.lock;
            synchronized (lock) {
                if (CustomEditableFactory.instance == null) {
                    CustomEditableFactory factory = new CustomEditableFactory();
                    try {
                        // Loading with initialize set to false only looks the class up without
                        // running its static initializers. Any failure is swallowed, so the
                        // factory is still published, with watcherClass left as it was.
                        CustomEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, CustomEditableFactory.class.getClassLoader());
                    }
                    catch (Throwable ignored) {}
                    CustomEditableFactory.instance = factory;
                }
            }
        }
        // Runs for every kind-10 holder, so each EditText gets the same factory instance.
        editText.setEditableFactory(CustomEditableFactory.instance);
        this.secondary = format;

    }

    /**
     * Kind 23, used by the DOM callbacks: primary is the element that copied nodes are appended
     * to, and secondary holds the handler whose policy decides which tags and attributes survive.
     */
    public CompatHolder(EventHandler handler, DomElement root, DomElement destination) {
        kind = 23;
        this.secondary = handler;
        this.primary = destination;
    }

    public CompatHolder(Context context) {
        super();
        this.kind = 8;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        dispatcher.getClass();
        this.primary = context;
        this.secondary = dispatcher;
    }

    /**
     * Kind 21 change list. The new primary receives a field-by-field copy of each TextChange in
     * the previous holder's primary, so later merges here cannot change the previous holder's
     * entries. Secondary starts empty, and both lists start with room for 16 entries.
     */
    public CompatHolder(CompatHolder previous) {
        kind = 21;

        int index = 0;
        this.primary = new EntryList3(0, new TextChange[16]);
        this.secondary = new EntryList3(0, new TextChange[16]);
        // A null previous holder, or one whose primary list is null, yields two empty lists.
        if (previous != null) {
            EntryList3 changes = (EntryList3) previous.primary;
            if (changes != null) {
                Object[] items = changes.items;
                int size = changes.size;
                for (; index < size; ++index) {
                    TextChange change = (TextChange) items[index];
                    EntryList3 target = (EntryList3) this.primary;
                    int start = change.start;
                    int end = change.end;
                    int originalStart = change.originalStart;
                    int originalEnd = change.originalEnd;
                    boolean flagged = change.flagged;
                    target.add(new TextChange(flagged, start, end, originalStart, originalEnd));
                }
            }
        }
    }

    /**
     * Kind 11 keeps the same target in both fields.
     */
    public CompatHolder(Attachable target) {
        kind = 11;

        this.secondary = target;
        this.primary = target;
    }

    /**
     * Kind 5 maps every key present in keySet.keys to its TrackEntry from source, whatever boolean
     * the key holds. The array is sized to the key count, and entries are appended in ascending
     * key order.
     */
    public CompatHolder(BooleanKeySet keySet, SparseArray source) {
        super();
        this.kind = 5;

        this.primary = keySet;
        SparseBooleanArray keys;
        SparseArray entries = new SparseArray<>((keys = keySet.keys).size());
        for (int index = 0; index < keys.size(); index++) {
            Checks.checkElementIndex(index, keys.size());
            int key = keys.keyAt(index);
            TrackEntry entry = (TrackEntry) source.get(key);
            // A key with no entry in source throws a NullPointerException here, so every key must
            // already have a track.
            entry.getClass();
            entries.append(key, entry);
        }

        this.secondary = entries;
    }


    /**
     * Kind 24 block counter: primary counts successful tryBlock calls not yet matched by unblock2,
     * and secondary is the flag that makes tryBlock refuse.
     */
    public CompatHolder(ReceiverDispatchRunnable owner) {
        this.kind = 24;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it first unregisters the watcher's init
     * callback from the emoji manager, then stores the new flag, and on enabling immediately
     * reprocesses the current text with the manager's load state.
     */
    public final void setEnabledState(boolean enabled) {
        EditTextWatcher watcher = (EditTextWatcher) ((Format2) this.secondary).watcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiManager manager = EmojiManager.get();
                EmojiInitCallback initCallback = watcher.initCallback;
                CallbackSet callbacks = manager.callbacks;

                // Throws when the watcher's init callback is null, although the surrounding check
                // has already ruled that out.
                ScheduledRunner.checkNotNull(initCallback, "initCallback cannot be null");
                manager.lock.writeLock().lock();
                try {
                    // Matching entries are collected first and removed afterwards, so the callback
                    // set is not modified while CallbackIterator walks it; the write lock keeps
                    // other users of the set out during both passes.
                    ArrayList toRemove = new ArrayList();
                    callbacks.getClass();
                    CallbackIterator iterator = new CallbackIterator(callbacks);
                    while (iterator.hasNext()) {
                        CallbackEntry entry = (CallbackEntry) iterator.next();
                        // Compares by identity, so only the exact callback object registered by
                        // this watcher is removed.
                        if (entry.callback != initCallback) continue;
                        toRemove.add(entry);
                    }

                    Iterator removeIterator = toRemove.iterator();
                    while (removeIterator.hasNext()) {
                        CallbackEntry entry = (CallbackEntry) removeIterator.next();
                        callbacks.remove(entry);
                    }
                } finally {
                    manager.lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EditTextWatcher.processText(watcher.editText, EmojiManager.get().getLoadState());
            }
        }
    }

    /**
     * Detaching needs no cleanup for these holders.
     */
    public void onDetach() {
    }

    /**
     * Rebuilds a drawable tree recursively. Layer drawables get new layers: the progress and
     * secondaryProgress layers are wrapped with clipping, the others without, and each layer's id,
     * gravity, size and insets are then copied over. Bitmap drawables become rounded shape
     * drawables. Any other drawable is returned unchanged.
     */
    public final Drawable wrapDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable source = (LayerDrawable) drawable;
            int layerCount = source.getNumberOfLayers();
            Drawable[] layers = new Drawable[layerCount];
            int layer = 0;
            for (int index = 0; index < layerCount; ++index) {
                int id = source.getId(index);
                Drawable child = source.getDrawable(index);
                if (id == android.R.id.progress || id == android.R.id.secondaryProgress) {
                    boolean clipChild = true;
                    layers[index] = this.wrapDrawable(child, clipChild);
                    continue;
                }
                boolean clipChild = false;
                layers[index] = this.wrapDrawable(child, clipChild);
            }
            // Layer properties can only be set after the new LayerDrawable exists, which is why
            // they are copied in this second loop over the same indices.
            LayerDrawable result = new LayerDrawable(layers);
            while (layer < layerCount) {
                result.setId(layer, source.getId(layer));
                result.setLayerGravity(layer, source.getLayerGravity(layer));
                result.setLayerWidth(layer, source.getLayerWidth(layer));
                result.setLayerHeight(layer, source.getLayerHeight(layer));
                result.setLayerInsetLeft(layer, source.getLayerInsetLeft(layer));
                result.setLayerInsetRight(layer, source.getLayerInsetRight(layer));
                result.setLayerInsetTop(layer, source.getLayerInsetTop(layer));
                result.setLayerInsetBottom(layer, source.getLayerInsetBottom(layer));
                result.setLayerInsetStart(layer, source.getLayerInsetStart(layer));
                result.setLayerInsetEnd(layer, source.getLayerInsetEnd(layer));
                ++layer;
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is cached in secondary; bitmaps met on later calls do not
            // replace it.
            if (this.secondary == null) {
                this.secondary = bitmap;
            }
            // Eight values give an x and a y radius for each of the four corners, so every corner
            // is rounded by 5 pixels.
            float[] radii = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // The bitmap repeats along the width and clamps along the height, so a narrow track
            // image tiles horizontally while its edge rows stretch vertically.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // Copying the colour filter keeps any tint the source bitmap drawable had.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // When clip is set, the shape is wrapped in a ClipDrawable, so the drawable's level
            // controls how much of it shows.
            if (clip) {
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    /**
     * Opens the camera on the executor supplied by the kind-17 CameraThreads, inside a trace
     * section named after the formatted id plus "#openCamera". Any throwable, including checked
     * camera exceptions, is rethrown unchecked through sneakyThrow.
     */
    public final void openCamera(String cameraId, CameraDevice.StateCallback callback) {
        try {
            CameraManager manager = (CameraManager) ((ValueProvider) this.primary).get();
            String sectionName = JsonFormatter.format(cameraId).concat("#openCamera");
            try {
                Trace.beginSection(sectionName);
                manager.getClass();
                CameraThreads threads = (CameraThreads) this.secondary;
                // The executor is lazy and is created on first use here; a null value fails the
                // following getClass check before openCamera is called.
                Executor executor = (Executor) threads.executor.getValue();
                executor.getClass();
                manager.openCamera(cameraId, executor, callback);
            }
            finally {
                // Ends the trace section even when openCamera throws, so begin and end calls stay
                // balanced.
                Trace.endSection();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the input method service through the view's context on first call and caches it in
     * secondary; a missing service throws a NullPointerException at getClass.
     */
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager manager = (InputMethodManager) this.secondary;
        if (manager == null) {
            Object service = ((View) this.primary).getContext().getSystemService("input_method");
            service.getClass();
            manager = (InputMethodManager) service;
            this.secondary = manager;
        }
        return manager;
    }

    /**
     * Undoes one successful tryBlock. With one tryBlock the count goes from 0 to 1, the first
     * unblock2 brings it back to 0, and a second unblock2 drops it to -1 and throws. The count is
     * left at -1 because the decrement happens before the check.
     */
    public final void unblock2() {
        synchronized (this) {
            ((AtomicInteger)this.primary).decrementAndGet();
            if (((AtomicInteger)this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
            return;
        }
    }

    /**
     * Scans for units of type 1 and parses each into a sequence header stored in secondary. Every
     * later type-1 unit overwrites the earlier one, so the last one wins. An unsupported header
     * stores null, and a list without type-1 units leaves secondary untouched.
     */
    public final void buildChanges(ArrayList<ObuEntry> units) {
        for (int index = 0; index < units.size(); ++index) {
            if (units.get(index).type != 1) continue;
            ObuEntry unit = units.get(index);
            SequenceHeaderData header = null;
            try {
                header = new SequenceHeaderData(unit);
            }
            catch (ObuParser.NotYetImplementedException ignored) {
                // unsupported headers are stored as null
            }
            this.secondary = header;
        }
    }

    // Records an edit in the change list, merging it into the given change when there is one.
    public final void addChange(TextChange change, int start, int end, int length, boolean flagged) {
        // Changes are appended to secondary; primary holds the list copied from a previous holder.
        EntryList3 changes = (EntryList3) this.secondary;
        int size = changes.size;
        int offset;
        if (size == 0) {
            offset = 0;
        } else {
            if (size == 0) {
                CollectionErrors.noSuchElement("MutableVector is empty.");
                return;
            }
            // The last change's end minus its originalEnd is the running shift between current and
            // original positions. For example, end 10 with originalEnd 7 gives an offset of 3.
            TextChange last = (TextChange) changes.items[size - 1];
            offset = last.end - last.originalEnd;
        }
        if (change == null) {
            // A new change maps back through the offset. With offset 3, start 12, end 15 and
            // length 2, it gets originalStart 9, originalEnd 12, start 12 and end 17.
            int originalStart = start - offset;
            change = new TextChange(flagged, start, end + length, originalStart, end - start + originalStart);
        } else {
            // Merging keeps the change flagged once any merged edit was flagged.
            change.flagged = change.flagged || flagged;
            if (change.start > start) {
                change.start = start;
                // An earlier start moves both the current and the original start to the raw start
                // value.
                change.originalStart = start;
            }
            int currentEnd = change.end;
            if (end > currentEnd) {
                // Extending the end keeps the existing gap between end and originalEnd. With end
                // 20 and originalEnd 18, the gap is 2, so a new end of 25 gives originalEnd 23.
                int originalOffset = currentEnd - change.originalEnd;
                change.end = end;
                change.originalEnd = end - originalOffset;
            } else {
                end = currentEnd;
            }
            // The resulting end is the larger of the two ends plus length.
            change.end = end + length;
        }
        // The change is appended in both the new and the merged case.
        changes.add(change);
    }

    /**
     * Succeeds and counts one more block only while the flag in secondary is false; when the flag
     * is set it returns false and leaves the count alone. Locking on this keeps the check and the
     * increment together with respect to unblock2.
     */
    public final boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Empties only primary; the list in secondary that addChange appends to is kept.
     */
    public final void clearChanges() {
        ((EntryList3) this.primary).clear();
    }

    @Override
    public final float getMaxZoomRatio() {
        switch (this.kind) {
            case 7:
                return ((Number)((Range)this.secondary).getUpper()).floatValue();
            default:
                break;
        }
        CameraConfig metadata = ((CameraMetadataHolder) this.primary).metadata;
        float ratio = 1.0f;
        Object fallback = 1.0f;
        Object value = ((CameraCharacteristicsAccess) metadata).getCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        Float maxZoom = (Float) (value != null ? value : fallback);
        float maxValue = maxZoom;
        if (Math.abs(maxValue) < Math.ulp(Math.abs(maxValue)) * 2.0) {
            if (AppUtils2.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
        } else {
            ratio = maxZoom;
        }
        return ratio;
    }

    @Override
    public final float getMinZoomRatio() {
        switch (this.kind) {
            case 7:
                return ((Number)((Range)this.secondary).getLower()).floatValue();
        }
        return 1.0f;
    }

    @Override
    public final String getName() {
        AppPreferences preferences = ((CourseSyncRequests)this.primary).prefs;
        String courseKey = (String)this.secondary;
        preferences.getClass();
        courseKey.getClass();
        return preferences.sharedPreferences.getString("coursesUploadFingerprint:".concat(courseKey), null);
    }

    @Override
    public final RequestResult getCaptureRequestKeys(CaptureRequestProcessor processor) {
        processor.getClass();
        switch (this.kind) {
            case 7:
                ArrayList list = CollectionsKt.arrayListOf(new CaptureRequest.Key[]{CaptureRequest.CONTROL_ZOOM_RATIO});
                if (Build.VERSION.SDK_INT >= 34) {
                    list.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE);
                }
                return processor.clearKeys(list);
            default:
                return processor.clearKeys(CollectionUtils.listOf(CaptureRequest.SCALER_CROP_REGION));
        }
    }

    @Override
    public final long getTimestamp() {
        AppPreferences preferences = ((CourseSyncRequests)this.primary).prefs;
        String courseKey = (String)this.secondary;
        preferences.getClass();
        courseKey.getClass();
        return preferences.sharedPreferences.getLong("coursesUploadedAtMs:" + courseKey, 0L);
    }

    /**
     * Same lazy caching as getInputMethodManager, but looks the clipboard service up through the
     * Context in primary.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager;
        ClipboardManager cached = (ClipboardManager) this.secondary;
        if (cached == null) {
            Object service = ((Context) this.primary).getSystemService("clipboard");
            service.getClass();
            manager = (ClipboardManager) service;
            this.secondary = manager;
            return manager;
        }

        return cached;
    }

    @Override
    public void onValueChanged(int index, float value) {
    }

    @Override
    public final RequestResult createZoomRequest(float zoomRatio, CaptureRequestProcessor processor) {
        processor.getClass();
        switch (this.kind) {
            case 7:
                float minRatio = this.getMinZoomRatio();
                if (zoomRatio <= this.getMaxZoomRatio() && minRatio <= zoomRatio) {
                    Map parameters = MapCopier.mutableMapOf(new Pair2[]{new Pair2(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(zoomRatio))});
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 34) {
                        CameraHelper helper = CameraConfig.HELPER;
                        CameraConfig metadata = ((CameraMetadataHolder)this.primary).metadata;

                        helper.getClass();
                        metadata.getClass();

                        if (sdkInt >= 34) {
                            int[] overrides = (int[]) ((CameraCharacteristicsAccess) metadata).getCharacteristic(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
                            // On API level 34 and later, the override entry is added only when the
                            // camera lists value 1 among its available settings overrides.
                            if (overrides != null && ArrayOps.contains(overrides, 1)) {
                                parameters.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                            }
                        }
                    }
                    return processor.setParameters(parameters, UpdateMode.DEFAULT);
                }
                // A ratio outside the range reaches failRequirement; the null return below runs
                // only if that call returns normally.
                CoroutineErrors.failRequirement("Failed requirement.");
                return null;
        }

        float ratio = zoomRatio;
        Rect activeArray = (Rect)this.secondary;
        // A ratio within two ulps of zero would divide by zero below, so it is logged and replaced
        // with 1.0, which selects the whole active array.
        if (Math.abs(ratio) < Math.ulp(Math.abs(ratio)) * 2.0) {
            if (AppUtils2.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
            }
            ratio = 1.0f;
        }
        // For a 4000x3000 array at ratio 2.0, the crop is 2000x1500 starting at (1000, 750),
        // giving Rect(1000, 750, 3000, 2250); the float edges are truncated to ints.
        float cropWidth = activeArray.width() / ratio;
        float cropHeight = activeArray.height() / ratio;
        float left = (activeArray.width() - cropWidth) / 2.0f;
        float top = (activeArray.height() - cropHeight) / 2.0f;
        int cropLeft = (int)left;
        int cropTop = (int)top;
        int cropRight = (int)(left + cropWidth);
        int cropBottom = (int)(top + cropHeight);
        Rect cropRegion = new Rect(cropLeft, cropTop, cropRight, cropBottom);

        Map parameters = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        parameters.getClass();
        return processor.setParameters(parameters, UpdateMode.DEFAULT);
    }

    /**
     * Returns the value held by the holder in secondary; any creation and caching is done by that
     * holder.
     */
    public final InputMethodManager getInputMethodManagerLazy() {
        return (InputMethodManager)((CacheValueHolder)this.secondary).getValue();
    }

    // Moves the destination back up to its parent once an allowed element has been copied.
    @Override
    public final void onTap(DomNode node) {
        // Only elements with an allowed tag move the destination back up. onRelease only moves it
        // down for those same elements, so the two callbacks keep the destination depth in step.
        if (node instanceof DomElement) {
            TagPolicy policy = (TagPolicy) ((EventHandler)this.secondary).policy;
            String normalName = ((DomElement) node).tag.normalName;
            if (policy.allowedTags.contains(TagName.valueOf(normalName))) {
                this.primary = ((DomElement)this.primary).parent;
            }
        }
    }

    // Copies allowed elements with their permitted attributes, and text, into the destination.
    @Override
    public final void onRelease(DomNode node) {
        TagPolicy policy = (TagPolicy) ((EventHandler) this.secondary).policy;
        if (node instanceof DomElement) {
            DomElement source = (DomElement) node;
            TagInfo tag = source.tag;
            String normalName = tag.normalName;
            if (policy.allowedTags.contains(TagName.valueOf(normalName))) {
                // The clone starts with all of its attributes removed, so only attributes that
                // pass the filters below reach the copy.
                DomElement copy = source.shallowClone();
                String tagName = tag.name;
                HtmlAttributes copyAttributes = copy.getAttributes();
                if (copy.attributes != null) {
                    if (copy.hasAttributes()) {
                        HtmlAttributes existing = copy.getAttributes();
                        CollectionIterator2 clearIterator = new CollectionIterator2(existing);
                        while (clearIterator.hasNext()) {
                            clearIterator.next();
                            clearIterator.remove();
                        }
                    }
                    if (copy.attributes.size == 0) {
                        copy.attributes = null;
                    }
                }
                HtmlAttributes sourceAttributes = source.getAttributes();
                sourceAttributes.getClass();
                CollectionIterator2 iterator = new CollectionIterator2(sourceAttributes);
                while (iterator.hasNext()) {
                    HtmlAttribute attribute = (HtmlAttribute) iterator.next();
                    // Only attributes the policy accepts for this tag and element are copied.
                    if (!policy.isSafeAttribute(tagName, source, attribute)) continue;
                    String key = attribute.key;
                    String value = HtmlAttributes.stringValue(attribute.value);
                    // URL attributes are copied as absolute URLs; when resolution gives an empty
                    // string, the raw value is kept instead.
                    if (policy.isUrlAttribute(TagName.valueOf(tagName), new AttributeKey(AppUtils.normalize(key)))) {
                        value = source.absUrl(key);
                        if (value.isEmpty()) {
                            value = HtmlAttributes.stringValue(attribute.value);
                        }
                    }
                    // The source range of each attribute is recorded against the copied attribute.
                    SourceRange range = sourceAttributes.sourceRange(key);
                    copyAttributes.put(key, value);
                    AttributeRanges.track(copyAttributes, key, range);
                }

                // Attributes the policy forces onto this tag are gathered here and later override
                // any copied value with the same key.
                HtmlAttributes enforced = new HtmlAttributes();
                TagName tagKey = TagName.valueOf(tagName);
                HashMap enforcedAttributes = policy.enforcedAttributes;
                if (enforcedAttributes.containsKey(tagKey)) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) enforcedAttributes.get(tagKey)).entrySet()) {
                        enforced.put(((AttributeKey) entry.getKey()).value, ((MessageWrapperException) entry.getValue()).value);
                    }
                }
                // For anchors whose enforced rel is "nofollow", the rel is dropped when the link's
                // host matches the non-empty host of the document base, compared
                // case-insensitively, so same-site links are not marked.
                if (source.nameIs("a") && enforced.get("rel").equals("nofollow")) {
                    String href = source.absUrl("href");
                    if (!href.isEmpty()) {
                        try {
                            URL baseUrl = new URL(source.baseUri());
                            URL linkUrl = new URL(href);
                            String host = baseUrl.getHost();
                            if (!host.isEmpty() && host.equalsIgnoreCase(linkUrl.getHost())) {
                                int relIndex = enforced.indexOfKey("rel");
                                if (relIndex != -1) {
                                    enforced.removeAt(relIndex);
                                }
                            }
                        }
                        catch (MalformedURLException ignored) {
                            // links that cannot be parsed keep the enforced rel
                        }
                    }
                }
                CollectionIterator2 enforcedIterator = new CollectionIterator2(enforced);
                while (enforcedIterator.hasNext()) {
                    HtmlAttribute attribute = (HtmlAttribute) enforcedIterator.next();
                    // Any copied attribute with the same key is removed first, so the enforced
                    // value replaces it instead of sitting next to it.
                    int existingIndex = copyAttributes.findKey(attribute.key);
                    if (existingIndex != -1) {
                        copyAttributes.removeAt(existingIndex);
                    }
                    copyAttributes.put(attribute.key, HtmlAttributes.stringValue(attribute.value));
                }
                copy.getAttributes().addAll(copyAttributes);
                ((DomElement)this.primary).appendChild(copy);
                // The destination moves down into the new copy, so nodes released next attach
                // under it until onTap moves it back up.
                this.primary = copy;
            }
            // A disallowed element is not copied and leaves the destination unchanged, so nodes
            // handled after it still attach to the current destination.
            return;
        }
        // Text nodes are copied into the current destination whatever their parent's tag is.
        if (node instanceof PlainTextNode) {
            ContentNode textNode = (PlainTextNode) node;
            PlainTextNode textCopy = new PlainTextNode(textNode.getContent());
            ((DomElement)this.primary).appendChild(textCopy);
            return;
        }
        // Raw data nodes are copied only when their parent's tag is allowed.
        if (node instanceof RawDataNode) {
            String parentName = ((ContentNode) node).parent.tag.normalName;
            if (policy.allowedTags.contains(TagName.valueOf(parentName))) {
                ContentNode dataNode = (RawDataNode) node;
                RawDataNode dataCopy = new RawDataNode(dataNode.getContent());
                ((DomElement)this.primary).appendChild(dataCopy);
            }
        }
    }

    public final boolean isEnabledAt(int index) {
        // Reads the boolean stored for this key; a key that is not present reads as false.
        return ((BooleanKeySet)this.primary).keys.get(index);
    }

    public final boolean isTrue() {
        // Unboxes the thunk's result, so a null result throws a NullPointerException.
        return (Boolean)((Thunk)this.primary).invoke();
    }

    /**
     * Number key listeners and listeners that are already emoji-aware are returned unchanged, null
     * stays null, and any other listener is wrapped once.
     */
    public final KeyListener wrapKeyListener(KeyListener listener) {
        boolean isNumberListener = listener instanceof NumberKeyListener;
        if (isNumberListener) {
            return listener;
        }
        if (listener instanceof EmojiAwareKeyListener) {
            return listener;
        }
        if (listener == null) {
            return null;
        }
        if (listener instanceof NumberKeyListener) {
            return listener;
        }
        return new EmojiAwareKeyListener(listener);
    }

    /**
     * Kind 1 reads the seek bar's indeterminate and progress drawables and replaces them with
     * wrapped versions. Every other kind treats primary as an EditText, reads one boolean
     * attribute that defaults to true, and applies it through setEnabledState.
     */
    public void loadStyledAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean defaultEnabled = true;
        Drawable drawable;
        AnimationDrawable animation;
        Drawable frameDrawable;
        switch (this.kind) {
            case 1:
                AbsSeekBar seekBar = (AbsSeekBar) this.primary;

                Holder67 attributes = Holder67.obtain(seekBar.getContext(), attrs, PROGRESS_DRAWABLE_ATTRS, defStyleAttr);
                drawable = attributes.getDrawable(0);

                if (drawable != null) {
                    // Animated indeterminate drawables are rebuilt frame by frame, keeping each
                    // frame's duration and the one-shot setting, with every frame wrapped and
                    // clipped.
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable source = (AnimationDrawable) drawable;
                        int frameCount = source.getNumberOfFrames();
                        animation = new AnimationDrawable();
                        animation.setOneShot(source.isOneShot());
                        for (int frame = 0; frame < frameCount; frame++) {
                            // 10000 is the top of the drawable level range, so each clipped frame
                            // shows in full.
                            int level = 10000;
                            frameDrawable = this.wrapDrawable(source.getFrame(frame), true);
                            frameDrawable.setLevel(level);
                            animation.addFrame(frameDrawable, source.getDuration(frame));
                        }
                        animation.setLevel(10000);
                        drawable = animation;
                    }
                    seekBar.setIndeterminateDrawable(drawable);
                }
                drawable = attributes.getDrawable(1);

                if (drawable != null) {
                    // The outer progress drawable is not clipped as a whole; only its progress
                    // layers are clipped, through the layer branch of wrapDrawable.
                    seekBar.setProgressDrawable(this.wrapDrawable(drawable, false));
                }
                // The attribute wrapper is recycled only on this normal path; an exception above
                // would skip it.
                attributes.recycle();
                return;
            default:
                TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, StyleableArrays.EDIT_TEXT_ATTRS, defStyleAttr, 0);
                boolean enabled = true;
                try {
                    if (array.hasValue(14)) {
                        int index = 14;
                        enabled = array.getBoolean(index, defaultEnabled);
                    }

                } finally {
                    // The typed array is recycled even when reading it throws.
                    array.recycle();
                }

                this.setEnabledState(enabled);
                return;
        }
    }

    public final AutofillId newAutofillId2(long virtualId) {
        // Creates a virtual child autofill id under the view's own id, through the content capture
        // session kept in secondary.
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View)this.primary).getAutofillId(), virtualId);
    }

    /**
     * Tells every registered session state callback that the session handle in primary was closed;
     * the camera id is only checked for null.
     */
    public final void notifyClosed(String cameraId) {
        cameraId.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackHolder) this.secondary).callbacks) {
            callback.onClosed((SessionHandle) this.primary);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 21:
                // Prints each change as (originalStart,originalEnd)->(start,end), with commas
                // between entries but not after the last. One change from (3,5) to (3,8) gives
                // "ChangeList(changes=[(3,5)->(3,8)])".
                StringBuilder stringBuilder = new StringBuilder("ChangeList(changes=[");
                EntryList3 changes = (EntryList3) this.primary;
                Object[] items = changes.items;
                int size = changes.size;
                for (int index = 0; index < size; ++index) {
                    TextChange change = (TextChange) items[index];
                    int originalStart = change.originalStart;
                    int originalEnd = change.originalEnd;
                    int start = change.start;
                    int end = change.end;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("(");
                    stringBuilder2.append(originalStart);
                    stringBuilder2.append(",");
                    stringBuilder2.append(originalEnd);
                    stringBuilder2.append(")");
                    stringBuilder2.append("->(").append(start).append(",").append(end).append(")");
                    stringBuilder.append(stringBuilder2.toString());
                    if (index < ((EntryList3) this.primary).size - 1) {
                        stringBuilder.append(", ");
                    }


                }

                stringBuilder.append("])");
                return stringBuilder.toString();
        }
        // Every kind other than 21 uses the default Object representation.
        return super.toString();
    }

    /**
     * Reports a failed configuration of the session handle in primary to every registered
     * callback.
     */
    public final void notifyConfigureFailed(String cameraId) {
        cameraId.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackHolder) this.secondary).callbacks) {
            callback.onConfigureFailed((SessionHandle) this.primary);
        }
    }

    /**
     * Reports a configured session handle in primary to every registered callback.
     */
    public void notifyConfigured(String cameraId) {
        cameraId.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackHolder) this.secondary).callbacks) {
            callback.onConfigured((SessionHandle) this.primary);
        }
    }

    /**
     * Returns null for a null connection and returns an already wrapped connection as is, so
     * wrapping never nests; any other connection is wrapped with the editor info and the EditText
     * from secondary.
     */
    public final EmojiAwareInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        Format2 format = (Format2)this.secondary;
        if (connection == null) {
            return null;
        }
        if (connection instanceof EmojiAwareInputConnection) {
            return (EmojiAwareInputConnection)connection;
        }
        return new EmojiAwareInputConnection(info, connection, (EditText) format.editText);
    }

    /**
     * Forwards the destroy event to the wrapped callback, then tears down the delegate's action
     * mode UI: it cancels a pending popup show, fades the action mode view out after cancelling
     * any earlier fade, clears the action mode, requests new insets and refreshes the delegate
     * state.
     */
    public final void onDestroyActionMode2(ChaChaCipherBase mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper)this.primary;
        ((ActionMode.Callback)wrapper.callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode));
        ActivityDelegate delegate = (ActivityDelegate)this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator previous = delegate.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }
            ViewAnimator animation = ViewCompatUtils.animate(delegate.actionModeView);
            animation.alpha(0.0f);
            delegate.fadeAnimation = animation;
            // A kind-2 listener receives this holder and handles the end of the fade animation.
            animation.setListener(new ViewListener(this, (byte) 2));
        }
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        WeakHashMap viewCache = ViewCompatUtils.viewCache;
        subDecor.requestApplyInsets();
        delegate.refreshState();
    }

    /**
     * Requests new insets, then hands the callback a menu wrapper cached per menu builder, so
     * repeated prepares of the same menu reuse one wrapper.
     */
    public final boolean onPrepareActionMode(ChaChaCipherBase mode, LaneItem menuBuilder) {
        View subDecor = ((ActivityDelegate)this.secondary).subDecor;
        WeakHashMap viewCache = ViewCompatUtils.viewCache;
        subDecor.requestApplyInsets();
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper)this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        WrappedActionMode actionMode = wrapper.getActionModeWrapper(mode);
        MenuCache menus = (MenuCache) wrapper.menus;
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new WrappedMenu((Context) wrapper.context, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return callback.onPrepareActionMode(actionMode, menu);
    }

    /**
     * Posts the outcome to the executor in secondary: result 0 delivers the typeface, and any
     * other result delivers that failure code.
     */
    public final void dispatchTypeface(FontResult fontResult) {
        HandlerExecutor executor = (HandlerExecutor)this.secondary;
        CameraStreamMap cameraStreamMap = (CameraStreamMap)this.primary;
        int result = fontResult.result;

        if (result == 0) {

            executor.execute(new TypefaceTask(cameraStreamMap, fontResult.typeface, (byte) 2));
        }
        else {
            executor.execute(new FailureTask(cameraStreamMap, result));
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast a no-op at runtime, so the original throwable
        // propagates unchanged and no RuntimeException is ever returned. Callers write throw
        // sneakyThrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
