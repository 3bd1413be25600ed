/*
 * Reports whether the upper-cased Build.MODEL contains any list entry, with a case-sensitive
 * match. For example, "Pixel 7" becomes "PIXEL 7", which matches "PIXEL" but not "pixel". An empty
 * list returns false.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.text.StringsKt;

public abstract class DeviceModelMatcher {
    public static ImageVector sharedState;

    public static boolean matchesAnyModel(List list) {
        for (String str : (List<String>) list) {
            String model = Build.MODEL;
            model.getClass();
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (StringsKt.contains(upperCase, str, false)) {
                return true;
            }
        }
        return false;
    }
}
