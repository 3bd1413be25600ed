/*
 * Value object pairing a platform with a url; equality, hashing and text form all use both fields.
 */
package unnamed;

public final class Funding {

    public static final FundingCompanion Companion = new FundingCompanion();

    public final String platform;

    public final String url;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Funding) {
                Funding funding = (Funding) other;
                if (this.platform.equals(funding.platform) && this.url.equals(funding.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives platform.hashCode() * 31 + url.hashCode(). Both fields must be non-null: hashCode
        // throws NullPointerException if either is null, and equals throws if this object's field
        // is null.
        return this.url.hashCode() + (this.platform.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Funding(platform=" + this.platform + ", url=" + this.url + ")";
    }

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }
}
