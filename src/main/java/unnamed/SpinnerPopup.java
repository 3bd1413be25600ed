/*
 * A drop-down popup for a CompatSpinner. It sizes and positions itself from the spinner, shows the
 * spinner's current selection as checked, and keeps the prompt text, horizontal offset and adapter
 * it is given. show recomputes the width and offset on every call, but adds a global layout
 * listener and a dismiss listener only when the popup wasn't already showing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import org.landevia.app.tigerduck.fdroid.R;

public final class SpinnerPopup extends ListPopup implements SpinnerPopupApi {
    public DropDownAdapter adapter;
    public final CompatSpinner anchorView;
    public CharSequence hintText;
    public int horizontalOffset;
    public final Rect tempRect = new Rect();

    public SpinnerPopup(CompatSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle);
        // The spinner serves as both the anchor used for sizing and the drop-down anchor. Item
        // clicks go to a PopupItemClickListener bound to this popup.
        anchorView = spinner;
        dropDownAnchor = spinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this);
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        hintText = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        horizontalOffset = i;
    }

    @Override
    public final void show(int i, int i2) {
        PopupWindow window = popup;
        // Read before the popup is shown, so the listeners below are added only on a first show,
        // not when an open popup is shown again.
        boolean showing = window.isShowing();
        updateDropDownWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. Choice mode 1 below is single choice, so
        // one row can be checked.
        window.setInputMethodMode(2);
        showPopup();
        DropDownListView listView = this.listView;
        listView.setChoiceMode(1);
        listView.setTextDirection(i);
        listView.setTextAlignment(i2);
        CompatSpinner spinner = anchorView;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        DropDownListView dropDownList = this.listView;
        // Selects and checks the spinner's current item so the open list highlights it.
        if (window.isShowing() && dropDownList != null) {
            dropDownList.setListSelectionHidden(false);
            dropDownList.setSelection(selectedItemPosition);
            int choiceMode = dropDownList.getChoiceMode();
            if (choiceMode != 0) {
                dropDownList.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutCallback layoutListener = new GlobalLayoutCallback(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                window.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final CharSequence getHintText() {
        return hintText;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The adapter must be a DropDownAdapter for this cast. Its width is measured when the
        // popup is sized to wrap its content.
        adapter = (DropDownAdapter) listAdapter;
    }

    public final void updateDropDownWidth() {
        int paddingRight;
        Drawable background = popup.getBackground();
        final CompatSpinner spinner = anchorView;
        if (background != null) {
            Rect rect = spinner.paddingRect;
            background.getPadding(rect);
            // Layout direction 1 is right-to-left. In that case the background's right padding
            // moves the popup; otherwise its left padding pulls the popup back.
            if (spinner.getLayoutDirection() == 1) {
                paddingRight = rect.right;
            } else {
                paddingRight = -rect.left;
            }
        } else {
            Rect rect2 = spinner.paddingRect;
            rect2.left = 0;
            rect2.right = 0;
            paddingRight = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight2 = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final Rect rect3 = spinner.paddingRect;
        final int dropDownWidth = spinner.dropDownWidth;
        // -2 means wrap content: the content width is capped at the screen width minus the
        // background padding, but is never narrower than the spinner's inner width. For example,
        // inner 300-16-16=268, content 500 and a screen of 1080 minus 8+8 give 500. -1 means match
        // parent and uses the inner width. Any other value is a fixed width.
        if (dropDownWidth == -2) {
            int a = spinner.measureContentWidth(adapter, popup.getBackground());
            int i = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            int sl = (i - rect3.left) - rect3.right;
            if (a > sl) {
                a = sl;
            }
            setContentWidth(Math.max(a, (width - paddingLeft) - paddingRight2));
        } else {
            if (dropDownWidth == -1) {
                setContentWidth((width - paddingLeft) - paddingRight2);
            } else {
                setContentWidth(dropDownWidth);
            }
        }
        // In right-to-left layouts the popup's right edge lines up with the spinner's inner right
        // edge, using the popupWidth set by setContentWidth above; otherwise the popup starts at
        // the left padding. Both cases add the background offset.
        int i2 = spinner.getLayoutDirection() == 1 ? (width - paddingRight2) - popupWidth - horizontalOffset + paddingRight : horizontalOffset + paddingLeft + paddingRight;
        popupHorizontalOffset = i2;
    }
}
