/*
 * Loads one page of messages for a folder as a coroutine body. It needs an account key and a
 * folder index whose session is still current. It takes up to pageSize ids ending at 1-based
 * position endIndex - 1, loads them from the message store and returns a MessageList, or null when
 * any step has nothing to give.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MailCourseLoader extends SuspendLambda2 implements Function2 {
    public final MailRepository repository;
    public final String folder;
    public final int endIndex;
    public final int pageSize;

    public MailCourseLoader(MailRepository repository, String folder, int endIndex, int pageSize, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.folder = folder;
        this.endIndex = endIndex;
        this.pageSize = pageSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh copy for each call, so every invocation runs with its own state.
        return ((MailCourseLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MailRepository repository = this.repository;
        String folder = this.folder;
        int endIndex = this.endIndex;
        int pageSize = this.pageSize;
        return new MailCourseLoader(repository, folder, endIndex, pageSize, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.glance.appwidget.protobuf.o.u0(obj);
        Set set = MailRepository.ENTRIES;
        MailRepository repository = this.repository;
        String account = repository.accountKey();
        if (account != null) {
            FolderIndex index = (FolderIndex) repository.folderIndexes.get(this.folder);
            if (index != null) {
                if (!index.session.isCurrent()) {
                    index = null;
                }
                if (index != null) {
                    long[] ids = index.messageIds;
                    // end is a 1-based position. With 100 ids, endIndex 51 and pageSize 20, end is
                    // 50, start is 31 and the slice holds ids at indices 30 to 49; with endIndex
                    // 11, start clamps to 1.
                    int end = this.endIndex - 1;
                    if (1 <= end && end <= ids.length) {
                        int start = Math.max(1, (end - this.pageSize) + 1);
                        RangeChecks.checkEnd(end, ids.length);
                        long[] slice = Arrays.copyOfRange(ids, start - 1, end);
                        slice.getClass();
                        LongArrayView view = new LongArrayView(slice, (byte) 1);
                        Map loaded = repository.messageStore.load(account, this.folder, index.folderId, view);
                        // Only a complete page is returned
                        if (loaded.size() >= slice.length) {
                            // The loaded messages are sorted before return, and start is passed on
                            // only when positions below it remain (start above 1), otherwise null.
                            return new MessageList(index.folderId, ids.length, ListUtils.sortedWith((Iterable) loaded.values(), new SortComparator((byte) 18)), start > 1 ? new Integer(start) : null, new xi5(((Number) ListUtils.first(view)).longValue(), ((Number) ListUtils.last(view)).longValue()));
                        }
                    }
                }
            }
        }
        // Reached when there is no account, no current index, an end outside 1..ids.length, or
        // fewer loaded messages than requested ids.
        return null;
    }
}
