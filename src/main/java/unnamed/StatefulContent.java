/*
 * Hosts an Android View inside Compose. invoke builds a ViewFactory and a ViewUpdater from the
 * captured constructor values, keeps each in a remembered slot and hands both to
 * AndroidViewHost.AndroidView at full width. The factory is rebuilt only when the indices, the
 * coroutine scope or the first two MutableState holders change. The updater is rebuilt only when
 * enabled, title, mode, subtitle or expanded change.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class StatefulContent implements Function2 {
    public final int leftIndex;
    public final int rightIndex;
    public final CoroutineScope model;
    public final MutableState primaryCallback;
    public final MutableState secondaryCallback;
    public final boolean enabled;
    public final String title;
    public final byte mode;
    public final String subtitle;
    public final boolean expanded;
    public final MutableState tertiaryCallback;
    public final FocusCallback style;
    public final CounterState options;

    public StatefulContent(int i, int i2, CoroutineScope coroutineScope3, MutableState mutableState3, MutableState mutableState32, boolean z, String str, int i3, String str2, boolean z2, MutableState mutableState33, FocusCallback textfieldStyle, CounterState counterState) {
        this.leftIndex = i;
        this.rightIndex = i2;
        this.model = coroutineScope3;
        this.primaryCallback = mutableState3;
        this.secondaryCallback = mutableState32;
        this.enabled = z;
        this.title = str;
        // The int mode is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.mode = (byte) i3;
        this.subtitle = str2;
        this.expanded = z2;
        this.tertiaryCallback = mutableState33;
        this.style = textfieldStyle;
        this.options = counterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Mask 3 keeps the force bit and bit 1, and only 2 (unchanged and not forced) lets
        // shouldExecute skip; 0 or 3 runs the body.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            int leftIndex = this.leftIndex;
            // The checks are joined with | rather than ||, so every composer.changed call runs on
            // every pass. Each call reads a slot, and short-circuiting would skip reads and shift
            // every later slot.
            boolean changed = composer.changed(leftIndex);
            int rightIndex = this.rightIndex;
            boolean changed2 = changed | composer.changed(rightIndex);
            CoroutineScope model = this.model;
            boolean changed3 = changed2 | composer.changedInstance(model);
            MutableState primaryCallback = this.primaryCallback;
            boolean changed4 = changed3 | composer.changed(primaryCallback);
            MutableState secondaryCallback = this.secondaryCallback;
            boolean changed5 = changed4 | composer.changed(secondaryCallback);
            Object factory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ViewFactory is built on the first pass, when nothing is remembered, or when a
            // keyed input changed. tertiaryCallback and style are captured but are not keys, so a
            // change to them alone keeps the earlier factory.
            if (changed5 || factory == empty) {
                ViewFactory viewFactory = new ViewFactory(leftIndex, rightIndex, model, this.tertiaryCallback, this.style, primaryCallback, secondaryCallback);
                composer.updateRememberedValue(viewFactory);
                factory = viewFactory;
            }
            Function1 factoryFunction = (Function1) factory;
            boolean enabled = this.enabled;
            boolean changed6 = composer.changed(enabled);
            String title = this.title;
            boolean changed7 = changed6 | composer.changed(title);
            byte mode = this.mode;
            boolean changed8 = changed7 | composer.changed(mode) | composer.changed(6);
            String subtitle = this.subtitle;
            boolean changed9 = changed8 | composer.changed(subtitle);
            boolean expanded = this.expanded;
            boolean changed10 = changed9 | composer.changed(expanded);
            // This rememberedValue reads the slot after the factory's, so the two remember blocks
            // must keep this order.
            Object update = composer.rememberedValue();
            // options is captured but not compared, so only the five checked values trigger a new
            // ViewUpdater.
            if (changed10 || update == empty) {
                ViewUpdater viewUpdater = new ViewUpdater(enabled, title, mode, subtitle, expanded, this.options);
                composer.updateRememberedValue(viewUpdater);
                update = viewUpdater;
            }
            AndroidViewHost.AndroidView(factoryFunction, fillMaxWidth, (Function1) update, composer, 48, 0);
        }
        return UnitValue.INSTANCE;
    }
}
