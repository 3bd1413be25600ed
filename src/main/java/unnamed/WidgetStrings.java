package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;

import org.landevia.app.tigerduck.fdroid.R;

/** The texts of the today widget's course cards. */
public final class WidgetStrings {
    private WidgetStrings() {
    }

    /** The room line of a class moved online with no room named ("Online class"). */
    public static String resolve(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        return context.getString(R.string.course_change_online);
    }
}
