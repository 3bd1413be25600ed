/*
 * Pairs an original Client with a replaceable substitution, a display flag and an optional
 * LayoutCache. equals, hashCode and toString cover all four fields. Only original is final. The
 * other three are public and mutable, so the hash changes when they change, and an instance stored
 * in a hash-based collection must not be mutated.
 */
package unnamed;

/** Manages text content that can be substituted/replaced at runtime. */
public final class TextSubstitutionValue {
    public final Client original;

    public Client substitution;

    public boolean isShowingSubstitution; // selects original vs [substitution] output

    public LayoutCache layoutCache;

    public TextSubstitutionValue(Client original, Client substitution) {
        this.original = original;
        this.substitution = substitution;
        // Each instance starts with the flag off and no layout cache.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        final TextSubstitutionValue other = (TextSubstitutionValue) obj;
        if (!EqualityUtil.areEqual(this.original, other.original)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        // The flag takes part in equality, so the same pair with the flag on and off compares
        // unequal.
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on original and substitution directly, so both must be non-null, while a
        // null layoutCache hashes as 0. The steps are (hash(original) * 31 + hash(substitution)) *
        // 31, then mixBoolean folds in the flag, then the cache hash is added.
        int result = ((this.original.hashCode() * 31) + this.substitution.hashCode()) * 31;
        result = HashUtil.mixBoolean(result, 31, this.isShowingSubstitution);
        final LayoutCache cache = this.layoutCache;
        return result + ((cache == null) ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TextSubstitutionValue(original=");
        sb.append(this.original);
        sb.append(", substitution=");
        sb.append(this.substitution);
        sb.append(", isShowingSubstitution=");
        sb.append(this.isShowingSubstitution);
        sb.append(", layoutCache=");
        sb.append(this.layoutCache);
        sb.append(')');
        return sb.toString();
    }
}
