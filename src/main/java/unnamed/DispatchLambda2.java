/*
 * A Function2 taking a Composer and an Integer that calls one of three composable functions with
 * arguments captured at construction. Each constructor fixes kind: 0 goes to
 * StyledTextViews.styledText, 1 to UiHelpers.unreadBadge, and any other kind to
 * ColorPalette2.paletteRow. The firstArg, secondArg and thirdArg slots hold different types per
 * kind and are cast back in invoke, so each kind works only with the constructor that sets it.
 * Each call recomputes its flags through ChangedBits.updateChangedFlags and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DispatchLambda2 implements Function2 {
    public final byte kind;
    /**
     * Holds the changed bits for kinds 0 and 2; kind 1 passes it to unreadBadge as a plain
     * argument.
     */
    public final int changed;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final String text;
    /**
     * Only the low 8 bits of the defaults mask survive the byte cast, so a mask of 0x1FF is stored
     * as 0xFF.
     */
    public final byte defaults;
    /**
     * Kinds 1 and 2 pass this on to their composable.
     */
    public final boolean flag;
    /**
     * Set only by the kind 1 constructor and stays 0 otherwise.
     */
    private int badgeChanged;
    /**
     * Set only by the kind 0 constructor.
     */
    private int textInt;

    public DispatchLambda2(String str, ContentSource contentSource, TextStyle textStyle3, int i, int i2, CourseColorManager courseColorManager, int i3) {
        this.kind = 0;
        this.text = str;
        this.firstArg = contentSource;
        this.secondArg = textStyle3;
        this.flag = i != 0;
        this.textInt = i;
        this.defaults = (byte) i2;
        this.thirdArg = courseColorManager;
        this.changed = i3;
    }

    public DispatchLambda2(List list, boolean z, Modifier modifier3, Long l, String str, int i, int i2) {
        this.kind = 2;
        this.firstArg = list;
        this.flag = z;
        this.secondArg = modifier3;
        this.thirdArg = l;
        this.text = str;
        this.changed = i;
        this.defaults = (byte) i2;
    }

    public DispatchLambda2(ImageVector colorScheme3, String str, int i, boolean z, Function0 function0, String str2, int i2, int i3) {
        this.kind = 1;
        this.firstArg = colorScheme3;
        this.text = str;
        this.changed = i;
        this.flag = z;
        this.secondArg = function0;
        this.thirdArg = str2;
        this.badgeChanged = i2;
        this.defaults = (byte) i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object value, Object arg2) {
        switch (this.kind) {
            case 0:
                ContentSource contentSource = (ContentSource) this.firstArg;
                TextStyle textStyle3 = (TextStyle) this.secondArg;
                CourseColorManager courseColorManager = (CourseColorManager) this.thirdArg;
                Composer composer = (Composer) value;
                ((Integer) arg2).intValue();
                // The | 1 sets the lowest bit before the update, so changed 6 becomes 7.
                int flags = ChangedBits.updateChangedFlags(this.changed | 1);
                StyledTextViews.styledText(this.text, contentSource, textStyle3, this.textInt, this.defaults, courseColorManager, composer, flags);
                return UnitValue.INSTANCE;
            case 1:
                ImageVector colorScheme3 = (ImageVector) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                String label = (String) this.thirdArg;
                Composer composer2 = (Composer) value;
                ((Integer) arg2).intValue();
                // Kind 1 uses its separately stored flags because its changed field goes to
                // unreadBadge as an ordinary argument instead.
                int flags2 = ChangedBits.updateChangedFlags(this.badgeChanged | 1);
                UiHelpers.unreadBadge(colorScheme3, this.text, this.changed, this.flag, function0, label, composer2, flags2, this.defaults);
                return UnitValue.INSTANCE;
            // This branch is reached by kind 2, the list constructor.
            default:
                List list = (List) this.firstArg;
                Modifier modifier3 = (Modifier) this.secondArg;
                Long selected = (Long) this.thirdArg;
                Composer composer3 = (Composer) value;
                ((Integer) arg2).intValue();
                int flags3 = ChangedBits.updateChangedFlags(this.changed | 1);
                ColorPalette2.paletteRow(list, this.flag, modifier3, selected, this.text, composer3, flags3, this.defaults);
                return UnitValue.INSTANCE;
        }
    }
}
