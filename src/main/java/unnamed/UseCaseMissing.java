/*
 * Value object pairing the required use cases with the feature that needs them. Equality, hashing
 * and toString all cover both fields.
 */
package unnamed;

public final class UseCaseMissing implements Provider4 {
	public final String requiredUseCases;
	public final Feature featureRequiring;
	public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
		this.requiredUseCases = requiredUseCases;
		this.featureRequiring = featureRequiring;
	}

	/**
	 * Two instances are equal when requiredUseCases are equal by equals and the features match
	 * through InvisibleFragment2.equalsNullSafe. Because equals is called on requiredUseCases
	 * directly, it must not be null.
	 */
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof UseCaseMissing)) {
				return false;
			}
			UseCaseMissing other = (UseCaseMissing)obj;
			if (!this.requiredUseCases.equals(other.requiredUseCases) || !InvisibleFragment2.equalsNullSafe(this.featureRequiring, other.featureRequiring)) {
				return false;
			}
		}

		return true;
	}

	public final int hashCode() {
		// The hash is 31 × the requiredUseCases hash plus the feature's hash, with 0 used for a
		// null feature; a null feature leaves just 31 × the string hash.
		return (this.featureRequiring == null ? 0 : this.featureRequiring.hashCode()) + this.requiredUseCases.hashCode() * 0x1F;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("UseCaseMissing(requiredUseCases=");
		sb.append(this.requiredUseCases);
		sb.append(", featureRequiring=");
		sb.append(this.featureRequiring);
		sb.append(")");
		return sb.toString();
	}
}
