/*
 * Static wrappers for a view's translation-callback calls and for SoundEffectConstants'
 * focus-direction lookup; setTranslationCallback always installs the shared
 * TranslationCallbackImpl.INSTANCE.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public abstract class ViewTranslationHelper {
    public static final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public static final int focusDirectionConstant(int direction, boolean rtl) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, rtl);
    }

    public static final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(TranslationCallbackImpl.INSTANCE);
    }
}
