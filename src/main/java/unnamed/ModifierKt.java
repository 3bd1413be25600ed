package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class ModifierKt {
    public static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Each call appends one new element, so call order sets element order.
     */
    public static final Modifier withAction(Modifier modifier, Function1 onClick) {
        return modifier.then(new ActionElement(onClick));
    }

    public static final Modifier withActionFlag(Modifier modifier, boolean z, Function1 f) {
        return modifier.then(new SemanticsNodeElement(f, z));
    }
}
