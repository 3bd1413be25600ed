/*
 * Forwards two kinds of activity events to the host's controller. Mode 0 receives a Configuration
 * and any other mode receives an Intent; both cases call noteStateNotSaved.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ListenerSet.Event {
    public final int mode;
    public final HostActivity host;

    public ConfigChangeListener(HostActivity hostActivity, int i2) {
        this.mode = i2;
        this.host = hostActivity;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        HostActivity host = this.host;
        switch (mode) {
            case 0: {
                // In either branch the controller call is the only effect, and an argument of the
                // wrong type fails at the cast.
                Configuration newConfig = (Configuration) obj;
                host.controller.noteStateNotSaved();
                return;
            }
            default: {
                Intent intent = (Intent) obj;
                host.controller.noteStateNotSaved();
                return;
            }
        }
    }
}
