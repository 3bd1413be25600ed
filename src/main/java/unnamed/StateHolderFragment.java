/*
 * Modifier node that, when attached, traverses nodes under ColorSpec3.NODE_KEY with a new
 * Comparator2 built with selector 7, and when applying semantics traverses the same key with the
 * callback wrapped in a DispatchLambda3.
 */
package unnamed;
import androidx.compose.ui.Modifier;

    public final class StateHolderFragment extends Modifier.Node implements SemanticsHook {
        public Comparator2 viewState;

        @Override
        public final void onAttached() {
            AppHelpers2.traverse(this, ColorSpec3.NODE_KEY, new Comparator2((byte) 7));
        }

        @Override
        public final void applySemantics(ValueObserver adoptedPropertyCallback) {
            AppHelpers2.traverse(this, ColorSpec3.NODE_KEY, new DispatchLambda3(adoptedPropertyCallback, (byte) 26));
            Comparator2 state = this.viewState;
            // getClass throws NullPointerException if viewState was never set.
            state.getClass();
        }
    }
