/*
 * Packs many small callbacks into one Function0: the constructor stores a kind byte and two
 * captured objects, and invoke casts those objects to the types that kind expects and runs the
 * matching branch. Branches cover UI state updates, clipboard and browser actions, cropping an
 * image to JPEG, HTTP calls with redirects handled by hand, trimming and publishing a back stack,
 * sync checks, preference writes and a walk over a hashed slot set. Most branches return the unit
 * value; the rest return a computed value such as a byte array, a Boolean, a response, a pair or a
 * packed offset. Any throwable from a branch is rethrown unchanged, so checked exceptions pass
 * through invoke undeclared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.landevia.app.tigerduck.network.MoodleSession;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.shared.CredentialPostKt;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;

// Zero-argument lambda whose body is chosen by `kind`
public final class DispatchingLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value without its own case runs the default slot-set
     * branch.
     */
    public final byte kind;
    /**
     * The runtime types of both captured objects depend on kind; a mismatch throws
     * ClassCastException inside invoke, so every constructor call must pair kind with matching
     * arguments.
     */
    public final Object first;
    public final Object second;

    // Builds the kind 9 lambda
    public DispatchingLambda(BackStack entries, BackStackOwner entry, boolean ignore) {
        this.kind = 9;
        this.first = entries;
        this.second = entry;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
                case 0: {
                    // Opens the Moodle profile editor in the in-app browser, or through the fallback opener
                    Function0 onDismiss = (Function0) first;
                    Context ctx = (Context) second;
                    // The dismiss callback runs before the page opens, whether or not the in-app
                    // browser succeeds.
                    onDismiss.invoke();

                    // getClass() on an argument acts as a null check: a null context throws
                    // NullPointerException before any browser call.
                    ctx.getClass();
                    // The browser preference is read from the shared settings for this context; a
                    // false result from openInAppBrowser sends the same address to the fallback
                    // opener instead.
                    if (!InAppBrowserLauncher.openInAppBrowser(ctx, "https://moodle2.landevia.edu.tw/user/edit.php",
                            (BrowserPreference) ((MutableState2) QuirkHolder.shared.get(ctx).settings.browserMode).getValue())) {
                        ColorSpec3.create(ctx, false).openUrl(ctx, "https://moodle2.landevia.edu.tw/user/edit.php", null);
                    }
                    return unit;
                }
                case 1: {
                    MutableState fImportResult = (MutableState) first;
                    IntState eUiState = (IntState) second;
                    // Acts only on a true flag, so the counter grows once for each true-to-false
                    // change; calls made while the flag is false change nothing.
                    if (((Boolean) fImportResult.getValue()).booleanValue()) {
                        fImportResult.setValue(false);
                        eUiState.setIntValue(eUiState.getIntValue() + 1);
                    }
                    return unit;
                }
                case 2: {
                    Context context = (Context) second;
                    String str = ((ContactEmail) first).address;
                    // getSystemService can return null, and then nothing is copied; otherwise the
                    // address becomes the primary clip as plain text.
                    ClipboardManager primary = context.getSystemService(ClipboardManager.class);
                    if (primary != null) {
                        primary.setPrimaryClip(ClipData.newPlainText("email", str));
                    }
                    return unit;
                }
                case 3: {
                    ((Function1) first).invoke(((ContactEmail) second).address);
                    return unit;
                }
                case 4: {
                    Bitmap bitmap = (Bitmap) first;
                    Rect2 relRect = (Rect2) second;
                    // The output is always 512 by 512 pixels whatever the crop's shape, so a crop
                    // that is not square gets stretched.
                    Bitmap createBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);

                    createBitmap.getClass();
                    try {
                        Canvas canvas = new Canvas(createBitmap);
                        // -1 as an ARGB int is opaque white, so any area the drawn bitmap does not
                        // cover comes out white in the JPEG.
                        canvas.drawColor(-1);
                        // The crop's float edges are rounded to whole pixels, for example a left
                        // edge of 10.4 becomes 10, and that source region is scaled into the full
                        // 512 by 512 target.
                        canvas.drawBitmap(bitmap, new Rect(MathUtils.roundToInt(relRect.left), MathUtils.roundToInt(relRect.top), MathUtils.roundToInt(relRect.right), MathUtils.roundToInt(relRect.bottom)), new Rect(0, 0, 512, 512), new Paint(2));
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                        byte[] buf;
                        try {
                            // Writes a JPEG at quality 90. On any failure the stream is closed
                            // through Closeables.closeFinally with that failure before it
                            // propagates; on success it is closed right after this try.
                            createBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                            buf = byteArrayOutputStream.toByteArray();
                        } catch (Throwable exc) {
                            try {
                                throw exc;
                            } finally {
                                Closeables.closeFinally(byteArrayOutputStream, exc);
                            }
                        }
                        byteArrayOutputStream.close();

                        buf.getClass();
                        return buf;
                    } finally {
                        createBitmap.recycle();
                    }
                }
                case 5: {
                    DiscussionViewModel fBookmarks = (DiscussionViewModel) first;
                    List list = (List) second;
                    fBookmarks.getClass();
                    list.getClass();

                    WritableState saved = fBookmarks.listState;
                    // Equality, not identity, decides here: an equal list leaves both the state
                    // and the selection untouched.
                    if (!Intrinsics.areEqual(saved.getValue(), list)) {
                        saved.setValue(list);
                        // Selection keys missing from the new list are dropped, so the selection
                        // keeps only keys that are still present.
                        fBookmarks.selection.keys.retainAll((Collection) ListUtils.asCollection(list));
                    }
                    return unit;
                }
                case 6: {
                    Function1 onFocus = (Function1) first;
                    MoodleMember group = (MoodleMember) second;
                    onFocus.invoke(group);
                    return unit;
                }
                case 7: {
                    MoodleSession session = (MoodleSession) first;
                    HttpClientWrapper connection = (HttpClientWrapper) second;

                    // The edit path is resolved against the session's base URL, and getClass()
                    // then turns a null resolution into NullPointerException before anything
                    // loads.
                    ParsedUrl url = session.baseUrl.resolve("/user/edit.php");
                    url.getClass();
                    return MoodleSession.load(connection, url);
                }
                case 8: {
                    HttpClientWrapper connection2 = (HttpClientWrapper) first;
                    RequestBuilder builder2 = (RequestBuilder) second;
                    HttpRequest request = new HttpRequest(builder2);
                    // Only a copy of the client's builder is changed, so connection2 keeps its own
                    // settings; with automatic redirects and retries off, a redirect response
                    // comes back to this code instead of being followed.
                    ClientBuilder clientBuilder = connection2.newBuilder();
                    clientBuilder.followRedirects = false;
                    clientBuilder.followSslRedirects = false;
                    clientBuilder.retryOnConnectionFailure = false;
                    HttpResponse fetch = new HttpClientWrapper(clientBuilder).newCall(CredentialPostKt.sentOnce(request)).execute();
                    int code = fetch.code;
                    HttpRequest sentRequest = fetch.request;
                    // Stays null when a redirect is not followed, so callers must handle a null
                    // response.
                    HttpResponse result = null;
                    // A response that is not a redirect is returned still open, and the caller
                    // then owns closing it.
                    if (!fetch.isRedirect) {
                        result = fetch;
                    } else {
                        // Redirects are followed by hand; the redirect response is closed afterwards
                        try {
                            String location = HttpResponse.header(fetch, "Location");
                            if (location != null) {
                                // Location is resolved against the URL of the request that was
                                // actually sent, so relative values work; an unresolvable value
                                // leaves the result null.
                                ParsedUrl redirectUrl = sentRequest.url.resolve(location);
                                if (redirectUrl != null) {
                                    // A redirect is followed only when its code is in
                                    // FOLLOWED_AS_GET and the target is secure. The follow-up is a
                                    // GET rebuilt from the sent request and runs on connection2,
                                    // not on the restricted copy.
                                    if (CredentialPostKt.getFOLLOWED_AS_GET().contains(code) && redirectUrl.isSecure()) {
                                        RequestBuilder redirectBuilder = sentRequest.newBuilder();
                                        redirectBuilder.url = redirectUrl;
                                        redirectBuilder.useGet();
                                        result = new HttpCall(connection2, new HttpRequest(redirectBuilder)).execute();
                                    } else {
                                        CredentialPostKt.getFOLLOWED_WITH_FORM().contains(code);
                                    }
                                }
                            }
                        } catch (Throwable exc) {
                            try {
                                throw exc;
                            } finally {
                                Closeables.closeFinally(fetch, exc);
                            }
                        }
                        // On the normal path the redirect response is closed after any follow-up
                        // call, while the follow-up response is left open for the caller.
                        fetch.close();
                    }
                    return result;
                }
                case 9: {
                    // Keeps the entries before the first occurrence of the given entry
                    BackStack entries = (BackStack) first;
                    BackStackOwner tab = (BackStackOwner) second;
                    // Null check: a null entry throws before the lock is taken.
                    tab.getClass();

                    // The list is read and replaced under entries.lock, so no other holder of that
                    // lock can change it in between.
                    synchronized (entries.lock) {
                        MutableState2 state = entries.entries;
                        Iterable current = (Iterable) state.getValue();
                        ArrayList kept = new ArrayList<>();
                        // Example: entries [A, B, C, B] trimmed at B leave [A]; if the entry is
                        // absent, every entry is kept.
                        for (Object item : current) {
                            if (Intrinsics.areEqual((BackStackOwner) item, tab)) {
                                break;
                            }
                            kept.add(item);
                        }
                        state.updateState(null, kept);
                    }
                    return unit;
                }
                case 10: {
                    BackEventHandler scaffoldState = (ScaffoldBackHandler) first;
                    ReadableState entriesState = (MutableState) second;
                    // Back handling is enabled only when there are at least two entries.
                    scaffoldState.setEnabled(((List) entriesState.getValue()).size() > 1);

                    // The first entry becomes the current info and the rest, in order, the back
                    // info, while forward info is always empty; for example [A, B, C] gives
                    // current A and back [B, C].
                    BackStackEntryInfo fav = new BackStackEntryInfo((BackStackOwner) ListUtils.first((List) entriesState.getValue()));
                    List list = ListUtils.toList(ListUtils.drop(1, (List) entriesState.getValue()));
                    ArrayList arrayList = new ArrayList(list.size());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.add(new BackStackEntryInfo((BackStackOwner) list.get(i)));
                    }
                    scaffoldState.currentInfo = fav;
                    scaffoldState.backInfo = arrayList;
                    scaffoldState.forwardInfo = CollectionsKt.emptyList();
                    BackEventDispatcher dispatcher = scaffoldState.dispatcher;
                    // The registry is told only when both the dispatcher and its registry exist;
                    // otherwise the new info is stored but no one is notified.
                    if (dispatcher != null) {
                        BackHandlerRegistry registry = dispatcher.registry;
                        if (registry != null) {
                            registry.onHandlerUpdated(scaffoldState);
                        }
                    }
                    return unit;
                }
                case 11: {
                    Density density = (Density) first;
                    IntState eUiState2 = (IntState) second;
                    // The 56 dp width is rounded to whole pixels, and x is half of what remains of
                    // the int state value after subtracting it; float division keeps half pixels.
                    // Example at density 3 with a value of 1081: 168 px, so x = (1081 - 168) / 2 =
                    // 456.5.
                    int fraction = density.roundToPx(56.0f);
                    float x = (eUiState2.getIntValue() - fraction) / 2.0f;
                    // y is 12 dp converted to pixels without rounding.
                    float y = density.toPx(12.0f);
                    // Packs both floats into one long: x in the high bits, y in the low bits
                    long downOffsetForCompactMascot = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new OffsetMath(downOffsetForCompactMascot);
                }
                case 12: {
                    final PendingCounter ingestConsent = (PendingCounter) first;
                    final PendingAction onConsentGranted = (PendingAction) second;
                    // The action runs only while the counter reads zero; any other count skips it,
                    // and nothing here retries later.
                    if (((AtomicCounter) ingestConsent.counter).get() == 0) {
                        onConsentGranted.invoke();
                    }
                    return unit;
                }
                case 13: {
                    NotificationPermissionHelper permissionHelper = (NotificationPermissionHelper) first;
                    PermissionEvent permissionChange = (PermissionEvent) second;
                    permissionHelper.onPermissionChanged(permissionChange.permission);
                    return unit;
                }
                case 14: {
                    NotificationSyncManager reminders = (NotificationSyncManager) first;
                    AssignmentSyncValues syncedSnapshot2 = (AssignmentSyncValues) second;
                    // True when the assignment flag is set or the current snapshot no longer
                    // equals the synced one; the snapshot is not computed at all when the flag is
                    // set.
                    return reminders.assignmentFlag.isSet() || !reminders.assignmentSnapshot().equals(syncedSnapshot2);
                }
                case 15: {
                    NotificationSyncManager courseReminders = (NotificationSyncManager) first;
                    ClassReminderSnapshot syncedSnapshot = (ClassReminderSnapshot) second;
                    // Same rule as the assignment check, using the course flag and course
                    // snapshot.
                    return courseReminders.courseFlag.isSet() || !courseReminders.courseSnapshot().equals(syncedSnapshot);
                }
                case 16: {
                    MessageReporter messaging = (MessageReporter) first;
                    MessagePayload name = (MessagePayload) second;
                    messaging.holder.latest.setValue(name);
                    return unit;
                }
                case 17: {
                    SyncRepository vuSupplier = (SyncRepository) first;
                    FlagSupplier fVuSupplier = (FlagSupplier) second;
                    // TRUE only when sync is enabled and the supplier returns true; with sync off,
                    // the supplier is never invoked.
                    return (!vuSupplier.settings.current().isSyncEnabled() || !((Boolean) fVuSupplier.invoke()).booleanValue()) ? Boolean.FALSE : Boolean.TRUE;
                }
                case 18: {
                    // Here the repository is the second captured object and the supplier the
                    // first, the reverse of kind 17; the same short-circuit applies, gated on the
                    // ASSIGNMENTS feature.
                    SyncRepository ups = (SyncRepository) second;
                    Function0 sta = (Function0) first;
                    return (!ups.settings.current().isEnabled(SyncFeature.ASSIGNMENTS) || !((Boolean) sta.invoke()).booleanValue()) ? Boolean.FALSE : Boolean.TRUE;
                }
                case 19: {
                    UiStateHolder holder = (UiStateHolder) first;
                    List incoming = (List) second;
                    ((MutableState2) holder.state).publish(incoming);
                    return unit;
                }
                case 20: {
                    MoodleRowState moodleRowState = (MoodleRowState) first;
                    MutableState verificationError = (MutableState) second;
                    // The error flag is set before submit runs, so the submit callback already
                    // sees it as true.
                    verificationError.setValue(Boolean.TRUE);
                    ((Function0) moodleRowState.onSubmit).invoke();
                    return unit;
                }
                case 21: {
                    // Pair of (1-based current position, item count)
                    Modifier5 pagerState = (Modifier5) first;
                    ItemList currentItems = (ItemList) second;
                    // The index passes through ComposeUiUtils.coerceInInt with bounds 0 and size -
                    // 1 and then gains 1; an empty list returns (0, 0) first, so those bounds are
                    // never inverted.
                    int i = pagerState.currentIndex();
                    int size2 = currentItems.items.size();
                    if (size2 > 0) {
                        int i2 = ComposeUiUtils.coerceInInt(i, 0, size2 - 1) + 1;
                        Integer valueOf = size2;
                        return new Pair2(Integer.valueOf(i2), valueOf);
                    }
                    return new Pair2(0, 0);
                }
                case 23: {
                    HolidayOverrideSync table = (HolidayOverrideSync) first;
                    List queue = (List) second;

                    // Both preference writes happen under table.lock, so other holders of that
                    // lock see the queued days and the override map updated together.
                    synchronized (table.lock) {
                        AppPreferences queuedPrefs = table.preferences;
                        // A LinkedHashSet drops repeated days while keeping the order in which
                        // they first appear.
                        LinkedHashSet queuedDates = new LinkedHashSet<>();
                        for (HolidayOverride override : (Iterable<HolidayOverride>) queue) {
                            queuedDates.add(override.day);
                        }
                        queuedPrefs.getClass();
                        SharedPreferences.Editor editor = queuedPrefs.sharedPreferences.edit();
                        editor.getClass();
                        // The day set is stored under the literal key through the helper and
                        // written with apply(), which updates memory at once and writes to disk
                        // asynchronously.
                        com.google.crypto.tink.shaded.protobuf.n.Q(editor, "holidayOverridesAwaitingUpload", queuedDates)
                                .apply();

                        final Map tombstones = table.preferences.holidayOverrides();
                        ArrayList tombArrived = new ArrayList<>();
                        for (HolidayOverride override : (Iterable<HolidayOverride>) queue) {
                            HolidayInfo info = override.info;
                            // Only overrides that carry info and whose day has no stored entry are
                            // added, each with a null second field; days already stored keep their
                            // entry.
                            if (info != null && !tombstones.containsKey(override.day)) {
                                tombArrived.add(new Pair2(override.day, new HolidayOverrideEntry(info, null)));
                            }
                        }
                        // The map is rewritten only when at least one new day was found.
                        if (!tombArrived.isEmpty()) {
                            table.preferences.setHolidayOverrides(MapCopier.plus(tombstones, tombArrived));
                        }
                    }
                    // Returns TRUE whenever both steps finish without throwing.
                    return Boolean.TRUE;
                }
                case 24: {
                    NotificationPermissionHelper cameraSink = (NotificationPermissionHelper) first;
                    PermissionType permissionGranted = (PermissionType) second;
                    cameraSink.onPermissionChanged(permissionGranted);
                    return unit;
                }
                case 25: {
                    PinMismatchQueue pinQueue = (PinMismatchQueue) first;
                    PinMismatch snapshot = (PinMismatch) second;
                    synchronized (pinQueue) {
                        // Identity comparison: the branch acts only if this exact mismatch is
                        // still the current one, so a late or repeated call after the queue has
                        // moved on does nothing.
                        if (pinQueue.currentMismatch.getValue() == snapshot) {
                            pinQueue.rejectedSets.add(snapshot.getSetId());
                            pinQueue.handledSets.add(snapshot.getSetId());
                            // remove() ensures this path completes the pending future at most once
                            // with FALSE; a set with no pending future is still marked rejected
                            // and handled.
                            CompletableFuture completableFuture = (CompletableFuture) pinQueue.pendingResults.remove(snapshot.getSetId());
                            if (completableFuture != null) {
                                completableFuture.complete(Boolean.FALSE);
                            }
                            // showNext runs inside the same monitor, so it sees the updated sets.
                            pinQueue.showNext();
                        }
                    }
                    return unit;
                }
                case 26: {
                    ProgressRunner task = (ProgressRunner) first;
                    ProgressCallback callback = (ProgressCallback) second;
                    task.progressCallback = callback;
                    return unit;
                }
                case 27: {
                    PreferenceFileHolder keyHost = (PreferenceFileHolder) first;
                    Context ctx2 = (Context) second;
                    return androidx.glance.appwidget.protobuf.o.m0(ctx2, keyHost.fileName);
                }
                case 28: {
                    String username = (String) first;
                    CourseSyncService outerSync = (CourseSyncService) second;
                    // True when there is no username or course names are allowed; settings are not
                    // read at all when the username is null.
                    return username == null || outerSync.settings.current().isAllowed(SyncFeature.COURSE_NAMES);
                }
                default: {
                    HashSlotSet slotSet = (HashSlotSet) first;
                    ElementConsumer consumer = (ElementConsumer) second;

                    Object[] slots = slotSet.elements;
                    long[] metadata = slotSet.metadata;
                    // metadata holds one long for every group of eight slots, and the scan stops
                    // at index length - 2, so a one-element array is never scanned.
                    int lastIndex = metadata.length - 2;

                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            // group is shifted right one byte per slot below, so its low byte
                            // always describes the current slot.
                            long group = metadata[groupIndex];
                            // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for each group before lastIndex and 7 for the
                                // group at lastIndex. Below lastIndex the difference is negative,
                                // its complement is non-negative, and >>> 31 gives 0; at lastIndex
                                // ~0 is -1 and >>> 31 gives 1. Example with lastIndex 2: groups 0
                                // and 1 scan 8 slots, and group 2 scans 7.
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & group) < 128L) {
                                        // The slot index is groupIndex * 8 + slot; for example
                                        // byte 3 of group 2 is slot 19.
                                        consumer.accept(slots[(groupIndex << 3) + slot]);
                                    }
                                    group >>= 8;
                                }
                                // Only the final group has fewer than eight slots, so this break
                                // ends the scan there; a final group skipped by the mask test ends
                                // at the lastIndex check instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke as the same object, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public DispatchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the captured objects in reverse order, second before first, and yields a lambda that
     * behaves like one made by the three-argument constructor.
     */
    public DispatchingLambda(Object second, Object first, boolean swapped, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original object is what gets thrown; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
