/*
 * Built one of three ways: from a live NavBackStackEntry, from a Bundle written under the
 * nav-entry-state keys, or from an algorithm name and key. computeTag works only on the key-built
 * form, hashing data with the calling thread's Mac and truncating the result.
 */
package unnamed;

import android.os.Bundle;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import androidx.navigation.NavBackStackEntry;

/**
 * Holds either a saved navigation entry or, when built from a key, an HMAC whose algorithm,
 * largest tag size, per-thread {@link Mac} and key are kept in the same four fields.
 */
public final class NavBackStackEntryState implements KeyedMac {
    public final String entryId;
    public final int destinationId;
    public final Object arguments;
    public final Object savedState;

    public NavBackStackEntryState(NavBackStackEntry entry, int destinationId) {
        this.entryId = entry.id;
        this.destinationId = destinationId;
        NavEntryDelegate delegate = entry.delegate;
        this.arguments = delegate.arguments();
        // Starts from an empty Bundle (no pairs) that the entry's state controller then writes
        // into.
        this.savedState = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
        delegate.stateController.saveTo((Bundle) this.savedState);
    }

    /**
     * id, args and saved-state must all be present; a missing key goes to
     * MissingKeyErrors.keyNotFound and construction does not complete.
     */
    public NavBackStackEntryState(Bundle bundle) {
        bundle.getClass();
        String id = bundle.getString("nav-entry-state:id");
        if (id == null) {
            MissingKeyErrors.keyNotFound("nav-entry-state:id");
            throw null;
        }
        this.entryId = id;
        int destination = BundleReader.requireInt("nav-entry-state:destination-id", bundle);
        Bundle args = bundle.getBundle("nav-entry-state:args");
        if (args == null) {
            MissingKeyErrors.keyNotFound("nav-entry-state:args");
            throw null;
        }
        this.arguments = args;
        Bundle state = bundle.getBundle("nav-entry-state:saved-state");
        if (state == null) {
            MissingKeyErrors.keyNotFound("nav-entry-state:saved-state");
            throw null;
        }
        this.savedState = state;
        this.destinationId = destination;
    }

    public NavBackStackEntryState(String algorithm, SecretKeySpec key) {
        try {
            this.arguments = new MacThreadLocal(this);

            if (!BooleanHash.isAlgorithmAllowed(2)) {
                Unreachable.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }

            this.entryId = algorithm;
            this.savedState = key;
            int keySize = key.getEncoded().length;
            // A 15-byte key throws InvalidAlgorithmParameterException; 16 bytes passes.
            if (keySize < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16"
                        + " bytes");
            }
            // Names must match exactly, as a String switch is case-sensitive; the stored value is
            // the hash output length in bytes, e.g. 32 for HMACSHA256, and any other name throws
            // NoSuchAlgorithmException.
            switch (algorithm) {
                case "HMACSHA1":
                    this.destinationId = 20;
                    break;
                case "HMACSHA224":
                    this.destinationId = 28;
                    break;
                case "HMACSHA256":
                    this.destinationId = 32;
                    break;
                case "HMACSHA384":
                    this.destinationId = 48;
                    break;
                case "HMACSHA512":
                    this.destinationId = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
            }

            ((ThreadLocal) this.arguments).get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] computeTag(int tagSize, byte[] data) {
        try {
            ThreadLocal macHolder = (MacThreadLocal) this.arguments;
            // tagSize is capped by the output length: HMACSHA256 with tagSize 16 returns the first
            // 16 of 32 bytes, and tagSize 33 throws.
            if (tagSize > destinationId) {
                throw new InvalidAlgorithmParameterException("tag size too big");
            }
            ((Mac) macHolder.get()).update(data);
            // update above and doFinal here use the calling thread's own Mac, so concurrent
            // callers don't mix data; doFinal also resets that Mac for the next call.
            byte[] tag = ((Mac) macHolder.get()).doFinal();
            return Arrays.copyOf(tag, tagSize);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
