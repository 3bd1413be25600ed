package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;

/**
 * Back on the onboarding's first page: a second press within two seconds finishes the activity;
 * the first one records the time and shows the message.
 */
public final class ExitConfirmation implements Function0, FunctionBase {
    /** The time within which a second back press leaves the app. */
    private static final long EXIT_WINDOW_MS = 2000L;

    public final Context context;
    public final String message;
    public final LongHolder lastBackPress;

    public ExitConfirmation(Context context, String message, LongHolder lastBackPress) {
        this.context = context;
        this.message = message;
        this.lastBackPress = lastBackPress;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public Object invoke() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastBackPress.value < EXIT_WINDOW_MS) {
            Context current = context;
            while (current instanceof ContextWrapper && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            if (current instanceof Activity) {
                ((Activity) current).finish();
            }
        } else {
            lastBackPress.value = now;
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
