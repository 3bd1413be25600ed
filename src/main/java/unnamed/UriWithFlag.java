package unnamed;

import android.net.Uri;

// A Uri paired with a boolean flag; only equal to instances of exactly this class.
public final class UriWithFlag {

    public final boolean enabled;
    public final Uri uri;

    public UriWithFlag(boolean flag, Uri uri) {
        this.uri = uri;
        this.enabled = flag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj == null ? null : obj.getClass();
        // Comparing classes also rejects null, because cls is then null.
        if (!UriWithFlag.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        UriWithFlag uriWithFlag = (UriWithFlag) obj;
        return this.uri.equals(uriWithFlag.uri) && this.enabled == uriWithFlag.enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
    }
}
