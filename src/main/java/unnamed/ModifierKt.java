package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierKt {
    public static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Each call appends one new element, so call order sets element order.
     */
    public static final Modifier3 withAction(Modifier3 modifier, Function1 onClick) {
        return modifier.then(new ActionElement(onClick));
    }

    public static final Modifier3 withActionFlag(Modifier3 modifier, boolean z, Function1 f) {
        return modifier.then(new SemanticsNodeElement(f, z));
    }
}
