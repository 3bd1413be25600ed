/*
 * Builds a pair of ChaCha20 engines from one key, with mode 1 for primaryCipher and mode 0 for
 * secondaryCipher, but only after FipsPolicy.isCompatible(1) reports true.
 */
package unnamed;

public final class ChaCha20Poly1305Aead extends AeadBase {
	// Selects which engine variant createCipher builds.
	public final byte variant;

	public ChaCha20Poly1305Aead(byte[] key, byte algorithmVariant) {
		super();
		// variant must be set before the createCipher calls below, because createCipher reads it
		// to pick the engine flag.
		variant = algorithmVariant;
		// Verify status of runtime FIPS enforcement.
		if (!FipsPolicy.isCompatible(1)) {
			PlatformLogger.error("Can not use ChaCha20Poly1305 in FIPS-mode.");
			throw null;
		}

		this.primaryCipher = createCipher(key, 1);
		this.secondaryCipher = createCipher(key, 0);
	}

	@Override
	public final ChaChaCipherBase createCipher(byte[] key, int encryptMode) {
		switch (variant) {
		case 0:
			return new ChaCha20Engine(key, encryptMode, (byte) 0);
		default:
			return new ChaCha20Engine(key, encryptMode, (byte) 1);
		}
	}
}
