/*
 * Collects intents that form a task back stack and launches them together. addParentStack walks an
 * activity's parent chain through ComposeUiUtils.parentActivityIntent and inserts each ancestor
 * ahead of the ones it already added. startActivities then starts the whole list in one call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class BackStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList();

    public BackStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName sourceActivityName) {
        Context sourceContext = this.context;
        ArrayList dest = this.intents;
        // The insert position is fixed before the loop, so each later ancestor lands in front of
        // earlier ones: starting from [A] with a chain P then G, the list becomes [A, P] and then
        // [A, G, P], root first.
        int insertAt = dest.size();
        try {
            Intent ntent = ComposeUiUtils.parentActivityIntent(sourceContext, sourceActivityName);
            while (ntent != null) {
                dest.add(insertAt, ntent);
                ntent = ComposeUiUtils.parentActivityIntent(sourceContext, ntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList intents = this.intents;
        if (!intents.isEmpty()) {
            Intent[] intentArray = (Intent[]) intents.toArray(new Intent[0]);
            // Only a copy of the first intent gets the flags, so the stored list itself stays
            // unchanged.
            intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
            this.context.startActivities(intentArray, null);
        } else {
            CoroutineErrors.illegalState("No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
