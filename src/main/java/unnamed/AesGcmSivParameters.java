/*
 * Immutable value pairing a key size in bytes with a variant. Equality, hashing and the readable
 * description use only those two fields.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends lc {
	public final int keySizeBytes;
	public final wc variant;

	public AesGcmSivParameters(int keySizeBytes, wc variant) {
		this.keySizeBytes = keySizeBytes;
		this.variant = variant;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof AesGcmSivParameters)) {
			return false;
		}
		AesGcmSivParameters that = (AesGcmSivParameters) o;
		// The variant is compared with ==, so two parameter sets match only when they hold the
		// same variant instance.
		return that.keySizeBytes == this.keySizeBytes
				&& that.variant == this.variant;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(keySizeBytes, variant);
	}

	@Override
	public final String toString() {
		return "AesGcmSiv Parameters (variant: " + variant + ", "
				+ keySizeBytes + "-byte key)";
	}
}
