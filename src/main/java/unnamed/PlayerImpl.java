/*
 * Holds a player's fixed configuration, taken from a Builder, together with its mutable playback
 * bookkeeping. The constructor copies the clock, the error flag, the load control and analytics
 * from the builder. It builds a Connector from the listener registry, analytics and load control,
 * and creates empty renderer and listener collections. The last position-update time starts at
 * -9223372036854775807, nextId at -1 and repeatMode at 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.LoadControl;

public final class PlayerImpl {

    public Playlist playlist;

    public Pair pendingSeek;

    public int pendingCount;

    public final Context context;

    public SequenceGuard sequenceGuard;

    public final Clock clock;

    public final SparseArray rendererMap;

    public final boolean ignoreErrors;

    public final LoadControl loadControl;

    public final long releaseTimeoutUs;

    public final Analytics analytics;

    public final Connector connector;

    /**
     * A CopyOnWriteArraySet gives each iteration a snapshot, so listeners can be added or removed
     * while a notification is in progress.
     */
    public final CopyOnWriteArraySet listeners;

    public long lastRealPositionUpdateTime;

    public int nextId;

    public byte repeatMode;

    public PlayerImpl(Builder builder) {
        this.context = builder.context;
        this.sequenceGuard = new SequenceGuard((byte) 6);
        Clock clock = builder.clock;
        // The clock must be non-null; a builder without one fails here.
        clock.getClass();
        this.clock = clock;
        this.rendererMap = new SparseArray<>();
        // Loads the shared default instances.
        DefaultEntry defaultEntry = PlayerDefaults.DEFAULT;
        EmptyState emptyState = EmptyState.INSTANCE;
        this.ignoreErrors = builder.wrappedStoreFlag;
        this.loadControl = builder.mainLoopTimeout;
        long timeout = builder.timelineStrategy;
        // Any other value is negated, so 5000 becomes -5000. -9223372036854775807 is kept as is
        // rather than turned into a large positive number.
        this.releaseTimeoutUs = timeout != -9223372036854775807L ? -timeout : -9223372036854775807L;
        this.analytics = builder.analytics;
        this.connector = new Connector(builder.listenerRegistry, this.analytics, this.loadControl);
        this.listeners = new CopyOnWriteArraySet<>();
        BufferHolder bufferHolder = new BufferHolder();
        new BufferView(bufferHolder);
        this.lastRealPositionUpdateTime = -9223372036854775807L;
        this.nextId = -1;
        this.repeatMode = 0;
    }
}
