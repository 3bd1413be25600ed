/*
 * Opens the named encrypted preferences file each time invoke runs. It builds an AES-256 GCM key
 * specification, gets or creates the keystore master key under the fixed alias, and hands that
 * alias and the constructor's Context to EncryptedSharedPreferences.create. A failure from the
 * keystore or from opening the file propagates as the original exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function object (kind 0) that opens the encrypted credential preferences for a Context,
 * through the security library's EncryptedSharedPreferences.
 */
public final class KeystoreEncryptedPrefsFactory extends FunctionReferenceImpl implements Function0 {
    public final byte kind;
    public final Object source;

    public KeystoreEncryptedPrefsFactory(Context source) {
        // Describes the reference to Kotlin as a zero-argument function named attempt; invoke does
        // not read this description.
        super(0, KeystoreEncryptedPrefsFactory.class, "attempt", "openEncrypted$attempt(Landroid/content/Context;)Landroid/content/SharedPreferences;", 0);
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Context context = (Context)this.source;
                    // The application context is fetched and discarded; the Context given to
                    // create is the one passed to the constructor.
                    context.getApplicationContext();
                    // Purpose 3 is encrypt and decrypt combined (1 | 2), and the key is 256-bit
                    // AES in GCM mode with no padding.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                    // The master key is created once under its alias; the credentials file
                    // then has deterministic AES256-SIV names and AES256-GCM values.
                    String keystoreAlias = MasterKeys.getOrCreate(spec);
                    return EncryptedSharedPreferences.create("tigerduck_credentials", keystoreAlias, context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                }

                default:
                    // The constructor always sets kind 0, so any other kind reaching this point
                    // fails with IllegalStateException.
                    throw new IllegalStateException("unknown kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Keystore and I/O failures from creating the key or opening the file leave as the
            // original exception, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
