/*
 * Puts a window into an edge-to-edge look. Both bars are made transparent and the root view's
 * children are scanned for a tagged marker. Contrast enforcement is then switched on, and a
 * controller chosen by SDK level receives the bar appearance flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler extends uz0 {


    @Override
    public void applyStyle(l34 statusBarStyle, l34 navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {

        // Each getClass() call throws NullPointerException if that argument is null, before the
        // window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        SettingsSectionHeader.u(window, false);
        // A color int of 0 has zero alpha, so both bars become fully transparent.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }

        if (viewGroup != null) {
            int index = 0;
            // Walks the children in order and stops at the first whose tag is a four-element List
            // headed by a pb0; a null child raises IndexOutOfBoundsException.
            while (index < viewGroup.getChildCount()) {
                int nextIndex = index + 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt != null) {
                    Object tag = childAt.getTag();
                    if (tag instanceof List) {
                        List list = (List) tag;
                        if (list.size() == 4 && list.get(0) instanceof pb0) {
                            for (Object item : (Iterable) tag) {

                            }
                            break;
                        }
                    }
                    index = nextIndex;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }


        window.setNavigationBarContrastEnforced(true);

        // SDK 35 and up gets as4, SDK 30 to 34 gets zr4, and anything older gets yr4.
        q53 flipToExtractWindowInsetsControllerCompat = Build.VERSION.SDK_INT >= 35 ? new as4(window) : Build.VERSION.SDK_INT >= 30 ? new zr4(window) : new yr4(window);

        // Both flags are passed inverted: darkStatusBar true calls H(false), and darkNavigationBar
        // false calls G(true).
        flipToExtractWindowInsetsControllerCompat.H(!darkStatusBar);
        flipToExtractWindowInsetsControllerCompat.G(!darkNavigationBar);

    }
}
