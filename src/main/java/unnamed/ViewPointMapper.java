/*
 * Accumulates into fArr a 4x4 matrix for a view and all its View ancestors. It resets fArr to
 * identity, then recurses up to the topmost View so that ancestors are applied before descendants.
 * For each view it applies the negated scroll offset, the position within its parent (or the
 * window location for the top view) and, when not identity, the view's own transform. fArr2 serves
 * as scratch for the helpers, and iArr receives the top view's window location.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Method;

public abstract class ViewPointMapper {
    public static Method reflectedMethod;

    public static final void transformPointsToRoot(View view, float[] fArr, float[] fArr2, int[] iArr) {
        Mat4.setIdentity(fArr);
        transformPointsRecursive(view, fArr, fArr2, iArr);
    }

    public static void transformPointsRecursive(View view, float[] fArr, float[] fArr2, int[] iArr) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing first applies every ancestor's contribution to fArr before this view's.
            transformPointsRecursive((View) parent, fArr, fArr2, iArr);
            float scrollX = (float) view.getScrollX();
            float scrollY = (float) view.getScrollY();
            MenuIcons.translateMatrix(fArr, -scrollX, -scrollY, fArr2);
            MenuIcons.translateMatrix(fArr, (float) view.getLeft(), (float) view.getTop(), fArr2);
        } else {
            // A view whose parent is not a View uses its window location in place of left and top.
            view.getLocationInWindow(iArr);
            float scrollX2 = (float) view.getScrollX();
            float scrollY2 = (float) view.getScrollY();
            MenuIcons.translateMatrix(fArr, -scrollX2, -scrollY2, fArr2);
            MenuIcons.translateMatrix(fArr, (float) iArr[0], (float) iArr[1], fArr2);
        }
        Matrix matrix = view.getMatrix();
        // An identity transform is skipped, since it would leave fArr unchanged.
        if (!matrix.isIdentity()) {
            ByteUtils.setFromMatrix(matrix, fArr2);
            MenuIcons.invertMatrix4x4(fArr, fArr2);
        }
    }
}
