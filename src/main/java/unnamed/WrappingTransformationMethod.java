/*
 * Wraps an optional TransformationMethod so that, after the wrapped transform runs, text can also
 * pass through the reading-mode manager's transform when its mode is 1. Focus changes are
 * forwarded unchanged. With a null delegate the wrapper applies only the reading-mode step.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappingTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public WrappingTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, and neither the delegate nor the
        // reading-mode transform is applied.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Runs only on non-null text and when the mode is 1. The transform then covers the whole
        // text, from 0 to its length.
        if (charSequence != null && ReadingModeManager.getInstance().getMode() == 1) {
            ReadingModeManager readingModeManager = ReadingModeManager.getInstance();
            readingModeManager.getClass();
            charSequence = readingModeManager.applyTransform(0, charSequence.length(), 0, charSequence);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
