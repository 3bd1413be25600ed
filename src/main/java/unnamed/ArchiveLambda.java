/*
 * Packs many small no-argument callbacks into one Thunk class: a byte tag picks the branch of
 * invoke that runs, and three Object slots carry that branch's captured values, cast back to their
 * real types inside the case. The branches range from a double-press exit check and dialog confirm
 * handlers to extracting one archive entry into a size-capped cache folder, merging set changes
 * with compare-and-set loops, and settling bring-into-view requests. A tag must be paired with the
 * argument types its case expects, or the casts fail with ClassCastException. Any throwable from a
 * branch, checked IO errors included, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import org.apache.commons.compress.MemoryLimitException;
import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.zip.UnsupportedZipFeatureException;
import org.landevia.app.tigerduck.files.ArchiveProblemException;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

/**
 * Each instance is immutable once built; the tag fixes for good which case of invoke runs and how
 * the three slots are read.
 */
public final class ArchiveLambda implements Thunk {
    /**
     * Selects the switch case in invoke; tags with no case of their own fall through to the
     * default branch.
     */
    public final byte tag;
    public final Object receiver;
    public final Object second;
    public final Object first;

    /**
     * Builds the tag 9 variant, which stores first and second as the sidebar's expand and collapse
     * callbacks; the fourth argument is not kept.
     */
    public ArchiveLambda(SidebarState receiver, Function3 first, Function3 second, Function3 extra) {
        tag = 9;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (tag) {
            case 0: {
                // Tag 0 is a double-press check: a second call within 2000 ms finishes the
                // Activity, and any other call records the time and shows the message.
                Context receiver = (Context) this.receiver;
                String message = (String) first;
                TimestampHolder2 holder = (TimestampHolder2) second;
                long now = SystemClock.elapsedRealtime();
                // The stored timestamp is left unchanged on the finishing branch, so only the
                // first press of a pair starts the 2000 ms window.
                if (now - holder.getLastTimestamp() < 2000L) {
                    Activity activity = null;
                    // Finishing needs an Activity; a plain Context only ever gets the toast path,
                    // never a close.
                    if (receiver instanceof Activity) {
                        activity = (Activity) receiver;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    holder.setLastTimestamp(now);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(receiver, message, 0).show();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ArchiveError PASSWORD = ArchiveError.PASSWORD;
                ArchiveError TOO_LARGE = ArchiveError.TOO_LARGE;
                ArchiveError BROKEN = ArchiveError.BROKEN;
                ArchiveError UNSUPPORTED = ArchiveError.UNSUPPORTED;
                // Tag 4 extracts one requested entry from the archive into the receiver folder,
                // returns the resulting File, then trims the folder's other files.
                File receiver = (File) this.receiver;
                CacheValueHolder holder = (CacheValueHolder) first;
                ArchiveRequest request = (ArchiveRequest) second;
                receiver.mkdirs();
                ArchiveInput archive = (ArchiveInput) holder.getValue();
                ExtractionTimer timer = new ExtractionTimer();
                ArchiveError failure = request.failure;
                // A failure already recorded on the request, or an encrypted entry, is reported
                // before any file is created in the folder.
                if (failure != null) {
                    throw new ArchiveProblemException(failure, (Throwable) null);
                } else if (request.encrypted) {
                    throw new ArchiveProblemException(UNSUPPORTED, (Throwable) null);
                }
                // The deadline is 60 seconds past the timer's own clock reading and is handed to
                // every extractor so a slow or hostile archive stops in time.
                long deadlineMs = ((Number) timer.clock.invoke()).longValue() + 60000L;
                String extension = EntryNames.sanitizeExtension(request.extension);
                File target = new File(receiver,
                        StringJoin.join(request.id, "item-", extension.length() == 0 ? "" : ".".concat(extension)));
                // The temporary file sits in the same folder as the target, so the later rename
                // stays inside one directory and a half-written result never carries the target
                // name.
                File temp = File.createTempFile(target.getName() + ".", ".part", receiver);

                // This is the same error mapping as the listing in ArchiveListing case 3. The specific
                // IOException subclasses have to stay ahead of the IOException branch here too.
                try {
                    try {
                        FileOutputStream out = new FileOutputStream(Objects.requireNonNull(temp));
                        try {
                            // Ordinal 0 takes the zip path, ordinal 1 the single-entry path, and
                            // every other format is read as a stream.
                            ArchiveFormat format = ArchiveExtractor.probeFormat(archive);
                            int ordinal = format.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ArchiveExtractor.extractFromStream(archive, format, request, out, timer, deadlineMs);
                                } else {
                                    ArchiveExtractor.extractEntry(archive, request, out, timer, deadlineMs);
                                }
                            } else {
                                ArchiveExtractor.extractZipEntry(archive, request, out, timer, deadlineMs);
                            }
                        } catch (Throwable error) {
                            // The stream is closed on failure too, with any close error attached
                            // to the original throwable, which is then rethrown.
                            CloseUtils.closeSuppressed(out, error);
                            throw error;
                        }
                        CloseUtils.closeSuppressed(out, (Throwable) null);
                    } catch (ArchiveProblemException e) {
                        // Already-mapped errors and interruption errors pass through unchanged, so
                        // cancelling the job is never reported as a broken archive.
                        throw e;
                    } catch (InterruptedIOException e) {
                        throw e;
                    } catch (ClosedByInterruptException e) {
                        throw e;
                    } catch (PasswordRequiredException e) {
                        throw new ArchiveProblemException(PASSWORD, e);
                    } catch (MemoryLimitException e) {
                        throw new ArchiveProblemException(TOO_LARGE, e);
                    } catch (UnsupportedZipFeatureException e) {
                        // Zip encryption is reported as a password problem; any other unsupported
                        // zip feature is reported as unsupported.
                        ArchiveError error = !Checks.areEqual(e.getFeature(), UnsupportedZipFeatureException.Feature.ENCRYPTION)
                                ? UNSUPPORTED : PASSWORD;
                        throw new ArchiveProblemException(error, e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        // A plain IOException counts as unsupported only when its message mentions
                        // an unsupported compression method; every other IOException, including
                        // one with a null message, counts as a broken archive.
                        ArchiveError error = message != null
                                && Texts.contains(message, "Unsupported compression method", false) ? UNSUPPORTED : BROKEN;
                        throw new ArchiveProblemException(error, e);
                    } catch (StackOverflowError e) {
                        throw new ArchiveProblemException(BROKEN, e);
                    } catch (LinkageError e) {
                        throw new ArchiveProblemException(UNSUPPORTED, e);
                    } catch (OutOfMemoryError e) {
                        throw new ArchiveProblemException(TOO_LARGE, e);
                    } catch (RuntimeException e) {
                        throw new ArchiveProblemException(BROKEN, e);
                    }

                    // Rename failure is a plain IOException, outside the mapping above, since it
                    // concerns the folder rather than the archive.
                    if (!temp.renameTo(target)) {
                        throw new IOException("Couldn't keep the file taken out");
                    }
                } finally {
                    // After a successful rename the temporary path no longer exists and this
                    // delete does nothing; on any failure it removes the partial file.
                    temp.delete();
                }

                File[] files = receiver.listFiles();
                Iterable cachedFiles = null;
                // listFiles gives null when the folder cannot be read; the empty fallback then
                // makes the total zero and skips trimming.
                if (files != null) {
                    ArrayList<File> list = new ArrayList<>();
                    for (File file : files) {
                        // Only regular files count toward the size, so subfolders are neither
                        // measured nor deleted.
                        if (file.isFile()) {
                            list.add(file);
                        }
                    }
                    cachedFiles = list;
                }
                if (cachedFiles == null) {
                    cachedFiles = NoItems.INSTANCE;
                }
                long total = 0L;
                for (Object item : cachedFiles) {
                    total += ((File) item).length();
                }
                ArrayList<File> removable = new ArrayList<>();
                for (Object item : cachedFiles) {
                    File file = (File) item;
                    // The file just written and the file named "archive" are never removed, so the
                    // total can stay above the cap when those two alone exceed it.
                    if (!Checks.areEqual(file, target) && !Checks.areEqual(file.getName(), "archive")) {
                        removable.add(file);
                    }
                }
                // Trim the folder to 512 MiB, sparing the new file and the copied archive
                for (File file : (List<File>) CollectionsKt.sortedWith(removable, new CompareLambda((byte) 11))) {
                    // Example: a 600 MiB total with removable files of 50 and 60 MiB in sorted
                    // order drops to 550 after the first delete, still above 512, then to 490
                    // after the second, and the loop stops.
                    if (total <= 536870912L) {
                        break;
                    }
                    // The length is subtracted before deleting and whether or not delete succeeds,
                    // so the total is an estimate when a delete fails.
                    total -= file.length();
                    file.delete();
                }
                return target;
            }
            case 5: {
                Ref.ObjectRef receiver = (Ref.ObjectRef) this.receiver;
                CourseColorManager actions = (CourseColorManager) first;
                SetChange requests = (SetChange) second;
                // Tag 5 applies a set change: current is everything already known from the
                // reference and the loader, and both state sets are rebuilt against it.
                LinkedHashSet current = (LinkedHashSet) CollectionsKt.union((Set) receiver.element, (LinkedHashSet) actions.loader);
                MutableState2 overrides = (MutableState2) actions.courseOverrides;

                Object expected;
                Set previous;
                do {
                    expected = overrides.getValue();
                    previous = (Set) expected;
                } while (!overrides.compareAndSet(expected, CollectionsKt.union(
                        CollectionsKt.subtract(requests.added, current),
                        CollectionsKt.minus((Iterable) previous, current))));

                MutableState2 clientIds = (MutableState2) actions.clientId;

                do {
                    expected = clientIds.getValue();
                    previous = (Set) expected;
                } while (!clientIds.compareAndSet(expected, CollectionsKt.union(
                        CollectionsKt.subtract(requests.removed, current),
                        CollectionsKt.minus((Iterable) previous, current))));

                return UnitValue.INSTANCE;
            }
            case 6: {
                ThrowingRunner op = (ThrowingRunner) this.receiver;
                Annotations annotations = (Annotations) first;
                CounterDelta delta = (CounterDelta) second;
                // Tag 6 runs the operation first; if it throws, the counter is left untouched.
                op.run();
                AtomicInteger state = (StateCounter) annotations.counter;
                int amount = delta.amount;

                while (true) {
                    int current = state.get();
                    // Decrement only when the 4-bit field at bit 27 matches
                    int field = current >>> 27 & 15;
                    int updated = current;
                    if (field == amount) {
                        updated = current - 1;
                    }

                    // When the field does not match, the compare-and-set writes the same value
                    // back and simply ends the loop; the loop repeats only when another thread
                    // changed the counter first.
                    if (state.compareAndSet(current, updated)) {
                        return UnitValue.INSTANCE;
                    }
                }
            }
            case 7: {
                Visibility buzz = (Visibility) this.receiver;
                CoroutineScope scope = (CoroutineScope) first;
                MutableState requested = (MutableState) second;
                // Tag 7 acts only while visible: it launches the visibility task and clears the
                // requested flag, and otherwise changes nothing.
                if (buzz.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, new VisibilityTask(buzz, null, (byte) 3), 3);
                    requested.setValue(Boolean.FALSE);
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                SidebarState untilTablet = (SidebarState) this.receiver;
                CoroutineScope scrollScope = (CoroutineScope) first;
                SidebarState state = (SidebarState) second;
                // Tag 8 always reports the event as handled by returning true, and launches the
                // sidebar task only when the provider says the expanded mode applies.
                if ((Boolean) untilTablet.expandedProvider.invoke(SidebarMode.Expanded)) {
                    CoroutineLauncher.launch(scrollScope, null, null, new SidebarTask(state, null, (byte) 4), 3);
                }

                return Boolean.TRUE;
            }
            case 9: {
                SidebarState sidebar = (SidebarState) this.receiver;
                Function3 onExpand = (Function3) first;
                Function3 onCollapse = (Function3) second;
                sidebar.onExpand = onExpand;
                sidebar.onCollapse = onCollapse;
                return UnitValue.INSTANCE;
            }
            case 10: {
                CancellableSession perform = (CancellableSession) this.receiver;
                // Tag 10 computes the rectangle that should be brought into view and returns it
                // moved by the scroll offset, or null when there is none.
                Rect2 rect = CancellableSession.resolveActiveResult(perform, (Coordinates) first, (MultiCaseLambda) second);
                Object result = null;
                if (rect != null) {
                    BringIntoViewNode dispatcher = perform.dispatcher;
                    // A last request of -1 means none has been made yet; the problem is only
                    // reported, and the computation still goes ahead.
                    if (FloatCompare.isEqual(dispatcher.lastRequest, -1L)) {
                        Logger2.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }

                    // Negate both packed halves of the offset
                    result = rect.shift(dispatcher.calculateOffset(rect, dispatcher.currentScroll(), 0L) ^ 0x8000000080000000L);
                }

                return result;
            }
            case 11: {
                Function1 onSearchRequest = (Function1) this.receiver;
                SearchMode searchMode = (SearchMode) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                onSearchRequest.invoke(searchMode);
                return UnitValue.INSTANCE;
            }
            case 12: {
                BrowserActions actions = (BrowserActions) this.receiver;
                PageDialog request = (PageDialog) first;
                String reply = (String) ((MutableState) second).getValue();
                String resolved;
                // Tag 12 confirms a page dialog; only prompt dialogs send the typed reply, and
                // alert or confirm dialogs send null.
                if (request.kind == JsDialogType.PROMPT) {
                    resolved = reply;
                } else {
                    resolved = null;
                }

                actions.activity.dialogHandler.respond(request, true, resolved);
                return UnitValue.INSTANCE;
            }
            case 13: {
                HolderState holder = (HolderState) this.receiver;
                Object newValue = first;
                Payload2 newPayload = (Payload2) second;
                // Tag 13 replaces value and payload together, from one captured pair.
                holder.value = newValue;
                holder.payload = newPayload;
                return UnitValue.INSTANCE;
            }
            case 14: {
                ApiClient reloadSnapshot = (ApiClient) this.receiver;
                Params state = (Params) first;
                ArrayList fetched = (ArrayList) second;
                Function1 updateCallback = (Function1) reloadSnapshot.callback;
                // Tag 14 narrows fetched occurrences to those overlapping the selected one's time
                // range and hands the sorted result to the callback.
                ClubOccurrence options = state.options.club;
                HashSet seenIds = new HashSet<>();
                ArrayList filtered = new ArrayList<>();

                for (Object o : fetched) {
                    ClubOccurrence club = (ClubOccurrence) o;
                    // Keep occurrences overlapping the selected one, once per id
                    if (club.startTime < options.endTime && options.startTime < club.endTime && seenIds.add(club.id)) {
                        filtered.add(o);
                    }
                }

                // Sorting uses the three selectors in order, each one breaking ties left by the
                // one before.
                updateCallback.invoke(CollectionsKt.sortedWith(filtered, OrderUtils.compareBy(
                        new SelectorLambda((byte) 14), new SelectorLambda((byte) 15), new SelectorLambda((byte) 16))));
                return UnitValue.INSTANCE;
            }
            case 15: {
                Function1 onAnnouncementsRequest = (Function1) this.receiver;
                ClubOccurrence announcement = (ClubOccurrence) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                onAnnouncementsRequest.invoke(announcement);
                return UnitValue.INSTANCE;
            }
            case 16: {
                Thunk dataSource = (Thunk) this.receiver;
                LoadResult result = (LoadResult) first;
                MutableState holder = (MutableState) second;
                // Tag 16 runs the source first and only then stores the result's value in the
                // state.
                dataSource.invoke();
                holder.setValue(result.value);
                return UnitValue.INSTANCE;
            }
            case 18: {
                Thunk leftSource = (Thunk) this.receiver;
                Thunk rightSource = (Thunk) first;
                Pair2 expected = (Pair2) second;
                // Tag 18 is true when both sources, read left then right, equal the expected pair.
                Object left = leftSource.invoke();
                Object right = rightSource.invoke();
                return new Pair2(left, right).equals(expected);
            }
            case 19: {
                ApiClient client = (ApiClient) this.receiver;
                ImportedPerson event = (ImportedPerson) first;
                ReminderSetting reminder = (ReminderSetting) second;
                ((Function3) client.action).invoke(event.id, reminder, null);
                return Boolean.TRUE;
            }
            case 20: {
                StateHolderViewModel viewModel = (StateHolderViewModel) this.receiver;
                ImportedPerson person = (ImportedPerson) first;
                MutableState needRefresh = (MutableState) second;
                String id = person.id;
                // Tag 20 starts the view model's work for this person's id, then clears the
                // request state so its dialog closes at once without waiting for the work.
                viewModel.launch(new SuspendStepContinuation2(viewModel, id, null, (byte) 8));
                needRefresh.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 21: {
                ReorderState reorderState = (ReorderState) this.receiver;
                List list = (List) first;
                ApiClient onClick = (ApiClient) second;
                // Tag 21 swaps in the new item list and drag callback together.
                reorderState.items = list;
                reorderState.dragCallback = onClick;
                return UnitValue.INSTANCE;
            }
            case 22: {
                ClassTableViewModel viewModel = (ClassTableViewModel) this.receiver;
                ImportedPerson event = (ImportedPerson) first;
                MutableState requestRename = (MutableState) second;
                String id = event.id;
                // Tag 22 launches the rename work in the view model's own scope, so it is
                // cancelled with the view model, then clears the rename request.
                CoroutineLauncher.launch(Scopes.viewModelScope(viewModel), null, null,
                        new SuspendStepContinuation(viewModel, id, null, (byte) 3), 3);
                requestRename.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 23: {
                Function1 onDelete = (Function1) this.receiver;
                DeleteRequest request = (DeleteRequest) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                onDelete.invoke(request);
                return UnitValue.INSTANCE;
            }
            case 24: {
                Thunk onRefresh = (Thunk) this.receiver;
                Thunk map = (Thunk) first;
                MutableState listState = (MutableState) second;
                onRefresh.invoke();
                // Tag 24 always refreshes, and then runs the second thunk only when the list state
                // is true.
                if ((Boolean) listState.getValue()) {
                    map.invoke();
                }

                return UnitValue.INSTANCE;
            }
            case 26: {
                Function1 reload = (Function1) this.receiver;
                Action action = (Action) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                reload.invoke(action);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Thunk snapshot = (Thunk) this.receiver;
                ClassTableViewModel reloadAll = (ClassTableViewModel) second;
                String favorites = (String) first;
                // Tag 27 is true only when the snapshot is true and the key is not yet in the
                // cache; toSet copies the concurrent key view before the lookup.
                if ((Boolean) snapshot.invoke()) {
                    ConcurrentHashMap.KeySetView keys = reloadAll.dataCache.keys;
                    if (!CollectionsKt.toSet(keys).contains(favorites)) {
                        return true;
                    }
                }

                return false;
            }
            case 28: {
                SetValuePair gatherPage = (SetValuePair) this.receiver;
                Selection2 page = (Selection2) first;
                Filter recordsPerPage = (Filter) second;
                AnimationSpecs cached = gatherPage.source;
                List records = page.items();
                // Tag 28 lays out the page's items under the filter's option key and returns that
                // result.
                return cached.layout(recordsPerPage.options.key, records);
            }
            default: {
                BringIntoViewNode node = (BringIntoViewNode) this.receiver;
                ZeroingAnimation destination = (ZeroingAnimation) first;
                ScrollClamp source = (ScrollClamp) second;
                UnitValue done = UnitValue.INSTANCE;
                // The default branch settles bring-into-view requests from the newest end of the
                // queue until one is not yet aligned.
                RequestQueue queue = node.requestQueue;

                while (true) {
                    MutableVector2 pending = queue.requests;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        AbstractPreconditions.checkNotEmpty("MutableVector is empty.");
                        return null;
                    }
                    Rect2 request = (Rect2) ((Entry) pending.content[size - 1]).block.invoke();
                    // A request whose block yields null is treated as done: it is removed and
                    // resumed just like an aligned one.
                    if (request == null ? false : !BringIntoViewNode.isAligned(node, request, 0L, 0L, 3)) {
                        break;
                    }

                    MutableVector2 requests = queue.requests;
                    ((Entry) requests.removeAt(requests.size - 1)).continuation.resumeWith(done);
                }

                // The pending flag is cleared only once the current target is itself aligned, so a
                // later pass keeps working on it until then.
                if (node.hasPendingRequest) {
                    Rect2 target = (Rect2) node.targetBounds.invoke();
                    if (target != null && BringIntoViewNode.isAligned(node, target, 0L, 0L, 3)) {
                        node.hasPendingRequest = false;
                    }
                }

                // The offset is always recomputed and written to the destination, even when no
                // request was settled.
                destination.value = node.computeOffset(source, 0L);
                return done;
            }
            }
        } catch (Throwable error) {
            // Whatever a branch throws, checked exceptions included, is rethrown as the same
            // object and not wrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * General constructor used by every tag that has no typed constructor; the caller picks the
     * tag.
     */
    public ArchiveLambda(Object receiver, Object first, Object second, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions that invoke() cannot declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Since T is erased, the cast is never checked at run time, so the original throwable is
        // what leaves the method and the declared return is never reached.
        throw (T) thrown;
    }
}
