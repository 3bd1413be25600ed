/*
 * Immutable value bundling three strings (signature, wstoken and privatetoken) with field-wise
 * equals, hashCode and toString. The first two are required at construction, while the third may
 * be null.
 */
package unnamed;

public final class TokenTriple {
    public final String signature;
    public final String wstoken;
    public final String privatetoken;

    public TokenTriple(String str, String str2, String str3) {
        // Calling getClass throws NullPointerException when signature or wstoken is null, whereas
        // privatetoken is stored without a check.
        str.getClass();
        str2.getClass();
        this.signature = str;
        this.wstoken = str2;
        this.privatetoken = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenTriple)) {
            return false;
        }
        TokenTriple obj2 = (TokenTriple) obj;
        // All three fields are compared through Objects2.areEqual in declaration order, stopping
        // at the first mismatch.
        if (!Objects2.areEqual(this.signature, obj2.signature)) {
            return false;
        }
        if (!Objects2.areEqual(this.wstoken, obj2.wstoken)) {
            return false;
        }
        if (!Objects2.areEqual(this.privatetoken, obj2.privatetoken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from signature's hash times 31, mixes in wstoken through
        // BooleanHash.mix, then adds privatetoken's hash, or 0 when it is null.
        int hashCode = this.signature.hashCode() * 31;
        int hash = BooleanHash.mix(this.wstoken, hashCode, 31);
        String str = this.privatetoken;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String str = this.signature;
        String str2 = this.wstoken;
        String str3 = this.privatetoken;
        // The text contains all three strings in full.
        StringBuilder sb = new StringBuilder("TokenTriple(signature=");
        sb.append(str);
        sb.append(", wstoken=");
        sb.append(str2);
        sb.append(", privatetoken=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
