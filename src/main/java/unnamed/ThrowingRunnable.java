/*
 * Task whose run may throw AudioSink.InitializationException, a checked exception that
 * Runnable.run cannot declare.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink.InitializationException;
import androidx.media3.exoplayer.audio.AudioSink;

public interface ThrowingRunnable {
    void run() throws AudioSink.InitializationException;
}
