/*
 * Private key that reports the PKCS#8 format and builds its encoded form lazily from stored key
 * parameters, caching the bytes once built. Equality compares the encodings byte for byte, while
 * hashCode comes from a public-key object rebuilt from the private parameters' public bytes. The
 * class declares no constructor, so algorithm, params and keyInfo are set directly on the
 * transient fields before use.
 */
package unnamed;

import java.security.Key;
import java.security.PrivateKey;

    public final class Pkcs8PrivateKey2 implements PrivateKey, Key {
        public transient String algorithm;
        public transient byte[] encodedCache;
        public transient KeyParameters params;
        public transient PrivateKeyParams keyInfo;

        @Override // java.security.Key
        public final String getFormat() {
            return "PKCS#8";
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Pkcs8PrivateKey2) {
                return ByteHashes.areEqual(getEncoded(), ((Pkcs8PrivateKey2) other).getEncoded());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // keyInfo must be set, and its spec must be a KeyParamSpec; the spec name in upper
            // case becomes the rebuilt public key's algorithm.
            PrivateKeyParams privateParams = this.keyInfo;
            KeyParamSpec spec = (KeyParamSpec) privateParams.spec;
            byte[] publicBytes = privateParams.publicKeyBytes();
            PublicKeyParams publicParams = new PublicKeyParams(spec, publicBytes);
            EncodedPublicKey publicKey = new EncodedPublicKey();
            publicKey.params = publicParams;
            publicKey.algorithm = AsciiStrings.toUpperAscii(spec.name);
            return publicKey.hashCode();
        }

        @Override // java.security.Key
        public final String getAlgorithm() {
            return this.algorithm;
        }

        @Override // java.security.Key
        public final byte[] getEncoded() {
            byte[] bArr = this.encodedCache;
            // The first call builds the encoding and caches it; if the build throws, null is
            // cached, so the next call tries again.
            if (bArr == null) {
                PreferenceBase keyParams = this.keyInfo;
                KeyParameters dKParameters = this.params;
                boolean isPrivate = keyParams.isPrivate;
                if (isPrivate) {
                    try {
                        bArr = SetUtils.toPrivateKeyInfo(keyParams, dKParameters).encoded();
                    } catch (Exception unused) {
                    }
                } else {
                    // A key whose parameters are not private is reported through
                    // CoroutineErrors.fail, and null is returned without caching.
                    CoroutineErrors.fail("public key found");
                    return null;
                }
                this.encodedCache = bArr;
            }
            return ByteHashes.cloneBytes(bArr);
        }
    }
