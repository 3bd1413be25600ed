/*
 * Records the details of a failed pin check: set id, host, domains, the presented chain and the
 * pinned SPKIs. From the chain it derives the SPKIs of the certificates above the leaf, and the
 * SPKI of the last certificate, using PinnedTrustManagerKt.getSpki.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ListUtils;
import kotlin.collections.CollectionsKt;

public final class PinMismatch {

    private final String setId;

    private final String host;

    private final List<PinDomain> domains;

    private final List<X509Certificate> chain;

    private final Set<String> spkis;

    public PinMismatch(String setId, String host, List<PinDomain> domains, List<? extends X509Certificate> chain, Set<String> spkis) {
        this.setId = setId;
        this.host = host;
        this.domains = domains;
        this.chain = (List<X509Certificate>) chain;
        this.spkis = spkis;
    }

    public final String getSetId() {
        return this.setId;
    }

    public final String getHost() {
        return this.host;
    }

    public final List<PinDomain> getDomains() {
        return this.domains;
    }

    public final List<X509Certificate> getChain() {
        return this.chain;
    }

    public final Set<String> getSpkis() {
        return this.spkis;
    }

    /**
     * With two or more certificates the first one, the server's own in TLS order, is left out. For
     * [leaf, intermediate, root] the result holds the SPKIs of intermediate and root; a
     * one-element chain keeps its only certificate.
     */
    public final Set<String> getAcceptableSpkis() {
        Collection collection;
        List candidates = this.chain.size() > 1 ? ListUtils.drop(1, this.chain) : this.chain;
        collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            X509Certificate certificate = (X509Certificate) it.next();
            collection.add(PinnedTrustManagerKt.getSpki(certificate));
        }
        // The result is a set, so repeated keys in the chain appear once, and an empty chain gives
        // an empty set.
        return ListUtils.toSet(collection);
    }

    public final String getAnchorSpki() {
        // Takes the last certificate, the one nearest the root in TLS order.
        return PinnedTrustManagerKt.getSpki((X509Certificate) ListUtils.last(this.chain));
    }
}
