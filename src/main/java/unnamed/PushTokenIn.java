/*
 * A Gson-mapped push token record with five string fields. Each field is filled from the JSON key
 * in its SerializedName annotation, and equality compares all five fields null-safely.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

public final class PushTokenIn {
    /**
     * The fields are private and are only read in this class; Gson sets them by reflection, so
     * JSON key "token_value" fills tokenValue.
     */
    @SerializedName("bundle_id")
    private String bundleId;
    @SerializedName("provider")
    private String provider;
    @SerializedName("scope_key")
    private String scopeKey;
    @SerializedName("token_kind")
    private String tokenKind;
    @SerializedName("token_value")
    private String tokenValue;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenIn)) {
            return false;
        }
        PushTokenIn pushTokenIn = (PushTokenIn) obj;
        return java.util.Objects.equals(this.provider, pushTokenIn.provider) && java.util.Objects.equals(this.tokenKind, pushTokenIn.tokenKind) && java.util.Objects.equals(this.tokenValue, pushTokenIn.tokenValue) && java.util.Objects.equals(this.bundleId, pushTokenIn.bundleId) && java.util.Objects.equals(this.scopeKey, pushTokenIn.scopeKey);
    }

    public final int hashCode() {
        // FloatHasher.combine folds in provider, tokenKind, tokenValue and bundleId in that order,
        // and scopeKey is added last; a null field contributes Objects.hashCode's 0.
        return java.util.Objects.hashCode(this.scopeKey) + FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(java.util.Objects.hashCode(this.provider) * 31, 31, this.tokenKind), 31, this.tokenValue), 31, this.bundleId);
    }

    public final String toString() {
        String provider = this.provider;
        String tokenKind = this.tokenKind;
        String tokenValue = this.tokenValue;
        String bundleId = this.bundleId;
        String scopeKey = this.scopeKey;
        // The builder helpers append the fields in the order provider, tokenKind, tokenValue,
        // bundleId, scopeKey.
        StringBuilder startFields = ListFactory.startFields("PushTokenIn(provider=", provider, ", tokenKind=", tokenKind, ", tokenValue=");
        ListFactory.appendFields(startFields, tokenValue, ", bundleId=", bundleId, ", scopeKey=");
        return BuilderUtils.finish(startFields, scopeKey, ")");
    }
}
