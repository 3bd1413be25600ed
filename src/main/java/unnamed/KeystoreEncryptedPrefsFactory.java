package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * One function object with two bodies chosen by kind. Kind 0 opens the encrypted credential
 * preferences for a Context; kind 1 runs LocalCourses.ensureCurrent with a callback.
 */
public final class KeystoreEncryptedPrefsFactory extends FunctionReferenceBase implements Callback0 {
    public final byte kind;
    public final Object source;

    public KeystoreEncryptedPrefsFactory(Context source) {
        super(0, TigerDuckUiUtils.class, "attempt", "openEncrypted$attempt(Landroid/content/Context;)Landroid/content/SharedPreferences;", 0);
        this.kind = 0;
        this.source = source;
    }

    public KeystoreEncryptedPrefsFactory(Callback0 source) {
        super(0, TigerDuckUiUtils.class, "ensureCurrent", "keepLocalCourses$ensureCurrent(Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Context context = (Context)this.source;
                    context.getApplicationContext();
                    // Master key spec: purposes 3 (encrypt and decrypt), GCM, no padding, 256
                    // bits. The checks below reject any spec that differs before a key is created.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                    EncryptedPrefs prefs = null;
                    if (spec != null) {
                        Object lock = MasterKeyLock.LOCK;
                        if (spec.getKeySize() != 256) {
                            String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                            throw new IllegalArgumentException(message);
                        }
                        if (Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                            if (spec.getPurposes() == 3) {
                                if (Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                                    // A key that requires user authentication must have a validity
                                    // window of at least one second; per-operation authentication
                                    // is rejected.
                                    if (spec.isUserAuthenticationRequired()
                                            && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                                        Failures.reject("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                                    } else {
                                        // creates the master key once per alias
                                        synchronized (MasterKeyLock.LOCK) {
                                            String keystoreAlias = spec.getKeystoreAlias();
                                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                            // The Android keystore is opened with load(null); it
                                            // takes no stream or password.
                                            keyStore.load(null);
                                            if (!keyStore.containsAlias(keystoreAlias)) {
                                                try {
                                                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES",
                                                            "AndroidKeyStore");
                                                    keyGenerator.init(spec);
                                                    keyGenerator.generateKey();
                                                } catch (ProviderException e) {
                                                    String message = e.getMessage();
                                                    throw new GeneralSecurityException(message, e);
                                                }
                                            }
                                        }
                                        String keystoreAlias = spec.getKeystoreAlias();
                                        int configMarker = DaeadConfig.MARKER;
                                        // The deterministic and authenticated cipher types must be
                                        // registered before either keyset is built. The SIV
                                        // provider is added only when FIPS mode is off.
                                        KeyRegistry.registerManager(DaeadKeys.MANAGER);
                                        if (!FipsMode.isEnabled()) {
                                            Object defaultSpec = PrimitiveSpec.DEFAULT;
                                            PrimitiveFactory[] factories = {new PrimitiveFactory(DeterministicCipher.class, (byte) 6)};
                                            KeyRegistry.registerProvider(new PrimitiveSpec(SivKeyType.class, factories, (byte) 6), true);
                                        }
                                        AeadSetup.register();
                                        Context applicationContext = context.getApplicationContext();
                                        KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
                                        // Preference names use deterministic AES256-SIV, so the
                                        // same name always encrypts to the same stored key and
                                        // lookups still work.
                                        keyBuilder.keyTemplate = KeyTemplateNames.lookup("AES256_SIV");
                                        if (applicationContext != null) {
                                            keyBuilder.context = applicationContext;
                                            // Both keysets live in the same preference file as the
                                            // encrypted data, under distinct names, and are
                                            // wrapped by the keystore master key.
                                            keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                                            keyBuilder.prefFileName = "tigerduck_credentials";
                                            String keyUri = InlineHelpers.concat("android-keystore://", keystoreAlias);
                                            if (keyUri.startsWith("android-keystore://")) {
                                                keyBuilder.masterKeyUri = keyUri;
                                                KeysetManager keyManager = keyBuilder.build();
                                                CipherKeyset keyKeyset;
                                                synchronized (keyManager) {
                                                    // The keyset is read under the manager's lock.
                                                    keyKeyset = ((KeysetHolder) keyManager.holder).getKeyset();
                                                }
                                                KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
                                                // Values use randomized AES256-GCM, so equal values
                                                // encrypt to different bytes.
                                                valueBuilder.keyTemplate = KeyTemplateNames.lookup("AES256_GCM");
                                                valueBuilder.context = applicationContext;
                                                valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                                                valueBuilder.prefFileName = "tigerduck_credentials";
                                                String valueUri = InlineHelpers.concat("android-keystore://", keystoreAlias);
                                                if (valueUri.startsWith("android-keystore://")) {
                                                    valueBuilder.masterKeyUri = valueUri;
                                                    KeysetManager valueManager = valueBuilder.build();
                                                    CipherKeyset valueKeyset;
                                                    synchronized (valueManager) {
                                                        valueKeyset = ((KeysetHolder) valueManager.holder).getKeyset();
                                                    }
                                                    DeterministicCipher keyCipher = (DeterministicCipher) keyKeyset.getPrimitive(DeterministicCipher.class);
                                                    AuthenticatedCipher valueCipher = (AuthenticatedCipher) valueKeyset.getPrimitive(AuthenticatedCipher.class);
                                                    // Mode 0 is Context.MODE_PRIVATE, so only this app
                                                    // can read the file.
                                                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("tigerduck_credentials",
                                                            0);
                                                    // The value cipher comes first and the name cipher
                                                    // second.
                                                    prefs = new EncryptedPrefs(sharedPreferences, valueCipher, keyCipher);
                                                } else {
                                                    Failures.reject("key URI must start with android-keystore://");
                                                }
                                            } else {
                                                Failures.reject("key URI must start with android-keystore://");
                                            }
                                        } else {
                                            Failures.reject("need an Android context");
                                        }
                                    }
                                } else {
                                    ValueFailures.invalid(Arrays.toString(spec.getEncryptionPaddings()),
                                            "invalid padding mode, want NoPadding got ");
                                }
                            } else {
                                NumberFailures.invalid(spec.getPurposes(),
                                        "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                            }
                        } else {
                            ValueFailures.invalid(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
                        }
                    } else {
                        StateFailures.fail("KeyGenParameterSpec was null after build() check");
                    }
                    // prefs stays null unless every check above passed.
                    return prefs;
                }

                default: {
                    // Kind 1: runs the course check with the stored callback and returns no value.
                    LocalCourses.ensureCurrent((Callback0)this.source);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Keystore and crypto exceptions reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
