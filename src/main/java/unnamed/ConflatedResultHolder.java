/*
 * Feeds image frames to analysis one at a time and holds back at most one newer frame while an
 * analysis runs. Within this class, latestResult and pendingCandidate are read and changed only
 * under lock. Every frame that is neither kept nor analyzed is closed right away.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConflatedResultHolder extends AnalyzerBase {

    public final Executor executor;
    public final Object lock = new Object();
    public ImageFrame latestResult;
    public CachedFrame pendingCandidate;

    public ConflatedResultHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageFrame acquireImage(ImageSource source) {
        return source.acquireLatest();
    }

    @Override
    public final void clearCache() {
        // Closes and drops the held frame; pendingCandidate is left as it is.
        synchronized (this.lock) {
            CloseableFrame cached = latestResult;
            if (cached != null) {
                cached.close();
                latestResult = null;
            }
        }
    }

    // Keeps only the newest frame while one is being analyzed; older or equal timestamps are dropped.
    @Override
    public final void onImageAvailable(ImageFrame image) {
        synchronized (this.lock) {
            if (attached) {
                if (pendingCandidate != null) {
                    // The comparison is against the frame under analysis, not the held one. With a
                    // candidate at time 100, a frame at 100 is closed, and a frame at 120 replaces
                    // and closes a held frame at 110.
                    if (image.getInfo().getTimestamp() <= pendingCandidate.frame.getInfo().getTimestamp()) {
                        image.close();
                    } else {
                        CloseableFrame cached = latestResult;
                        if (cached != null) {
                            cached.close();
                        }
                        latestResult = image;
                    }
                } else {
                    CachedFrame candidate = new CachedFrame(image, this);
                    pendingCandidate = candidate;
                    ResultFuture c = analyze(candidate);
                    c.addListener(new FutureCallbackTask(c, new MenuItemHolder(candidate, (byte) 3), (byte) 0), ModeExecutor.getDefault());
                }
            } else {
                image.close();
            }
        }
    }
}
