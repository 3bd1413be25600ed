/*
 * Linked coroutine context node in which q is one element and p is the rest, possibly another ex1,
 * so nodes form a chain. Lookup walks from q down through p, removing a key rebuilds the chain
 * without the matching element, and fold visits p before q. Equality compares element counts
 * first, then checks that each element of this chain is what the other chain returns for its key.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ex1 implements CoroutineContext, Serializable {
    public final Lifecycle2 q;
    public final CoroutineContext p;

    public ex1(Lifecycle2 lifecycle2, CoroutineContext observable2) {
        this.p = observable2;
        this.q = lifecycle2;
    }

    @Override
    public final CoroutineContext K(CoroutineContext observable2) {
        observable2.getClass();
        // Adding the empty context returns this node unchanged; otherwise the other context is
        // folded into this one with TaggedInvoker.
        if (observable2 == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) observable2.s(new TaggedInvoker((byte) 7), this);
    }

    @Override
    public final Lifecycle2 Q(ContextKey key) {
        key.getClass();
        ex1 combinedContext = this;
        while (true) {
            // The head element q is checked first, so a match there wins over any match further
            // down p.
            Lifecycle2 element = combinedContext.q.Q(key);
            if (element != null) {
                return element;
            }
            CoroutineContext observable2 = combinedContext.p;
            // A non-ex1 tail ends the walk, and that tail answers the lookup itself.
            if (!(observable2 instanceof ex1)) {
                return observable2.Q(key);
            }
            combinedContext = (ex1) observable2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i;
        boolean z;
        int i2;
        if (this != obj) {
            if (!(obj instanceof ex1)) {
                return false;
            }
            ex1 combinedContext = (ex1) obj;
            ex1 combinedContext2 = this;
            // The count starts at 2, for q plus the final tail, and adds one per nested ex1; for
            // this = ex1(c, ex1(b, a)), the count is 3.
            int i3 = 2;
            while (true) {
                CoroutineContext observable2 = combinedContext2.p;
                if (observable2 instanceof ex1) {
                    ex1 combinedContext3 = (ex1) observable2;
                    i = 1 + i3;
                    combinedContext2 = combinedContext3;
                } else {
                    i = i3;
                    combinedContext2 = null;
                }
                if (combinedContext2 == null) {
                    break;
                }
                i3 = i;
            }
            ex1 combinedContext4 = combinedContext;
            int i4 = 2;
            while (true) {
                CoroutineContext observable22 = combinedContext4.p;
                if (observable22 instanceof ex1) {
                    ex1 combinedContext5 = (ex1) observable22;
                    i2 = 1 + i4;
                    combinedContext4 = combinedContext5;
                } else {
                    i2 = i4;
                    combinedContext4 = null;
                }
                if (combinedContext4 == null) {
                    // Chains of different lengths are unequal before any element is compared.
                    if (i3 != i2) {
                        return false;
                    }
                    ex1 combinedContext6 = this;
                    while (true) {
                        Lifecycle2 lifecycle2 = combinedContext6.q;
                        // Each element here must be what the other chain yields for that element's
                        // key, so position along the chain does not matter.
                        if (!Intrinsics.areEqual(combinedContext.Q(lifecycle2.getKey()), lifecycle2)) {
                            z = false;
                            break;
                        }
                        CoroutineContext observable23 = combinedContext6.p;
                        if (observable23 instanceof ex1) {
                            combinedContext6 = (ex1) observable23;
                        } else {
                            // The final tail is treated as a single element; the cast throws if it
                            // is any other kind of context.
                            observable23.getClass();
                            Lifecycle2 lifecycle22 = (Lifecycle2) observable23;
                            z = Intrinsics.areEqual(combinedContext.Q(lifecycle22.getKey()), lifecycle22);
                            break;
                        }
                    }
                    if (z) {
                        return true;
                    }
                    return false;
                }
                i4 = i2;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.q.hashCode() + this.p.hashCode();
    }

    @Override
    public final Object s(Function2 function2, Object obj) {
        // The tail is folded first and then combined with q, so elements deep in p are visited
        // before q.
        return function2.invoke(this.p.s(function2, obj), this.q);
    }

    @Override
    public final String toString() {
        // Joins the elements with DelimiterInvoker, starting from an empty string, and wraps the
        // text in square brackets.
        return '[' + ((String) s(new DelimiterInvoker((byte) 0), "")) + ']';
    }

    @Override
    public final CoroutineContext w(ContextKey key) {
        key.getClass();
        Lifecycle2 lifecycle2 = this.q;
        Lifecycle2 element = lifecycle2.Q(key);
        CoroutineContext observable2 = this.p;
        // If q carries the key, dropping it leaves just the tail p.
        if (element != null) {
            return observable2;
        }
        CoroutineContext remaining = observable2.w(key);
        // The tail came back as the same object, so nothing was removed and this node is reused
        // instead of being rebuilt.
        if (remaining == observable2) {
            return this;
        }
        // If the tail shrank to the empty context, q alone is the whole remaining context.
        if (remaining == EmptyCoroutineContext.INSTANCE) {
            return lifecycle2;
        }
        // Otherwise a new node keeps q on top of the shortened tail.
        return new ex1(lifecycle2, remaining);
    }
}
