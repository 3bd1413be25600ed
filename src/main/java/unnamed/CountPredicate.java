/*
 * Suspending two-argument predicate over an int. invoke builds a fresh copy bound to the given
 * continuation and runs it at once, returning whether the count passes the test that the variant
 * byte selects. Variants 0, 1 and 2 test for a positive count; every other byte tests for zero.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountPredicate extends mh9 implements Function2 {
    /**
     * Set only by create from the first argument, and read by invokeSuspend.
     */
    public int count;
    /**
     * Selects the test, and create copies it so the new copy behaves the same way.
     */
    public final byte variant;

    public CountPredicate(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.variant = b;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch does the same thing: it passes arity 2 and keeps the variant, and a byte
        // above 2 or below 0 becomes variant 3.
        switch (this.variant) {
            case 0:
                CountPredicate countPredicate = new CountPredicate(2, continuation, (byte) 0);
                countPredicate.count = ((Number) obj).intValue();
                return countPredicate;
            case 1:
                CountPredicate countPredicate2 = new CountPredicate(2, continuation, (byte) 1);
                countPredicate2.count = ((Number) obj).intValue();
                return countPredicate2;
            case 2:
                CountPredicate countPredicate3 = new CountPredicate(2, continuation, (byte) 2);
                countPredicate3.count = ((Number) obj).intValue();
                return countPredicate3;
            default:
                CountPredicate countPredicate4 = new CountPredicate(2, continuation, (byte) 3);
                countPredicate4.count = ((Number) obj).intValue();
                return countPredicate4;
        }
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Fails with ClassCastException if the first argument is not a Number or the second is not
        // a Continuation.
        int value = ((Number) p1).intValue();
        Continuation continuation = (Continuation) obj;
        switch (b) {
            case 0:
                return ((CountPredicate) create(Integer.valueOf(value), continuation)).invokeSuspend(unit);
            case 1:
                return ((CountPredicate) create(Integer.valueOf(value), continuation)).invokeSuspend(unit);
            case 2:
                return ((CountPredicate) create(Integer.valueOf(value), continuation)).invokeSuspend(unit);
            default:
                return ((CountPredicate) create(Integer.valueOf(value), continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        boolean z = false;
        int i = this.count;
        switch (b) {
            case 0:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                // For example, count 3 gives true, and count 0 or -2 gives false.
                if (i > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                if (i > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                if (i > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                // Here count 0 gives true, and any other count, negative ones included, gives
                // false.
                if (i == 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
