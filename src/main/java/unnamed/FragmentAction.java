/*
 * Holds one ContentFragment and one code, so that invoking it later runs a fixed operation on that
 * fragment. The operations are applying an update, refreshing its controller, saving the hosted
 * view's hierarchy state, running pending work, or passing the hosted view to one of two
 * callbacks.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Runs one of several fragment actions, selected by the action code
public final class FragmentAction implements Function0 {
    public FragmentAction(ContentFragment contentFragment, byte b) {
        this.action = b;
        this.fragment = contentFragment;
    }
    public final byte action;
    public final ContentFragment fragment;

    @Override
    public final Object invoke() {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        ContentFragment contentFragment = fragment;
        switch (b) {
            case 0:
                FragmentSupport.applyUpdate(contentFragment);
                return unit;
            case 1:
                contentFragment.controller.refresh();
                return unit;
            // This is the only code whose result is not Unit: it returns the SparseArray that
            // saveHierarchyState has just filled.
            case 2: {
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                contentFragment.hostedView.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 3:
                ContentFragment.runPending(contentFragment);
                return unit;
            case 4: {
                View view = contentFragment.hostedView;
                contentFragment.viewCallback.invoke(view);
                return unit;
            }
            // Any code other than 0 to 4, including negative bytes, lands here and uses
            // defaultViewCallback.
            default: {
                View view = contentFragment.hostedView;
                contentFragment.defaultViewCallback.invoke(view);
                return unit;
            }
        }
    }
}
