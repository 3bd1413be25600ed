/*
 * Runs one of two suspend reads of a BulletinStore's files, chosen by kind. Kind 0 returns the
 * list that cacheStore decodes from cacheFile with cacheKey; any other kind returns the number
 * stored as text in sizeFile. Neither kind reads when its file is missing or migrationMarker
 * exists. Any exception yields the fallback, an empty list or 0. invoke builds a fresh instance
 * through create and runs it with Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class ReadCacheSuspendLambda extends SuspendLambda2 implements Function2 {
    public final byte kind;
    public final BulletinStore store;

    public ReadCacheSuspendLambda(BulletinStore bulletinStore, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = bulletinStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // create keeps kind 0 and maps every other kind to 1, and invokeSuspend treats all
                // non-zero kinds the same.
                return new ReadCacheSuspendLambda(this.store, continuation, (byte) 0);
            default:
                return new ReadCacheSuspendLambda(this.store, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ReadCacheSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ReadCacheSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        switch (this.kind) {
            case 0:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                try {
                    if (this.store.cacheFile.exists() && !this.store.migrationMarker.exists()) {
                        BulletinStore bulletinStore = this.store;
                        list = (List) bulletinStore.cacheStore.read(FileDeleter.asByteSource(bulletinStore.cacheFile), bulletinStore.cacheKey);
                        // A null decode result also falls through to the empty list.
                        if (list != null) {
                            return list;
                        }
                    }
                } catch (Exception e) {
                }
                list = CollectionsKt.emptyList();
                return list;
            default:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                long j = 0L;
                try {
                    if (this.store.sizeFile.exists() && !this.store.migrationMarker.exists()) {
                        // Long.parseLong does not trim, so "1024" gives 1024 but "1024\n" throws
                        // and leaves 0.
                        j = Long.parseLong(StringOps.readText(FileDeleter.asByteSource(this.store.sizeFile)).toString());
                    }
                } catch (Exception e2) {
                }
                return new Long(j);
        }
    }
}
