/*
 * Menu view that passes item-selection and menu-change callbacks on to an optional navListener. It
 * also builds a HoverMenuView as its menu presenter and registers itself as that view's hover
 * listener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public final class NavigationMenuView extends MenuViewBase implements MenuListener {
    /**
     * While this is null, onItemSelected and onMenuChanged do nothing.
     */
    public NavigationListener navListener;

    @Override
    public final void onItemSelected(MenuBuilder menu, MenuItem item) {
        // Reads the field into a local once, so the null check and the call use the same listener.
        NavigationListener navListener2 = this.navListener;
        if (navListener2 != null) {
            navListener2.onItemSelected(menu, item);
        }
    }

    @Override
    public final void onMenuChanged(MenuBuilder menu, MenuState menuState) {
        NavigationListener navListener2 = this.navListener;
        if (navListener2 != null) {
            navListener2.onMenuChanged(menu, menuState);
        }
    }

    /**
     * @see MenuViewBase#createMenuView(Context, boolean) 
     */
    @Override
    public final MenuPresenterView createMenuView(Context context, boolean z) {
        HoverMenuView menuView = new HoverMenuView(context, z);
        // Sets this view as the hover listener of the view it creates.
        menuView.setHoverListener(this);
        return menuView;
    }

    public NavigationMenuView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

}
