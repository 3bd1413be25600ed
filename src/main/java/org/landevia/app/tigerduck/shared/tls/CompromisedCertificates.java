/*
 * Rejects chains that contain a certificate whose public key hashes to a listed value. check walks
 * the chain and stops at the first certificate that contains accepts. contains hashes the encoded
 * public key with SHA-256, turns the digest into a string and looks it up in the static set.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import unnamed.ArrayOps;
import unnamed.ToHexFunction;

public final class CompromisedCertificates {

    public static final CompromisedCertificates INSTANCE = new CompromisedCertificates();

    /**
     * Hex SHA-256 digests of encoded public keys, filled once in the static initialiser and shared
     * by every caller.
     */
    private static final Set<String> spkiSha256Hex;

    private CompromisedCertificates() {}

    static {
        Set<String> hashes;
        hashes = ArrayOps.setOf(new String[]{
                "43bffa19d6ef651451f6841e019931e96f6f2eaeff28ab4b6f1ce4576de2717b",
                "49dd353dc2b919a3770645117d0e60c16115e7d1bc259eefe734b00ea434fe5f",
                "5c0660a2b164910d8ff589c18e14552e9e0ec237dcefe2cb736d41a4811f81a0",
                "63ecefee431d49523bc1136c4e72d0206a477086caf606cd5cf025686c109cf8",
                "92c063d67e8f14db71d288e11266ffdaf69cbf115f7bab14f3bc2f68d25e0e30",
                "e0254c7fcdc265e2f0f8a428dabb75ab4ae039b4872d62f5ee57f0877d5a8a41",
                "ebed6475c2c2d80fcb199f3fe8dd6e6b3ce60b77eb15d4e42c3dec0c6f5b5105",
                "ec4ffa1ad0ac88081314b7aaffef6a91f97cd57291bb5ba686c5415f5eb4f6b6"
        });
        spkiSha256Hex = hashes;
    }

    /**
     * The loop leaves found as the first matching certificate, or null once the iterator is
     * exhausted. An empty chain therefore passes, and only the first match is named in the
     * exception.
     */
    public final void check(Iterable<? extends X509Certificate> chain) throws CompromisedCertificateException {
        Object found;
        Iterator<? extends X509Certificate> it = chain.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            X509Certificate cert = (X509Certificate) found;
            if (contains(cert)) {
                break;
            }
        }
        X509Certificate compromised = (X509Certificate) found;
        if (compromised != null) {
            throw new CompromisedCertificateException(compromised);
        }
    }

    /**
     * Returns the static set itself, not a copy.
     */
    public final Set<String> getSpkiSha256Hex$shared() {
        return spkiSha256Hex;
    }

    public final boolean contains(X509Certificate cert) {
        try {
            Set<String> set = spkiSha256Hex;
            // For X.509 keys, getEncoded gives the DER SubjectPublicKeyInfo, so the hash covers
            // the key and its algorithm, not the whole certificate.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cert.getPublicKey().getEncoded());
            return set.contains(ArrayOps.joinToString(digest, "", new ToHexFunction((byte) 26), 30));
        } catch (Throwable thrown) {
            // A checked failure such as NoSuchAlgorithmException leaves through rethrow as if
            // unchecked, so contains needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public static CharSequence toHex(byte value) {
        return formatHex(value);
    }

    private static final CharSequence formatHex(byte value) {
        Object[] args = {Byte.valueOf(value)};
        // %02x gives two lowercase hex digits per byte, and negative bytes are printed unsigned.
        // For example, (byte) 10 gives "0a" and (byte) -1 gives "ff".
        return String.format("%02x", Arrays.copyOf(args, args.length));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
