/*
 * Makes the window draw edge to edge with transparent system bars, then paints the bar colors with
 * a tagged background child view instead of the window's own bar colors. The status bar color
 * comes from lightStyle and the navigation bar color from darkStyle. If the root view already has
 * a child tagged with four BarColorEntry items, those entries are updated in place; otherwise a
 * new BarBackgroundView is added, but only when some color is non-zero. Last, it sets navigation
 * contrast enforcement and the bar appearance through a controller chosen by SDK level.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarStyler extends BaseSystemBarStyler {
    @Override // unnamed.BaseSystemBarStyler
    public void applySystemBars(BarStyle lightStyle, BarStyle darkStyle, Window window, View view, boolean isLight, boolean isDark) {
        // These getClass calls throw NullPointerException on any null argument before any window
        // state changes.
        lightStyle.getClass();
        darkStyle.getClass();
        window.getClass();
        view.getClass();
        // Content is laid out under the bars, and the window's own bar colors are set to 0
        // (transparent), so only the background view's colors show.
        WindowDecorHelper.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int statusBarColorInt = lightStyle.colorFor(isLight);
        int navigationBarColorInt = darkStyle.colorFor(isDark);
        // A root that is not a ViewGroup gets no color view; only the contrast and appearance
        // steps at the end apply to it.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        l1: {
            if (viewGroup != null) {
                int i = 0;
                while (i < viewGroup.getChildCount()) {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    // getChildAt returns null for an index out of range, and this turns that case
                    // into an exception.
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    Object tag = childAt.getTag();
                    if (tag instanceof List) {
                        List list = (List) tag;
                        // A child tagged with the four color entries is an already added bar background view
                        if (list.size() == 4 && (list.get(0) instanceof BarColorEntry)) {
                            // Each entry is updated by its type: type 2 takes the status bar
                            // color, types 1, 4 and 8 take the navigation bar color, and any other
                            // type is left alone.
                            for (Object next : list) {
                                if ((next instanceof BarColorEntry ? (BarColorEntry) next : null) != null) {
                                    BarColorEntry entry = (BarColorEntry) next;
                                    byte b = entry.type;
                                    BarBackgroundHolder holder = entry.holder;
                                    ColorDrawable colorDrawable = entry.drawable;
                                    if (b != 1) {
                                        if (b != 2) {
                                            if (b != 4) {
                                                if (b == 8) {
                                                    // applied is set even when the color is unchanged;
                                                    // the drawable and view are touched only when the
                                                    // color differs.
                                                    entry.applied = true;
                                                    if (entry.color != navigationBarColorInt) {
                                                        entry.color = navigationBarColorInt;
                                                        colorDrawable.setColor(navigationBarColorInt);
                                                        holder.background = colorDrawable;
                                                        ViewRef viewRef = holder.viewRef;
                                                        // The drawable is stored on the holder first, and it
                                                        // is set as a view background only when the holder
                                                        // has a view reference.
                                                        if (viewRef != null) {
                                                            ((View) viewRef.view).setBackground(colorDrawable);
                                                        }
                                                    }
                                                }
                                                continue;
                                            }
                                            entry.applied = true;
                                            if (entry.color != navigationBarColorInt) {
                                                entry.color = navigationBarColorInt;
                                                colorDrawable.setColor(navigationBarColorInt);
                                                holder.background = colorDrawable;
                                                ViewRef viewRef2 = holder.viewRef;
                                                if (viewRef2 != null) {
                                                    ((View) viewRef2.view).setBackground(colorDrawable);
                                                }
                                            }
                                        } else {
                                            entry.applied = true;
                                            if (entry.color != statusBarColorInt) {
                                                entry.color = statusBarColorInt;
                                                colorDrawable.setColor(statusBarColorInt);
                                                holder.background = colorDrawable;
                                                ViewRef viewRef3 = holder.viewRef;
                                                if (viewRef3 != null) {
                                                    ((View) viewRef3.view).setBackground(colorDrawable);
                                                }
                                            }
                                        }
                                    } else {
                                        entry.applied = true;
                                        if (entry.color != navigationBarColorInt) {
                                            entry.color = navigationBarColorInt;
                                            colorDrawable.setColor(navigationBarColorInt);
                                            holder.background = colorDrawable;
                                            ViewRef viewRef4 = holder.viewRef;
                                            if (viewRef4 != null) {
                                                ((View) viewRef4.view).setBackground(colorDrawable);
                                            }
                                        }
                                    }
                                }
                            }
                            // The search stops after the first tagged child, so at most one child
                            // is updated and no second view is added.
                            break l1;
                        }
                    }
                    i = i2;
                }
                // When both colors are 0, no view is added, because the transparent window bars
                // already match.
                if (statusBarColorInt != 0 || navigationBarColorInt != 0) {
                    // The entry types match the update loop: 2 for the status bar, and 1, 4 and 8
                    // for the navigation bar.
                    List entries = CollectionUtils.listOf(new BarColorEntry[]{new BarColorEntry(2, statusBarColorInt), new BarColorEntry(1, navigationBarColorInt), new BarColorEntry(4, navigationBarColorInt), new BarColorEntry(8, navigationBarColorInt)});
                    View barView = new BarBackgroundView(((ViewGroup) view).getContext(), entries);
                    // Tagging the view with its entry list lets a later call find this view and
                    // update it instead of adding another.
                    barView.setTag(entries);
                    viewGroup.addView(barView);
                }
            }
        }
        // Contrast enforcement stays on only when the dark style's mode is 0.
        window.setNavigationBarContrastEnforced(darkStyle.mode == 0);
        // The controller is picked by API level: 35 and up, 30 to 34, or below 30.
        InsetsController controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new WindowSystemBarsController(window);
        // Each controller call gets the inverse of its flag; for example, isLight true passes
        // false for the status bar.
        controller.setStatusBarAppearance(!isLight);
        controller.setNavigationBarAppearance(!isDark);
    }
}
