/*
 * A `Function0` that runs one deferred step chosen by `kind`, using a captured int `value` and two
 * objects, `first` and `second`, whose real types depend on `kind`. Kinds 0 to 5 set a state and
 * reset a color, compute a Dp offset for a bottom-bar feature, cache a usage result, send a stream
 * reset, launch a coroutine on a repository scope, or open a forum discussion link. Any other kind
 * scans pages for the first index that still needs fetching. The constructors differ only in
 * argument order and how `kind` is set, so the objects passed must match the casts in the chosen
 * branch.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.IntProgression;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 0: `first` is the state to receive `value`, and `second` is the color
     * reset to `0.0f`.
     */
    public DeferredAction(int i, MutableState mutableState3, ColorValue colorValue) {
        this.kind = (byte) 0;
        this.value = i;
        this.first = mutableState3;
        this.second = colorValue;
    }

    @Override
    public final Object invoke() {
        Object needFetch = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        int i = this.value;
        switch (this.kind) {
            case 0:
                ((MutableState) obj).setValue(i);
                ((ColorValue) obj2).setFloatValue(0.0f);
                return unitValue;
            case 1:
                {
                    AppFeature $this$dpForIndex = (AppFeature) obj;
                    Function0 expandProgress = (Function0) obj2;
                    float spacing = BottomBarPreviews.itemSpacing;
                    float offset;
                    // `LIBRARY` and `SCHOOL_MAIL` move with the expand progress in opposite
                    // directions. For spacing 10 and progress 0 they sit at 30 and 20; at progress
                    // 1 they sit at 20 and 30, swapping places. Any other feature sits at spacing
                    // times `value`.
                    switch ($this$dpForIndex) {
                        case LIBRARY:
                            offset = (3.0f - ((Number) expandProgress.invoke()).floatValue()) * spacing + 0.0f;
                            break;
                        case SCHOOL_MAIL:
                            offset = (((Number) expandProgress.invoke()).floatValue() + 2.0f) * spacing + 0.0f;
                            break;
                        default:
                            offset = spacing * i + 0.0f;
                            break;
                    }
                    return new DpFormatter(offset);
                }
            case 2:
                {
                    ClassroomUsage usage = (ClassroomUsage) obj;
                    CachedUsage result = (CachedUsage) obj2;
                    // The cache is keyed by `value`, so a later result for the same key replaces
                    // the earlier one.
                    usage.cache.put(i, result);
                    return unitValue;
                }
            case 3:
                {
                    ConnectionHandle handle = (ConnectionHandle) obj;
                    ErrorKind errorCode$iv = (ErrorKind) obj2;
                    try {
                        // the call can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        handle.sink.sendReset(i, errorCode$iv);
                    } catch (IOException e) {
                        // A failed reset write aborts the whole connection, passing
                        // `PROTOCOL_ERROR` for both codes along with the exception.
                        ErrorKind errorKind = ErrorKind.PROTOCOL_ERROR;
                        handle.abort(errorKind, errorKind, e);
                    }
                    return unitValue;
                }
            case 4:
                {
                    MoodleRepository repository = (MoodleRepository) obj;
                    String taskId$iv = (String) obj2;
                    CoroutineLauncher.launch$default(repository.scope, null, null, new MoodleRepository$evictOverrideNow$1(repository, taskId$iv, i, null), 3);
                    return unitValue;
                }
            case 5:
                {
                    DownloadController downloadController = (DownloadController) obj;
                    Context context = (Context) obj2;
                    // A null controller is allowed; the discussion link is opened either way, with
                    // `value` appended as the `d` parameter.
                    if (downloadController != null) {
                        downloadController.bumpGeneration();
                    }
                    MoodleLinks.openMoodleUrl(context, "/mod/forum/discuss.php?d=" + i);
                    return unitValue;
                }
            default:
                {
                    PageList pages = (PageList) obj2;
                    State completed = (MutableState) obj;
                    // Walks indexes 0 through `value` inclusive, so `pages.items` must hold an
                    // entry at each index the loop reaches.
                    Iterator iterator = new IntProgression(0, i, 1).iterator();
                    // find the first index that is neither completed nor loaded yet
                    while (((SteppedIntIterator) iterator).hasNext) {
                        Object element$iv$iv = ((BaseIntIterator) iterator).next();
                        int idx = ((Number) element$iv$iv).intValue();
                        // Indexes already in the completed int array are skipped without
                        // inspecting the page.
                        if (ArrayOps.contains((int[]) completed.getValue(), idx)) {
                            continue;
                        }
                        PageEntry pageEntry = (PageEntry) pages.items.get(idx);
                        // Summary entries and `PageBlock` pages never need fetching and are
                        // skipped.
                        if (pageEntry instanceof WhatsNewSummaryItem2) {
                            continue;
                        }
                        if (!(pageEntry instanceof PageItem)) {
                            // Any entry type not handled above hits `PlatformLogger.unreachable`
                            // and returns null at that point.
                            PlatformLogger.unreachable();
                            return needFetch;
                        }
                        PageContent page = ((PageItem) pageEntry).page;
                        if (!(page instanceof SearchSettingsItem)) {
                            if (!(page instanceof PageBlock)) {
                                PlatformLogger.unreachable();
                                return needFetch;
                            }
                            continue;
                        }
                        // The scan stops at the first `SearchSettingsItem` whose `trailingIcon`
                        // yields null, keeping its boxed index.
                        if (((SearchSettingsItem) page).trailingIcon.invoke() == null) {
                            needFetch = element$iv$iv;
                            break;
                        }
                    }
                    Integer end = (Integer) needFetch;
                    // Example: with `value` 5, completed {0,1}, a `PageBlock` at 2 and a null-icon
                    // item at 3, the result is 3. If no index qualifies, `value` itself is
                    // returned.
                    needFetch = end != null ? end.intValue() : i;
                    return needFetch;
                }
        }
    }

    /**
     * Fixes kind 6, which takes the default branch; note that `pageList` goes to `second` and the
     * state goes to `first`.
     */
    public DeferredAction(int i, PageList pageList, MutableState mutableState3) {
        this.kind = (byte) 6;
        this.value = i;
        this.second = pageList;
        this.first = mutableState3;
    }

    /**
     * Takes `kind` from the caller; only the order of the int and the first object differs from
     * the next constructor.
     */
    public DeferredAction(Object obj, int i, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.value = i;
        this.second = obj2;
    }

    public DeferredAction(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.value = i;
    }
}
