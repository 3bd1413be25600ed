/*
 * Packs the arguments of two unrelated composable calls into one class with shared untyped slots.
 * Whichever constructor is used sets variant, and invoke casts the slots back to the types that
 * constructor stored: variant 0 goes to ActionLauncher.Content and any other value to
 * ErrorViews.avatar.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

// Calls one of two composables, chosen by variant, with the captured arguments.
public final class ParamLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and it fixes how the three Object slots are read.
     */
    public final byte variant;
    public final float value;
    /**
     * Holds a Function1 for variant 0 and the text String for variant 1.
     */
    public final Object firstArg;
    /**
     * Holds the first Function0 for variant 0 and the ImageBitmap for variant 1.
     */
    public final Object secondArg;
    /**
     * Holds the second Function0 for variant 0 and the Modifier for variant 1.
     */
    public final Object thirdArg;
    public final int flags;

    /**
     * The trailing int is the caller's change mask and is stored in flags.
     */
    public ParamLambda(float f, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.variant = (byte) 0;
        this.value = f;
        this.firstArg = function1;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.flags = i;
    }

    public ParamLambda(String str, ImageBitmap imageVector, float f, Modifier modifier, int i) {
        this.variant = (byte) 1;
        this.firstArg = str;
        this.secondArg = imageVector;
        this.value = f;
        this.thirdArg = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Function1 block = (Function1) firstArg;
                Function0 first = (Function0) secondArg;
                Function0 second = (Function0) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches ignore the incoming mask and set bit 1 on the captured flags
                // before updating them.
                int changedFlags = ChangedBits.updateChangedFlags(flags | 1);
                ActionLauncher.Content(this.value, block, first, second, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            // The default branch handles variant 1, and its casts hold only because the second
            // constructor filled the slots.
            default: {
                String text = (String) firstArg;
                ImageBitmap image = (ImageBitmap) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ChangedBits.updateChangedFlags(flags | 1);
                ErrorViews.avatar(text, image, this.value, modifier, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
