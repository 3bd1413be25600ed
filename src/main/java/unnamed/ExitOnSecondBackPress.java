package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's back action at its start route (ArchiveLambda kind 0 split out): the first
 * press shows the hint and records the time; a second press within two seconds finishes the
 * activity.
 */
public final class ExitOnSecondBackPress implements Function0 {
    public final Context context;
    public final String message;
    public final TimestampHolder2 holder;

    public ExitOnSecondBackPress(Context context, String message, TimestampHolder2 holder) {
        this.context = context;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the 2000 ms window.
        // A second press inside it finishes the activity without updating the timestamp; when
        // the context is not an activity, that press does nothing.
        if (now - holder.getLastTimestamp() < 2000L) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            holder.setLastTimestamp(now);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return UnitValue.INSTANCE;
    }
}
