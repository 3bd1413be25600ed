/*
 * Composable body that draws a padded scrolling list. render receives a content scope, padding
 * values, the Composer and change flags. It applies the padding to a modifier, sets content
 * padding and arrangement, and hands the list a PagerListContent item builder made from the ten
 * captured values. The builder is cached in the composition and rebuilt only when one of those
 * inputs changes or nothing is cached yet.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerContentLambda implements RenderFunction {
    public final CourseSyncViewModel navState;
    public final Function0 scope;
    public final MutableState onClickA;
    public final MutableState onClickB;
    public final MutableState onClickC;
    public final boolean isEnabled;
    public final ShapeConfig shape;
    public final Context context;
    public final MutableState onClickD;
    public final String title;

    public PagerContentLambda(Function0 scope, MutableState onClickA, MutableState onClickB, MutableState onClickC, MutableState onClickD, ShapeConfig shape, CourseSyncViewModel navState, Context context, String title, boolean isEnabled) {
        this.navState = navState;
        this.scope = scope;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.context = context;
        this.onClickD = onClickD;
        this.title = title;
    }

    /**
     * Arguments are, in order, the content scope, the padding values, the Composer and the boxed
     * change flags.
     */
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope contentScope = (ContentScope) obj;
        a37 paddingValues = (a37) obj2;
        Composer composer = (Composer) obj3;
        int flags = HashMix.d((Integer) obj4, contentScope, paddingValues);
        // When bits 16 and 32 are both clear, the caller has not said whether the padding changed,
        // so the composer is asked: 32 marks it changed and 16 unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changed(paddingValues) ? 32 : 16;
        }
        // (flags & 145) equals 144 only when bits 128 and 16 are set and bit 1 is clear. Example:
        // flags 144 can let the composer skip; flags 160 gives 160 & 145 = 128, which is not 144,
        // so the body runs.
        if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            TimedState timedState = AppUtilsKt.rememberTimedState(composer);
            Modifier modifier = PaddingKt.padding(m19.c, paddingValues);
            e37 contentPadding = new e37(16.0F, 8.0F, 16.0F, 8.0F);
            ButtonShape arrangement = new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15));
            CourseSyncViewModel viewModel = this.navState;
            // changedInstance is used for the object references and changed for the states and
            // plain values. Any true result forces a new builder.
            boolean changed = composer.changedInstance(viewModel);
            Function0 scope = this.scope;
            boolean changed2 = changed | composer.changed(scope);
            MutableState onClickA = this.onClickA;
            boolean changed3 = changed2 | composer.changed(onClickA);
            MutableState onClickB = this.onClickB;
            boolean changed4 = changed3 | composer.changed(onClickB);
            MutableState onClickC = this.onClickC;
            boolean changed5 = changed4 | composer.changed(onClickC);
            boolean enabled = this.isEnabled;
            boolean changed6 = changed5 | composer.changed(enabled);
            ShapeConfig shape = this.shape;
            boolean changed7 = changed6 | composer.changedInstance(shape);
            Context context = this.context;
            boolean changed8 = changed7 | composer.changedInstance(context) | composer.changed(this.onClickD) | composer.changed(this.title);
            Object remembered = composer.rememberedValue();
            // WifiManager2.defaults marks an empty slot, so the first composition always builds
            // the builder.
            if (changed8 || remembered == WifiManager2.defaults) {
                // PagerListContent takes its arguments in a different order from this class's
                // constructor: onClickD comes second and navState comes after shape.
                remembered = new PagerListContent(scope, this.onClickD, onClickA, onClickB, onClickC, shape, viewModel, context, this.title, enabled);
                composer.updateRememberedValue(remembered);
            }
            ScrollingList.a(modifier, timedState, contentPadding, arrangement, null, null, false, null, null, (Function1) remembered, composer, 24960, 0, 1000);
        } else {
            // Nothing changed, so the whole group is skipped and the previous output is reused.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
