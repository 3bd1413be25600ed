/*
 * Editable factory that builds editables through emoji2's SpannableBuilder.create once the static
 * editableClass is set. Until then it falls back to the platform factory.
 */
package unnamed;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class editableClass;
    public static final Object lock;

    static {
        lock = new Object();
    }

    @Override
    public final Editable newEditable(CharSequence source) {
        // The static is read once into a local, so the null check and the create call use the same
        // class.
        Class editableClass = CustomEditableFactory.editableClass;
        if (editableClass != null) {
            return SpannableBuilder.create(editableClass, source);
        }
        return super.newEditable(source);
    }
}
