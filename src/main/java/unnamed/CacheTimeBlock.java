package unnamed;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The time a backup is stamped with (SyncCallback.backupTo; MultiCaseSuspendLambda2 kind 11 split
 * out): the earlier of the cache file's last change and the first-run time, but never later than
 * now; 0 when neither is known.
 */
public final class CacheTimeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File cacheFile;
    public final SyncCallback owner;

    public CacheTimeBlock(File cacheFile, SyncCallback owner, Continuation continuation) {
        super(2, continuation);
        this.cacheFile = cacheFile;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CacheTimeBlock(this.cacheFile, this.owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CacheTimeBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Long cacheLastModified = null;
        if (this.cacheFile != null) {
            long lm = this.cacheFile.lastModified();
            // File.lastModified returns 0 for a missing file, so only positive times count.
            if (lm > 0L) {
                cacheLastModified = Long.valueOf(lm);
            }
        }
        SyncCallback context = this.owner;
        Long latest;
        synchronized (context.lock) {
            // The save and the read run under one lock, so no other holder of the lock can change
            // the first-run time between them.
            context.saveFirstRunMs();
            latest = context.getFirstRunMs();
        }
        Long minimum = cacheLastModified;
        if (latest != null && (minimum == null || latest.longValue() < minimum.longValue())) {
            minimum = latest;
        }
        if (minimum != null) {
            return Long.valueOf(Math.min(minimum.longValue(), ((Number) context.clock.invoke()).longValue()));
        }
        return Long.valueOf(0L);
    }
}
