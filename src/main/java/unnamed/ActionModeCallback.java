/*
 * Adapts a SelectionMenuCallback to the platform's floating ActionMode. Menu items come from the
 * callback's populate, the content rectangle from its contentRect function, and ending the mode
 * closes its session. Item clicks are not handled and return false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionMenuCallback callback;

    public ActionModeCallback(SelectionMenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.callback.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.callback.populate(menu);
        // Returning false cancels the mode, so it starts only when populate left at least one item
        // in the menu.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        SelectionMenuCallback callback = this.callback;
        callback.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        BoundsF bounds = (BoundsF) this.callback.contentRect.invoke();
        // The float bounds are rounded to whole pixels, e.g. a left of 10.5 becomes 11.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.populate(menu);
    }
}
