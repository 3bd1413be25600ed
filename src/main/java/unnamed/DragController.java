/*
 * Singleton back handler whose getChannel returns a StateRegistry created with this instance and
 * true. Both flags start true and both counters start at zero.
 */
package unnamed;

import android.os.Handler;

public final class DragController implements PredictiveBackHandler {
    public static final DragController INSTANCE = new DragController();
    public Handler handler;
    public int primaryCount;
    public int secondaryCount;
    public boolean isBackEnabled = true;
    public boolean isVisible = true;
    public final StateRegistry channel = new StateRegistry(this, true);
    public final TaggedRunnable wrappedChannel = new TaggedRunnable(this, (byte) 16);

    @Override
    public final StateRegistry getChannel() {
        return channel;
    }
}
