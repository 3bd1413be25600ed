/*
 * Modifier element that wraps one CacheHolder configuration; two elements are equal only when they
 * hold the very same configuration instance.
 */
package unnamed;

/**
 * Modifier element that holds a semantics configuration.
 */
public final class SemanticsModifier implements ModifierElement {
	public final CacheHolder configuration;

	public SemanticsModifier(CacheHolder configuration) {
		this.configuration = configuration;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SemanticsModifier)) {
			return false;
		}
		// A reference comparison, not equals, so separate holders with equal contents count as
		// different.
		return this.configuration == ((SemanticsModifier) obj).configuration;
	}

	@Override
	public final int hashCode() {
		// Uses the configuration's own hashCode, which needs a non-null configuration.
		return this.configuration.hashCode();
	}

	@Override
	public final String toString() {
		return "SemanticsModifier(configuration=" + this.configuration + ')';
	}
}
