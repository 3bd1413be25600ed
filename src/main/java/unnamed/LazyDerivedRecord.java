/*
 * An i49 record that keeps a policy function and a previous record. Construction calls
 * previous.k(). c() runs only once per instance: it calls a() when its own b differs from
 * previous.g(), then previous.l(), marks itself done, and calls o() while holding the o49.d lock.
 * u() builds a replacement record with the same b, a and previous, whose policy is combined by
 * o49.i.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyDerivedRecord extends i49 {

    public final Function1 policy;
    public final i49 previous;

    public LazyDerivedRecord(long id, m49 meta, Function1 policy, i49 previous) {
        super(id, meta);
        this.policy = policy;
        this.previous = previous;
        // k() is called on previous for every new record, including each one created by u(); the
        // first c() on that record later calls previous.l().
        previous.k();
    }

    @Override
    public final void c() {
        // The c flag makes repeat calls return at once, so a() and previous.l() run at most once
        // per record.
        if (this.c) {
            return;
        }
        if (this.b != this.previous.g()) {
            a();
        }
        this.previous.l();
        this.c = true;
        synchronized (o49.d) {
            o();
        }
    }

    @Override
    public final Function1 e() {
        return this.policy;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final i49 u(Function1 newPolicy) {
        // The new record keeps the same id, meta and previous record, and previous.k() runs again
        // through the constructor.
        return new LazyDerivedRecord(this.b, this.a, o49.i(newPolicy, this.policy, true), this.previous);
    }
}
