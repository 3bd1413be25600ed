/*
 * Passes a touch that starts on an action bar item or on the overflow button on to the popup list
 * shown for that view, using the ForwardingListener from AppCompat. One class serves both view
 * types, and kind picks the branch in each overridden method. getPopup finds the list through the
 * view's presenter. onForwardingStarted opens the popup or runs the item's callback.
 * onForwardingStopped decides whether the overflow menu is hidden. Both start methods call
 * getPopup, so lookups depend on the same presenter fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwardingListener extends ForwardingListener {
    // 0: listener of an ActionMenuItemView, 1: listener of an OverflowMenuButton
    public final byte kind;
    public final View view;

    public ActionMenuItemForwardingListener(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.view = view;
    }

    /**
     * The base listener is attached to anchor, while button is kept in view and used for every
     * presenter lookup below.
     */
    public ActionMenuItemForwardingListener(OverflowMenuButton button, OverflowMenuButton anchor) {
        super(anchor);
        this.kind = 1;
        this.view = button;
    }

    @Override
    public final ShowableListMenu getPopup() {
        byte b = this.kind;
        MenuPopup popup = null;
        View view = this.view;
        switch (b) {
            case 0:
                {
                    // For an item view the popup is reached through T0, cast to
                    // ActionMenuItemHolder, and its presenter's actionButtonPopup. A missing
                    // holder or a missing button popup yields null.
                    PopupHost host = ((ActionMenuItemView) view).T0;
                    if (host != null) {
                        ListPopupMenu buttonPopup = ((ActionMenuItemHolder) host).presenter.actionButtonPopup;
                        if (buttonPopup != null) {
                            popup = buttonPopup.getPopup();
                        }
                    }
                    return popup;
                }
            default:
                {
                    // For the overflow button, the presenter's popupMenu supplies the popup, or
                    // null when none exists.
                    ListPopupMenu popupMenu = ((OverflowMenuButton) view).presenter.popupMenu;
                    return popupMenu != null ? popupMenu.getPopup() : popup;
                }
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        byte b = this.kind;
        View view = this.view;
        switch (b) {
            case 0:
                {
                    ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                    PopupMenuCallback callback = actionMenuItemView.R0;
                    // Forwarding begins only if the callback accepts item O0 and a popup is then
                    // showing. Any other outcome returns false, so forwarding does not start.
                    if (callback != null && callback.invokeItem(actionMenuItemView.O0)) {
                        ShowableListMenu popup = getPopup();
                        if (popup != null && popup.isShowing()) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                {
                    ((OverflowMenuButton) view).presenter.showOverflowMenu();
                    return true;
                }
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.kind) {
            case 1:
                {
                    ActionMenuPresenter presenter = ((OverflowMenuButton) this.view).presenter;
                    // While presenter.popup is set, false is returned and the overflow menu is
                    // left open. Otherwise it is hidden and true is returned.
                    if (presenter.popup != null) {
                        return false;
                    }
                    presenter.hideOverflowMenu();
                    return true;
                }
            // Item views fall back to the base class behaviour.
            default:
                return super.onForwardingStopped();
        }
    }
}
