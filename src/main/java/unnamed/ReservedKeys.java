package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The keys of the encrypted credentials file that belong to its encryption, not to an account: the
 * two wrapped keysets (key names and values) stored beside the data. Wiping the credentials keeps
 * them, so the file stays readable.
 */
public final class ReservedKeys {
    public static final Set<String> KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "__androidx_security_crypto_encrypted_prefs_key_keyset__",
            "__androidx_security_crypto_encrypted_prefs_value_keyset__")));

    private ReservedKeys() {}
}
