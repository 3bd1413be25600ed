/*
 * Adapter data observer that keeps a popup in step with its data: a change refreshes the popup
 * only while its window is showing, and an invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final PopupController popup;

    public PopupDataObserver(PopupController popupController) {
        super();
        this.popup = popupController;
    }

    public final void onChanged() {
        PopupController popupController = this.popup;
        // A hidden popup is left as it is when data changes.
        if (popupController.popupWindow.isShowing()) {
            popupController.update();
        }
    }

    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
