/*
 * Runnable that applies one of two follow-up updates to a ListPopup, picked by mode. Mode 0 hides
 * the list selection and requests a relayout; any other mode shows the popup again when the list
 * has more items than child views laid out.
 */
package unnamed;

import android.view.View;

public final class ListPopupUpdater implements Runnable {
    public final int mode;
    public final ListPopup popup;

    public ListPopupUpdater(ListPopup listPopup, int i) {
        this.mode = i;
        this.popup = listPopup;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                DropDownListView dropDownList = this.popup.dropDownList;
                // Does nothing when the list view has not been created yet.
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                View view = this.popup.dropDownList;
                // Example: 20 items, 8 child views and maxExpandedItems 10 show the popup again;
                // 12 child views do not.
                if (view != null && view.isAttachedToWindow() && this.popup.dropDownList.getCount() > this.popup.dropDownList.getChildCount() && this.popup.dropDownList.getChildCount() <= this.popup.maxExpandedItems) {
                    // The input method mode is set before show() so that it applies to the window
                    // shown again.
                    this.popup.popupWindow.setInputMethodMode(2);
                    this.popup.show();
                    return;
                }
                return;
        }
    }
}
