package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The start-up preference files ({@link StartupLists#entries}) of an app, and which still wait. */
public final class WarmupTargets {
    public final Context context;

    public WarmupTargets(Context context) {
        this.context = context;
    }

    /** The files the warmer has not opened yet, in list order. */
    public List<String> pending() {
        ArrayList<String> pending = new ArrayList<>();
        for (String name : StartupLists.entries) {
            if (!StartupWarmer.INSTANCE.isWarm(name)) {
                pending.add(name);
            }
        }
        return pending;
    }
}
