package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * The composition local the main screen reads its view-model store owner from. Nothing provides
 * it, so it always yields the owner of the composition's view tree (the activity, set by
 * setContent), as the library's LocalViewModelStoreOwner does when no owner is provided. Read it
 * only outside a navigation host: inside one, the library's local holds the back-stack entry.
 */
public final class ViewModelOwnerLocals {
    private ViewModelOwnerLocals() {
    }

    public static final ProvidableCompositionLocal<ViewModelStoreOwner> local =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
                View view = scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalView());
                return ViewTreeViewModelStoreOwner.get(view);
            });
}
