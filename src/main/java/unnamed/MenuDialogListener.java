/*
 * Connects a dialog that shows a menu to that menu and its host. Clicking a row selects the
 * matching adapter item in the menu. Dismissing the dialog reports a full close to the host. A
 * completed press and release of the menu or back key closes the menu and dismisses the dialog,
 * and every other key is tried as a menu shortcut. host and menu are used without null checks, so
 * they must be set before any dialog event arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    /**
     * Only onMenuClosed checks dialog for null; onKey reads it directly.
     */
    public bf dialog;
    public td5 host;
    public LaneItem menu;

    @Override // unnamed.MenuCallback
    public final boolean onSubMenuSelected(LaneItem subMenu) {
        // Returns false, so sub-menu selection is never handled here.
        return false;
    }

    @Override // unnamed.MenuCallback
    public final void onMenuClosed(LaneItem menu, boolean allMenusAreClosing) {
        // Dismisses when every menu is closing or when this listener's own menu closes; closes of
        // other menus are ignored.
        if (allMenusAreClosing || menu == this.menu) {
            bf dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        LaneItem menu = this.menu;
        td5 host = this.host;
        // the host's adapter is created on first use
        MenuItemAdapter adapter = host.adapter;
        if (adapter == null) {
            adapter = new MenuItemAdapter(host);
            host.adapter = adapter;
        }
        // which is the clicked row's position and serves as the adapter index.
        menu.select(adapter.getItem(which), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Always reports the close with allMenusAreClosing set to true.
        this.host.onMenuClosed(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        LaneItem menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a press starts tracking, so auto-repeat cannot restart
            // it; returning true consumes the event.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for other keys, for untracked or repeated events, and when the window, decor
        // view or dispatcher state is missing.
        return menu.performShortcut(keyCode, event, 0);
    }
}
