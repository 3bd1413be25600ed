package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.landevia.app.tigerduck.appicon.AppIcon;

/**
 * The app-icon page's composables in the call forms its content uses (AppIconScreenContent,
 * AppIconGrid): the page body and one icon choice (AppIconOption.kt).
 */
public final class AppIconPage {
    private AppIconPage() {
    }

    /** The icons to choose from inside modifier, selected marked; a choice goes to onSelect. */
    public static void iconContent(AppIcon selected, Modifier modifier, Function1 onSelect, Composer composer, int changed) {
        AppIconOptionKt.AppIconContent(selected, modifier, onSelect, composer, 0);
    }

    /** One icon choice: its picture and label, outlined while selected; a tap runs onClick. */
    public static void option(int changed, AppIcon icon, Function0 onClick, Composer composer, Modifier modifier, boolean selected) {
        AppIconOptionKt.AppIconOption(icon, onClick, modifier, selected, composer, 0);
    }
}
