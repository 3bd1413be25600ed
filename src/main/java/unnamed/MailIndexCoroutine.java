/*
 * Suspend lambda over a MailRepository whose byte kind picks one of eight short jobs. The jobs
 * collect message summaries from the live folder cache or the search database, cancel scheduled
 * indexing, clear the search store, return the current session, return the cache store, or total
 * the search database's file sizes. create copies the repository and kind into a fresh instance
 * for each continuation, and invoke runs that copy's invokeSuspend at once; no branch contains a
 * suspension point. Shared state is guarded by the repository's own locks and the search store's
 * monitor.
 */
package unnamed;

import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.jvm.functions.Function2;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class MailIndexCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Values other than 0 to 6 take the default branch, which create normalizes to 7.
     */
    public final byte kind;
    public final MailRepository repository;

    /**
     * Each call yields a new instance with the same repository and a kind from 0 to 7, so the same
     * lambda can be started many times, each run with its own instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MailRepository repository = this.repository;
        switch (this.kind) {
            case 0:
                return new MailIndexCoroutine(repository, completion, (byte) 0);
            case 1:
                return new MailIndexCoroutine(repository, completion, (byte) 1);
            case 2:
                return new MailIndexCoroutine(repository, completion, (byte) 2);
            case 3:
                return new MailIndexCoroutine(repository, completion, (byte) 3);
            case 4:
                return new MailIndexCoroutine(repository, completion, (byte) 4);
            case 5:
                return new MailIndexCoroutine(repository, completion, (byte) 5);
            case 6:
                return new MailIndexCoroutine(repository, completion, (byte) 6);
            default:
                return new MailIndexCoroutine(repository, completion, (byte) 7);
        }
    }

    /**
     * Kinds 1 and 2 discard invokeSuspend's result and return the unit value; every other kind
     * returns that result, such as the summary list or a Long.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
            case 1:
                ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
            case 4:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
            case 5:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
            case 6:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
            default:
                return ((MailIndexCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    // The cache's connectivity decides the source: when connected, summaries are
                    // read from the folder map; otherwise they are read from the search database
                    // for the current session.
                    boolean connected = this.repository.cache.state.isConnected();
                    MailRepository repository = this.repository;
                    int i = 0;
                    Object summaries;
                    ArrayList list;
                    if (connected) {
                        // summaries come from the in-memory folder cache
                        synchronized (repository.messagesByFolder) {
                            // Loading happens while messagesByFolder's lock is held, so the values
                            // snapshot below is taken from the loaded map.
                            repository.ensureCacheLoaded();
                            // The map's values are copied to a list first, and then each folder
                            // entry's summary is taken in order.
                            ArrayList folders = CollectionUtils.toList((Iterable) repository.messagesByFolder.values());
                            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
                            summaries = list;
                            int size = folders.size();
                            while (i < size) {
                                Object folder = folders.get(i);
                                i++;
                                list.add(((MessageRef2) folder).summary);
                            }
                        }
                    } else {
                        // summaries come from the search index database
                        CredentialsSnapshot session = repository.currentSession();
                        // Without a current session the result is an empty list and the store is
                        // not touched.
                        if (session == null) {
                            summaries = CollectionsKt.emptyList();
                        } else {
                            MailSearchCache store = this.repository.indexStore;
                            String key = session.key;
                            Iterable refs;
                            synchronized (store) {
                                // Rows are read only when the store's owner id equals the session
                                // key; any other owner yields an empty list.
                                if (!java.util.Objects.equals(store.getOwnerId(), key)) {
                                    refs = CollectionsKt.emptyList();
                                } else {
                                    Cursor cursor = store.getDatabase().rawQuery("SELECT folder, summary FROM mail", null);
                                    try {
                                        ListBuilder builder = CollectionUtils.createListBuilder();
                                        // Column 1 holds the serialized summary and column 0 the
                                        // folder; rows whose summary parses to null are skipped,
                                        // and a null folder makes requireNonNull throw.
                                        while (cursor.moveToNext()) {
                                            String string = cursor.getString(1);
                                            MailSummary summary = store.parseSummary(string);
                                            if (summary != null) {
                                                builder.add(new MessageRef2(Objects.requireNonNull(cursor.getString(0)), summary,
                                                        null));
                                            }
                                        }
                                        refs = CollectionsKt.build(builder);
                                    } catch (Throwable e) {
                                        // On failure the cursor is closed with the exception
                                        // passed along and the exception is rethrown; on success
                                        // the cursor is closed right after the loop.
                                        try {
                                            throw e;
                                        } finally {
                                            Closeables.closeFinally(cursor, e);
                                        }
                                    }
                                    cursor.close();
                                }
                            }
                            // Only the summaries are kept, in row order.
                            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refs, 10));
                            summaries = list;
                            for (MessageRef2 ref : (Iterable<MessageRef2>) refs) {
                                list.add(ref.summary);
                            }
                            // If the session stopped being current while the database was read,
                            // the rows are dropped and an empty list is returned.
                            if (!this.repository.isCurrentSession(session)) {
                                summaries = CollectionsKt.emptyList();
                            }
                        }
                    }
                    return summaries;
                }
                case 1: {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    MailRepository repository = this.repository;
                    synchronized (repository.lock) {
                        // The generation increment and the cancelling of the work named
                        // school_mail_index both happen under the repository lock, so no other
                        // holder of that lock runs between them.
                        repository.generation.incrementAndGet();
                        WorkScheduler scheduler = WorkScheduler.getInstance(repository.worker.context);
                        scheduler.cancelWork("school_mail_index");
                    }
                    return UnitValue.INSTANCE;
                }
                case 2:
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    // Empties the search index store and returns the unit value.
                    this.repository.indexStore.clearAll();
                    return UnitValue.INSTANCE;
                case 3: {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    MailRepository repository = this.repository;
                    Set set = MailRepository.NAME_SET;
                    // Returns the current session, which may be null.
                    return repository.currentSession();
                }
                case 4:
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    // Kinds 4, 5 and the default all return the cache's store.
                    return this.repository.cache.getStore();
                case 5:
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    return this.repository.cache.getStore();
                case 6: {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    MailSearchCache store = this.repository.indexStore;
                    long total;
                    // size of the search database together with its journal and WAL files
                    synchronized (store) {
                        // Runs under the store's monitor, the same one the kind 0 query uses.
                        File databasePath = store.context.getDatabasePath("mail_search.db");
                        total = 0L;
                        if (databasePath != null) {
                            // A missing file has length 0, so an absent journal or WAL file adds
                            // nothing; for example a 40960-byte database and an 8192-byte WAL with
                            // no journal total 49152. A null database path gives 0.
                            Iterator iterator = CollectionUtils.listOf(new File[]{databasePath,
                                    new File(databasePath.getPath() + "-journal"),
                                    new File(databasePath.getPath() + "-wal")}).iterator();
                            while (iterator.hasNext()) {
                                total += ((File) iterator.next()).length();
                            }
                        }
                    }
                    return new Long(total);
                }
                default:
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    return this.repository.cache.getStore();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it;
     * the declared return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Arity 2 matches invoke's scope and continuation arguments.
     */
    public MailIndexCoroutine(MailRepository repository, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }
}
