/*
 * Builder over a protobuf message: p is the default instance, q the working message. c() replaces
 * a q that is not mutable with a copy merged into p.h(). b() finishes a mutable q through its
 * schema and g(). a() also demands e(built, true).
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class g24 implements Cloneable {
    public final androidx.datastore.preferences.protobuf.e p;
    public androidx.datastore.preferences.protobuf.e q;

    public g24(androidx.datastore.preferences.protobuf.e defaultInstance) {
        this.p = defaultInstance;
        // A default instance reporting f() true is refused; q starts as defaultInstance.h().
        if (defaultInstance.f()) {
            CoroutineErrors.fail("Default instance must be immutable.");
            throw null;
        }
        q = defaultInstance.h();
    }

    // Drops the elements added from index start on, then reports the null element.
    public static void e(yn7 list, int start) {
        // The index is computed before any removal. With X = 5 and start = 2 it reads 3, then
        // entries 4, 3 and 2 are removed from the end so lower indices don't shift.
        String message = "Element at index " + (list.X - start) + " is null.";
        for (int index = list.X - 1; index >= start; index--) {
            list.remove(index);
        }
        throw new NullPointerException(message);
    }

    public final androidx.datastore.preferences.protobuf.e a() {
        androidx.datastore.preferences.protobuf.e built = b();
        // A false result makes a() throw UninitializedMessageException instead of returning built.
        if (!androidx.datastore.preferences.protobuf.e.e(built, true)) {
            throw new UninitializedMessageException();
        }
        return built;
    }

    public final androidx.datastore.preferences.protobuf.e b() {
        boolean mutable = this.q.f();
        androidx.datastore.preferences.protobuf.e current = this.q;
        if (!mutable) {
            return current;
        }
        vn7 protobuf = vn7.b;
        protobuf.a(current.getClass()).b(current);
        current.g();
        return this.q;
    }

    public final void c() {
        if (!this.q.f()) {
            androidx.datastore.preferences.protobuf.e fresh = p.h();
            androidx.datastore.preferences.protobuf.e current = this.q;
            vn7 protobuf = vn7.b;
            // Merges current into fresh through the schema for fresh's class, then swaps fresh in.
            protobuf.a(fresh.getClass()).a(fresh, current);
            this.q = fresh;
        }
    }

    @Override
    public final Object clone() {
        g24 copy = (g24) p.b(5);
        // The copy's q is set to b()'s result, so both builders hold the same message object.
        copy.q = b();
        return copy;
    }
}
