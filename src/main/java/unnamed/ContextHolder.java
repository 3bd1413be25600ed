package unnamed;

import android.content.Context;

/** The application context the app component hands to whatever needs one. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The second argument only tells this constructor apart; it carries nothing. */
    public ContextHolder(Context context, char unused) {
        this(context);
    }
}
