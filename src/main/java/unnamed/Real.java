/*
 * AccountKey2 value identified by a name, with equality and hashing by name. Calling getClass in
 * the constructor throws NullPointerException for a null name, so the name is never null
 * afterwards.
 */
package unnamed;

public final class Real implements AccountKey2 {
    public final String name;

    public Real(String str) {
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Real)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Real) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return t31.q("Real(name=", this.name, ")");
    }
}
