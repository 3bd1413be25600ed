package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Builds three StoreHolders that share one TaskExecutors and the application context and differ
 * only by the byte 0, 1 or 2.
 */
public final class StoreSet {
    public final Context context;
    public final StoreHolder primaryStore;
    public final StoreHolder secondaryStore;
    public final StoreHolder tertiaryStore;

    public StoreSet(Context context, TaskExecutors taskExecutors) {
        // requireNonNull throws before any field is set if the application context is null.
        StoreHolder storeHolder = new StoreHolder(Objects.requireNonNull(context.getApplicationContext()), taskExecutors, (byte) 0);
        StoreHolder storeHolder2 = new StoreHolder(Objects.requireNonNull(context.getApplicationContext()), taskExecutors, (byte) 1);
        StoreHolder storeHolder3 = new StoreHolder(Objects.requireNonNull(context.getApplicationContext()), taskExecutors, (byte) 2);
        // The field keeps the context that was passed in, not the application context given to the
        // holders.
        this.context = context;
        this.primaryStore = storeHolder;
        this.secondaryStore = storeHolder2;
        this.tertiaryStore = storeHolder3;
    }
}
