package org.landevia.app.tigerduck.stubs;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * The device's platform trust manager, where a run uses the JDK's TLS instead of the device's: a
 * JCA provider whose default TrustManagerFactory hands out the JDK's trust manager with the
 * host-aware check the device's has (checkServerTrusted(chain, authType, host), which
 * android.net.http.X509TrustManagerExtensions calls): it runs the JDK's server check and answers
 * the chain it validated. {@link #install()} puts it first; closing it takes it out again.
 */
public final class PlatformTrustStub extends Provider implements AutoCloseable {
    public static final String NAME = "PlatformTrustStub";

    private PlatformTrustStub() {
        super(NAME, "1.0", "stand-in of the device's platform trust manager over the JDK's");
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        putService(new Service(this, "TrustManagerFactory", algorithm, Factory.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Factory(algorithm);
            }
        });
    }

    public static PlatformTrustStub install() {
        PlatformTrustStub provider = new PlatformTrustStub();
        Security.insertProviderAt(provider, 1);
        return provider;
    }

    @Override
    public void close() {
        Security.removeProvider(NAME);
    }

    /** The JDK's default factory, its trust managers wrapped. */
    public static final class Factory extends TrustManagerFactorySpi {
        private final TrustManagerFactory jdk;

        Factory(String algorithm) {
            try {
                jdk = TrustManagerFactory.getInstance(algorithm, Security.getProvider("SunJSSE"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineInit(KeyStore keyStore) throws KeyStoreException {
            jdk.init(keyStore);
        }

        @Override
        protected void engineInit(ManagerFactoryParameters parameters) {
            try {
                jdk.init(parameters);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected TrustManager[] engineGetTrustManagers() {
            TrustManager[] managers = jdk.getTrustManagers().clone();
            for (int i = 0; i < managers.length; i++) {
                if (managers[i] instanceof X509ExtendedTrustManager) {
                    managers[i] = new HostAware((X509ExtendedTrustManager) managers[i]);
                }
            }
            return managers;
        }
    }

    /** The JDK's trust manager with the device's host-aware check. */
    public static final class HostAware extends X509ExtendedTrustManager {
        private final X509ExtendedTrustManager jdk;

        HostAware(X509ExtendedTrustManager jdk) {
            this.jdk = jdk;
        }

        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
                throws CertificateException {
            jdk.checkServerTrusted(chain, authType);
            return Arrays.asList(chain);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            jdk.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            jdk.checkServerTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            jdk.checkClientTrusted(chain, authType, socket);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            jdk.checkServerTrusted(chain, authType, socket);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            jdk.checkClientTrusted(chain, authType, engine);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            jdk.checkServerTrusted(chain, authType, engine);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return jdk.getAcceptedIssuers();
        }
    }
}
