/*
 * Host and path pair with value equality and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SitePage {
    public final String host;
    public final String path;

    public SitePage(String str, String str2) {
        // Only host is null-checked, but equals and hashCode call methods on path too, so path
        // must also be non-null.
        str.getClass();
        this.host = str;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SitePage) {
            SitePage sitePage = (SitePage) obj;
            // Host is compared null-safely with areEqual, and path with equals.
            if (Intrinsics.areEqual(this.host, sitePage.host) && this.path.equals(sitePage.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode() + (this.host.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat5("SitePage(host=", this.host, ", path=", this.path, ")");
    }
}
