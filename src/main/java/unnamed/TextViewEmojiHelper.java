/*
 * Switches emoji handling on a TextView by keeping the view's input filters and its transformation
 * method in step with the enabled flag. setVisible sets the flag, wraps or unwraps the
 * transformation method, and then reinstalls the filters built by applyFilters.
 * onCursorRectChanged only re-applies the transformation method, and only when passed true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends AppUiHelpers {
    public final TextView view;
    public boolean enabled;
    /**
     * One filter instance per helper. applyFilters looks for this exact instance by identity, so
     * repeated calls never add a second copy.
     */
    public final EmojiInputFilter lengthFilter;

    public TextViewEmojiHelper(TextView textView) {
        this.view = textView;
        this.enabled = true;
        this.lengthFilter = new EmojiInputFilter(textView);
    }

    @Override // unnamed.AppUiHelpers
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        boolean z = this.enabled;
        EmojiInputFilter emojiInputFilter = this.lengthFilter;
        // When disabled, every EmojiInputFilter is removed, including ones this helper did not
        // create; the same array comes back when none is present.
        if (!z) {
            // Positions of matching filters are recorded so the copy below can skip them; for
            // filters [A, E, B] key 1 is stored and [A, B] is returned.
            SparseArray sparseArray = new SparseArray(1);
            int length = inputFilterArr.length;
            for (int i = 0; i < length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            InputFilter[] objArr = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int length2 = inputFilterArr.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length2; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    objArr[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return objArr;
        }
        // When enabled, the array is returned unchanged if it already holds this helper's filter;
        // otherwise a copy is returned with the filter appended last.
        int length3 = inputFilterArr.length;
        for (int i4 = 0; i4 < length3; i4++) {
            if (inputFilterArr[i4] == emojiInputFilter) {
                return inputFilterArr;
            }
        }
        InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length3);
        inputFilterArr2[length3] = emojiInputFilter;
        return inputFilterArr2;
    }

    @Override // unnamed.AppUiHelpers
    public final void onCursorRectChanged(boolean z) {
        if (z) {
            updateTransformationMethod();
        }
    }

    @Override // unnamed.AppUiHelpers
    public final void setVisible(boolean z) {
        this.enabled = z;
        updateTransformationMethod();
        TextView textView = this.view;
        // The filters are read back, recomputed and set again so the new flag takes effect on the
        // view.
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.view;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left unwrapped, and a method that is already wrapped is
            // not wrapped a second time.
            if (!(transformationMethod instanceof WrappingTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappingTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappingTransformationMethod) {
            // Disabling restores whatever method the wrapper delegated to.
            transformationMethod = ((WrappingTransformationMethod) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
