/*
 * A popup for an owner's action menu, built in one of two modes. Mode 1, from the first
 * constructor, shows the overflow menu. Mode 0, from the second, shows a submenu anchored to the
 * overflow button or menu view unless the item is an action. Both constructors hand the owner's
 * popup callback to the popup. On dismiss, the owner's matching popup reference is cleared before
 * the base class handles the dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.landevia.app.tigerduck.fdroid.R;

public final class OverflowMenuPopup extends MenuPopupBase {
    public final byte mode;
    public final OverflowOwner owner;

    public OverflowMenuPopup(OverflowOwner owner, Context context, LaneItem menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.owner = owner;
        // 8388613 is Android's Gravity.END, so the drop-down lines up with the anchor's end edge.
        super.dropDownGravity = 8388613;
        // The owner's callback is stored on the base class and also passed to an already existing
        // popup, which would otherwise not receive it.
        final PresenterCallback callback = (PresenterCallback) (super.presenterCallback = owner.popupCallback);
        final MenuHelper popup = super.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 1: {
                // Dismissing the overflow popup also closes the owner's menu, when one exists, and
                // then clears the owner's overflowPopup.
                final LaneItem menu = this.owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                this.owner.overflowPopup = null;
                break;
            }
            default: {
                // A submenu dismissal clears only submenuPopup and leaves the menu open.
                this.owner.submenuPopup = null;
                break;
            }
        }
        super.onDismiss();
    }

    public OverflowMenuPopup(final OverflowOwner owner, final Context context, final PopupAnchorInfo popupAnchorInfo, View view) {
        super(context, popupAnchorInfo, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.owner = owner;
        // Anchor to the overflow button (or the menu view) unless the item is shown as an action
        if ((popupAnchorInfo.item.flags & 0x20) != 0x20) {
            view = owner.overflowButton;
            if (view == null) {
                view = (View)owner.menuView;
            }
            super.anchorView = view;
        }
        final PresenterCallback callback = (PresenterCallback) (super.presenterCallback = owner.popupCallback);
        final MenuHelper popup = super.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
