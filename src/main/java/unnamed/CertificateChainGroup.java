/*
 * Groups the given X.509 certificates by subject principal, keeping first-seen order of both
 * principals and certificates, and compares groups by that grouping alone.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChainGroup {
    public final LinkedHashMap certificatesByPrincipal;

    public CertificateChainGroup(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = x509CertificateArr.length;
        int i = 0;
        while (i < length) {
            X509Certificate x509Certificate = x509CertificateArr[i];
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates that share a subject go into one set, and an identical certificate
            // passed twice is stored once.
            Object object = linkedHashMap.get(subjectX500Principal);
            if (object == null) {
                object = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, object);
            }
            ((Set) object).add(x509Certificate);
            i++;
        }
        this.certificatesByPrincipal = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Map and set equality ignore order, so groups built from the same certificates in any
        // order are equal; hashCode uses the same map so it stays consistent with equals.
        return obj == this || ((obj instanceof CertificateChainGroup) && ((CertificateChainGroup) obj).certificatesByPrincipal.equals(this.certificatesByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
