/*
 * Picks a scroll feedback implementation once, in the constructor: NestedScrollFeedback on API
 * level 35 or later, otherwise ProfileInstallerHelper((byte) 24).
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollFeedback impl;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new NestedScrollFeedback(nestedScrollView);
        } else {
            this.impl = new ProfileInstallerHelper((byte) 24);
        }
    }
}
