/*
 * Callable reference to CachedDemoData's two-argument constructor: invoke casts its first two
 * arguments to Set, ignores the third, and builds a new CachedDemoData; SET_PAIR_FACTORY is the
 * shared instance.
 */
package unnamed;

import java.util.Set;

public final class SetPairFactory extends CallableReference implements ActionFunction {
    public static final SetPairFactory SET_PAIR_FACTORY;

    static {
        SET_PAIR_FACTORY = new SetPairFactory(3, CachedDemoData.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");
    }

    public SetPairFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        return new CachedDemoData(((Set)first), ((Set)second));
    }
}
