package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.fdroid.R;

/** The notice shown when no app (and not the in-app browser) could open a link. */
public final class LinkNoAppNotice implements Function0 {
    public final Context context;

    public LinkNoAppNotice(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, R.string.error_link_no_app, 0).show();
                return UnitValue.INSTANCE;
    }
}
