package org.landevia.app.tigerduck.stubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's key store, which Robolectric lacks: the "AndroidKeyStore" JCA provider with its
 * KeyStore and its AES KeyGenerator. A key is generated from a KeyGenParameterSpec (its alias and
 * size; 128 bits when unset, as on a device) and kept in memory under its alias for the life of the
 * JVM, as the device keeps it across app starts; the JDK's ciphers (AES/GCM/NoPadding) work with
 * it. The key store holds no certificates and cannot be written to a stream, as on a device.
 * {@link #install()} registers it once; a test or a run calls it before the app opens its
 * encrypted preferences.
 */
public final class AndroidKeyStoreStub extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private static final class Entry {
        final SecretKey key;
        final Date created = new Date();

        Entry(SecretKey key) {
            this.key = key;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private AndroidKeyStoreStub() {
        super(NAME, "1.0", "stand-in of the device key store: AES keys kept in memory for the JDK's ciphers");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(entries);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator(entries);
            }
        });
    }

    /**
     * Registers the stand-in unless a provider of that name is registered already (one installed
     * in another Robolectric sandbox keeps its keys and serves this one too).
     */
    public static synchronized Provider install() {
        Provider present = Security.getProvider(NAME);
        if (present != null) {
            return present;
        }
        Provider provider = new AndroidKeyStoreStub();
        Security.addProvider(provider);
        return provider;
    }

    /** KeyStore.getInstance("AndroidKeyStore"): the keys by alias. */
    private static final class Store extends KeyStoreSpi {
        private final Map<String, Entry> entries;

        Store(Map<String, Entry> entries) {
            this.entries = entries;
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = entries.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey) || key.getEncoded() == null) {
                throw new KeyStoreException("only secret keys with their bytes can be imported: " + key);
            }
            entries.put(alias, new Entry(new SecretKeySpec(key.getEncoded(), key.getAlgorithm())));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported because key encoding is unknown");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("this stand-in holds no certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = entries.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
    }

    /**
     * KeyGenerator.getInstance("AES", "AndroidKeyStore"): a new AES key under the spec's alias. The
     * spec is read through its getters by name, so that a stand-in installed from another
     * Robolectric sandbox (another copy of the Android classes) reads it too.
     */
    private static final class Generator extends KeyGeneratorSpi {
        private final Map<String, Entry> entries;
        private final SecureRandom random = new SecureRandom();
        private String alias;
        private int bits;

        Generator(Map<String, Entry> entries) {
            this.entries = entries;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (spec == null || !spec.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required, got " + spec);
            }
            try {
                String alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                int bits = size < 0 ? 128 : size;
                if (bits != 128 && bits != 192 && bits != 256) {
                    throw new InvalidAlgorithmParameterException("unsupported AES key size: " + bits);
                }
                this.alias = alias;
                this.bits = bits;
            } catch (ReflectiveOperationException unreadable) {
                throw new InvalidAlgorithmParameterException("unreadable KeyGenParameterSpec", unreadable);
            }
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            entries.put(alias, new Entry(key));
            return key;
        }
    }
}
