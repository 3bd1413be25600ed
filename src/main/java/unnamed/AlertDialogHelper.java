/*
 * Holds the state for building an alert dialog: layout resources read from the alertDialogStyle
 * theme attributes, the title, message, icon and custom view, and the text plus click Message for
 * up to three buttons. The constructor reads the resource ids once and wires a ButtonHandler that
 * reaches the host only through a WeakReference. setButton stores a button's label and message for
 * later use, and the two static helpers search or swap views while a dialog layout is put
 * together.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import org.landevia.app.tigerduck.fdroid.R;

public final class AlertDialogHelper {
    public final Context context;
    public final DialogHost dialogInterface;
    public final Window window;

    public TextView titleView;
    public TextView messageView;

    public ImageView iconView;
    public Drawable icon;

    public CharSequence title;

    public View customView;

    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;

    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;

    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;

    public View customPanel;
    public NestedScrollView scrollView;
    public ListAdapter listAdapter;
    public AlertController.RecycleListView listView;

    public int checkedItem = -1;
    public final int buttonPanelResId;
    public final int listResId;
    public final int layoutResId;
    public final int customResId;
    public final boolean showTitle;
    public final ButtonHandler handler;
    public final DialogDismissHelper dismissListener = new DialogDismissHelper(this, (byte) 1);
    public boolean isSetup = false;

    public AlertDialogHelper(Context context, DialogHost dialogHost, Window window) {
        this.context = context;
        this.dialogInterface = dialogHost;
        this.window = window;
        ButtonHandler buttonHandler = new ButtonHandler();
        // The handler holds the host only weakly, so a queued click Message does not by itself
        // keep the dialog reachable.
        WeakReference hostReference = new WeakReference<>(dialogHost);
        buttonHandler.dialogInterface = hostReference;
        this.handler = buttonHandler;

        // Attributes are read by position in AlertDialogStyleable.ATTRS. Indices 2, 5 and 1 are
        // read but their values are dropped. recycle comes after the last read because the
        // TypedArray cannot be used once recycled.
        TypedArray attributes = context.obtainStyledAttributes(null,
                AlertDialogStyleable.ATTRS, R.attr.alertDialogStyle, 0);
        this.layoutResId = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.buttonPanelResId = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.listResId = attributes.getResourceId(7, 0);
        this.customResId = attributes.getResourceId(3, 0);
        // The title is shown unless the theme sets this attribute to false.
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        attributes.recycle();
        dialogHost.getController().setFlags(1);
    }

    /**
     * Maps a button code to its text and Message fields: -1 fills the positive pair, -2 the
     * negative pair and -3 the neutral pair, while any other code is logged and changes nothing. A
     * null listener stores a null Message, so the button keeps its text but sends nothing on
     * click. Calling again with the same code replaces both values.
     */
    public final void setButton(int whichButton, CharSequence newText, DialogInterface.OnClickListener newListener) {
        Message message;
        if (newListener != null) {
            message = this.handler.obtainMessage(whichButton, newListener);
        } else {
            message = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.positiveButtonText = newText;
                    this.positiveButtonMessage = message;
                    return;
                } else {
                    Logger3.log("Button does not exist");
                    return;
                }
            }
            this.negativeButtonText = newText;
            this.negativeButtonMessage = message;
        } else {
            this.neutralButtonText = newText;
            this.neutralButtonMessage = message;
        }
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports being a
     * text editor. Children are checked from the last index down to 0, and a leaf that is not an
     * editor gives false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            while (childCount > 0) {
                childCount--;
                if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefers the first view: when it is non-null, the second view is removed from its parent and
     * the first is returned, inflated if it is a ViewStub. Otherwise the second view is returned,
     * inflated if it is a stub. When both are null the result is null.
     */
    public static ViewGroup inflateAndReplace(View one, View two) {
        ViewGroup viewGroup;

        if (one != null) {
            if (two != null) {
                ViewParent parent = two.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(two);
                }
            }
            return (ViewGroup) (one instanceof ViewStub ? ((ViewStub)one).inflate() : one);
        }
        if (two instanceof ViewStub) {
            viewGroup = (ViewGroup) ((ViewStub)two).inflate();
        } else {
            viewGroup = (ViewGroup)two;
        }
        return viewGroup;
    }
}
