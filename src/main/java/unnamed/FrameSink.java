/*
 * Sink interface in which only release must be implemented; the count, per-index time, configure
 * and progress hooks default to zero or to doing nothing.
 */
package unnamed;

    public interface FrameSink {

        void release();

        default int getCount() {
            return 0;
        }

        default long getTimeUs(int index) {
            return 0;
        }

        default void onConfigure(ResultCallback3 callback) {
        }

        default void onProgress(int progress, long bytesWritten) {
        }
    }
