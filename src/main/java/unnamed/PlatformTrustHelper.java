/*
 * Supplies platform TLS helpers. The constructor keeps the socket adapter candidates that this
 * device supports. buildTrustRootIndex gives a way to look up trusted roots for a trust manager.
 * createResponseCloseGuard returns a marker that tracks a response body which must be closed.
 * Results depend on the SDK level checked at runtime.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

import javax.net.ssl.X509TrustManager;
import kotlin.collections.CollectionsKt;

public final class PlatformTrustHelper extends PlatformHolder {
    public Context preloadCert;
    public final ArrayList availableCheckers;

    public PlatformTrustHelper() {
        // The newest checker is offered only on SDK 37 and above; below that its slot is null and
        // gets filtered out.
        ModernTrustChecker newestChecker = Build.VERSION.SDK_INT >= 37 ? new ModernTrustChecker((byte) 1) : null;
        ArrayList candidates = CollectionsKt.arrayListOf(new AvailabilityCheck[]{newestChecker, new ModernTrustChecker((byte) 0), new LazySocketAdapter(ProviderHolder.INSTANCE), new LazySocketAdapter(SocketAdapterFactory.INSTANCE), new LazySocketAdapter(ProviderAdapterFactory.INSTANCE)});
        ArrayList supported = new ArrayList<>();
        int size = candidates.size();
        // Keeps candidates in list order and drops nulls and any whose isSupported() is false, so
        // earlier entries stay ahead of later ones.
        for (int i = 0; i < size; i++) {
            Object candidate = candidates.get(i);
            if (candidate != null && ((AvailabilityCheck) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        availableCheckers = supported;
    }

    @Override
    public final AnimationSpecs buildTrustRootIndex(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensionsOrNull;
        try {
            x509TrustManagerExtensionsOrNull = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            // This trust manager does not support the platform extensions.
            x509TrustManagerExtensionsOrNull = null;
        }
        // When the platform extensions accept this trust manager, the root index defers to them;
        // otherwise it falls back to an index built from the accepted issuers.
        if (x509TrustManagerExtensionsOrNull != null) {
            return new ExtensionsRootIndex(x509TrustManager, x509TrustManagerExtensionsOrNull);
        }
        // Marks the fallback as a slow call for StrictMode, since it reads and indexes every
        // accepted issuer.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        // The index works on a copy of the array returned by getAcceptedIssuers.
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        IssuerIndex issuerIndex = new IssuerIndex(certificates);
        return new BasicChainCleaner(issuerIndex);
    }

    @Override
    public final Object createResponseCloseGuard() {
        // From SDK 30, a platform CloseGuard is opened with the message to report if the body is
        // never closed.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        // Below SDK 30, a Throwable records the creating stack only when FINE logging is on;
        // otherwise null means no tracking.
        if (PlatformHolder.logger.isLoggable(Level.FINE)) {
            return new Throwable("response.body().close()");
        }
        return null;
    }
}
