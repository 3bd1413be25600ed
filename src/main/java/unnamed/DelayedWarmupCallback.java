/*
 * A Choreographer frame callback. When a frame fires, it builds an async Handler on the main
 * looper and posts an ex task made from the stored context with selector 2. The post runs after a
 * random delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedWarmupCallback implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedWarmupCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long j) {
        // Messages from an async Handler are not held back by synchronization barriers on the main
        // looper.
        Handler asyncMainHandler = Handler.createAsync(Looper.getMainLooper());
        Random random = new Random();
        // Delay between 5 and 6 seconds
        int i = random.nextInt(1000) + 5000;
        asyncMainHandler.postDelayed(new ex(this.context, (byte) 2), (long) i);
    }
}
