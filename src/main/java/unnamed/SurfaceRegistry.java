/*
 * Tracks surfaces for playlist outputs and the resources created for them, guarding both maps with
 * one lock. surfaceMap is keyed by the config's keys, each starting with a null surface.
 * registerSurfaces creates SurfaceFactory resources, and releaseSurfaces disposes of them but
 * leaves the registry reusable. close clears everything permanently. publishSurfaces turns
 * surfaceMap into a StreamId-to-Surface map and hands it to the consumer from surfaceProvider.
 * Both disposal paths detach the resources under the lock and dispose of them after leaving it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.collections.MapsKt;

public final class SurfaceRegistry implements AutoCloseable {
    public boolean closed;
    public final Config config;
    public final Object lock;
    public boolean open;
    public final Playlist playlist;
    public final SurfaceFactory surfaceFactory;
    public final LinkedHashMap surfaceMap;
    public final SurfaceProvider surfaceProvider;
    public final LinkedHashMap surfaces;

    /**
     * The provider, the config and each config value are null-checked up front. The config's keys
     * seed surfaceMap in iteration order with null surfaces, and open starts true.
     */
    public SurfaceRegistry(Playlist playlist2, SurfaceProvider surfaceProvider2, SurfaceFactory surfaceFactory2, Config config2) {
        surfaceProvider2.getClass();
        config2.getClass();
        this.playlist = playlist2;
        this.surfaceProvider = surfaceProvider2;
        this.surfaceFactory = surfaceFactory2;
        this.config = config2;
        this.lock = new Object();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) config2.entrySet()) {
            Object key = entry.getKey();
            ((ConfigValue) entry.getValue()).getClass();
            linkedHashMap.put(key, null);
        }
        this.surfaceMap = linkedHashMap;
        this.surfaces = new LinkedHashMap();
        this.open = true;
    }

    /**
     * Only the first call does anything: under the lock it marks the registry closed, empties
     * surfaceMap and detaches the resources, so concurrent callers never dispose of the same list
     * twice. Disposal then runs outside the lock. An exception from one resource propagates
     * unchanged, and the resources after it are not disposed.
     */
    @Override
    public final void close() {
        try {
            List<AutoCloseable> list;
            synchronized (this.lock) {
                if (!this.closed) {
                    this.closed = true;
                    this.surfaceMap.clear();
                    list = ListUtils.toList(this.surfaces.values());
                    this.surfaces.clear();
                } else {
                    return;
                }
            }
            for (AutoCloseable closeSurface : list) {
                if (closeSurface instanceof AutoCloseable) {
                    closeSurface.close();
                } else if (closeSurface instanceof ExecutorService) {
                    // Executors other than the common pool are shut down and awaited in one-day
                    // waits until they terminate. The first interrupt escalates to shutdownNow,
                    // and the thread's interrupt status is restored once waiting ends.
                    boolean interrupted = false;
                    if (closeSurface != ForkJoinPool.commonPool()) {
                        ExecutorService executorService = (ExecutorService) closeSurface;
                        if (!executorService.isTerminated()) {
                            executorService.shutdown();
                            boolean terminated = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeSurface instanceof TypedArray) {
                    ((TypedArray) closeSurface).recycle();
                } else {
                    // Any other kind of element stops disposal through Errors.fail.
                    Errors.fail();
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The map is built under this registry's lock and the consumer is updated under its own lock,
     * but the listener runs with neither lock held.
     */
    public final void publishSurfaces() {
        Map map;
        synchronized (this.lock) {
            map = new LinkedHashMap();
            // Gather the surface of every output; a missing one without a fallback empties the result
            outer:
            for (PlaylistItem item : (List<PlaylistItem>) this.playlist.items) {
                ArrayList outputs = item.outputs;
                int size = outputs.size();
                for (int i = 0; i < size; i++) {
                    StreamOutput output = (StreamOutput) outputs.get(i);
                    // Each lookup builds a fresh StreamId, so it only finds keys that compare
                    // equal by value. An output without a surface is skipped if its item has a
                    // fallback. For example, item A with outputs 1 and 2 present and item B with
                    // output 3 missing and no fallback give an empty map; a fallback on B gives a
                    // map of 1 and 2.
                    Surface surface = (Surface) this.surfaceMap.get(new StreamId(output.id));
                    if (surface == null) {
                        if (item.fallback == null) {
                            map = MapsKt.emptyMap();
                            break outer;
                        }
                    } else {
                        map.put(new StreamId(output.id), surface);
                    }
                }
            }
        }
        // An empty result publishes nothing and leaves the consumer's previous surfaces in place;
        // a closed consumer is also left untouched.
        if (!map.isEmpty()) {
            SurfaceConsumer consumer = (SurfaceConsumer) this.surfaceProvider.get();
            consumer.getClass();
            SurfaceListener listener;
            synchronized (consumer.lock) {
                if (consumer.isClosed()) {
                    return;
                }
                consumer.surfaces = map;
                listener = consumer.listener;
            }
            if (listener != null) {
                listener.onSurfacesChanged(map);
            }
        }
    }

    public final void registerSurfaces() {
        synchronized (this.lock) {
            // Registering after close fails; one resource is created per distinct surfaceMap value
            // not yet registered.
            if (!this.closed) {
                for (Surface surface : (Collection<Surface>) this.surfaceMap.values()) {
                    if (this.surfaces.containsKey(surface)) {
                        continue;
                    }
                    SurfaceResource create = this.surfaceFactory.create(surface);
                    this.surfaces.put(surface, create);
                }
                // Marks the registry open again after releaseSurfaces. Surfaces already present in
                // surfaces keep their resources, so a second call creates none.
                this.open = true;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Unlike close, this leaves surfaceMap and the closed flag alone, so registerSurfaces can
     * create fresh resources afterwards. It clears open and disposes of the detached resources the
     * same way close does, including stopping at the first exception.
     */
    public final void releaseSurfaces() {
        try {
            List list;
            synchronized (this.lock) {
                this.open = false;
                list = ListUtils.toList(this.surfaces.values());
                this.surfaces.clear();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AutoCloseable autoCloseable = (AutoCloseable) it.next();
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    boolean interrupted = false;
                    if (autoCloseable != ForkJoinPool.commonPool()) {
                        ExecutorService executorService = (ExecutorService) autoCloseable;
                        if (!executorService.isTerminated()) {
                            executorService.shutdown();
                            boolean terminated = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else {
                    Errors.fail();
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
