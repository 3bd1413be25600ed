/*
 * A menu list view that reports pointer hover changes and turns the horizontal arrow keys into
 * open-submenu and close-submenu actions. Hover handling maps the pointer to a MenuAdapter item,
 * keeps it in hoveredItem and notifies the listener on change. Key handling uses the two key codes
 * fixed at construction from the layout direction. Both paths unwrap a HeaderViewListAdapter to
 * reach the MenuAdapter beneath.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class SubmenuListView extends HoverHost {
    /**
     * While null, hover events skip tracking and hoveredItem keeps its last value.
     */
    public MenuHoverListener hoverListener;
    /**
     * The item last passed to onItemHoverEnter, or null when the pointer is over no item.
     */
    public LaneState hoveredItem;
    public final byte enterSubmenuKey;
    public final byte exitSubmenuKey;

    public SubmenuListView(Context context, boolean z) {
        super(context, z);
        // In right-to-left layouts the left arrow (21) opens a submenu and the right arrow (22) closes it.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.enterSubmenuKey = 21;
            this.exitSubmenuKey = 22;
            return;
        }
        // Left-to-right layouts use the right arrow (22) to open and the left arrow (21) to close.
        this.enterSubmenuKey = 22;
        this.exitSubmenuKey = 21;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        LaneState laneState;
        int i;
        int i2;
        MenuAdapter menuAdapter;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                i2 = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                i2 = 0;
                menuAdapter = (MenuAdapter) adapter;
            }
            // ACTION_HOVER_EXIT (10), a point over no row (-1) and a header or out-of-range row
            // all clear the hover. Positions are shifted by the header count; for example, row 5
            // with 2 headers is item 3.
            if (motionEvent.getAction() == 10 || (i = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1 || (i -= i2) < 0 || i >= menuAdapter.getCount()) {
                laneState = null;
            } else {
                laneState = menuAdapter.getItem(i);
            }
            LaneState laneState2 = this.hoveredItem;
            // The listener hears only real changes, exit for the old item before enter for the new
            // one, with hoveredItem updated in between.
            if (laneState2 != laneState) {
                LaneItem laneItem = menuAdapter.menuItemData;
                if (laneState2 != null) {
                    this.hoverListener.onItemHoverExit(laneItem, laneState2);
                }
                this.hoveredItem = laneState;
                if (laneState != null) {
                    this.hoverListener.onItemHoverEnter(laneItem, laneState);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        if (listMenuItemView != null) {
            if (i == this.enterSubmenuKey) {
                if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                    performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
                }
                // The open key is consumed even when the selected item is disabled or has no
                // submenu.
                return true;
            } else if (i == this.exitSubmenuKey) {
                // Both arrows are handled only while a row is selected; with no selection they
                // reach the superclass unchanged.
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter;
                menuAdapter.menuItemData.setSelectedState(false);
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void setHoverListener(MenuHoverListener menuHoverListener) {
        this.hoverListener = menuHoverListener;
    }
}
