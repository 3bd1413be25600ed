/*
 * Keeps the caller's set of hash strings by reference, alongside a shared KeyNormalizer built from
 * a pattern of exactly 64 lowercase hex characters.
 */
package unnamed;

import java.util.Set;

public final class HashFilter {
    public static final KeyNormalizer SHA256_HEX_PATTERN;
    public final Set hashes;

    static {
        SHA256_HEX_PATTERN = new KeyNormalizer("[0-9a-f]{64}");
    }

    public HashFilter(Set<String> hashes) {
        this.hashes = hashes;
    }
}
