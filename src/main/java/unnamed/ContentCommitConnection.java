/*
 * Wraps an InputConnection so that content committed through it is offered to a callback first. It
 * reaches the wrapped connection only when the callback declines it.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ActionCallback commitListener;

    public ContentCommitConnection(InputConnection inputConnection, ActionCallback actionCallback) {
        super(inputConnection, false);
        this.commitListener = actionCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        MenuItemHolder menuItemHolder;
        if (inputContentInfo == null) {
            menuItemHolder = null;
        } else {
            // Non-null content info is wrapped twice in MenuItemHolder before the callback sees
            // it, while null content info is passed on as null.
            menuItemHolder = new MenuItemHolder(new MenuItemHolder(inputContentInfo, (byte) 4), (byte) 5);
        }
        if (this.commitListener.onCommitContent(menuItemHolder, i, bundle)) {
            return true;
        }
        // A false answer from the callback falls through to the wrapped connection, so content is
        // never dropped silently.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
