/*
 * Chooses the pin set that best matches a host, after normalising the host name.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.util.List;
import java.util.Locale;

import unnamed.StringOps;
import unnamed.StringUtils;

public final class PinSetsKt {

    /**
     * An exact domain match scores Integer.MAX_VALUE, a subdomain match with includeSubdomains set
     * scores the domain's length, and anything else scores -1. The strictly highest set wins, so
     * ties go to the earlier set. For host a.b.c, a set with subdomain-matching b.c scores 3 and a
     * set with exact a.b.c wins; null if nothing matches.
     */
    public static final PinSet matching(List<PinSet> sets, String host) {
        String hostName = pinHostName(host);
        PinSet bestSet = null;
        int bestRank = -1;
        for (PinSet set : sets) {
            int rank = -1;
            for (PinDomain domain : set.getDomains()) {
                int domainRank = -1;
                if (kotlin.jvm.internal.Intrinsics.areEqual(hostName, domain.getName())) {
                    domainRank = Integer.MAX_VALUE;
                } else if (domain.getIncludeSubdomains() && StringUtils.endsWith(hostName, "." + domain.getName())) {
                    domainRank = domain.getName().length();
                }
                rank = Math.max(rank, domainRank);
            }
            if (rank > bestRank) {
                bestSet = set;
                bestRank = rank;
            }
        }
        return bestSet;
    }

    public static final String pinHostName(String host) {
        // Strips trailing dots and lowercases in the root locale, so "Example.COM." becomes
        // "example.com".
        String lowerCase = StringOps.trimEnd(host, '.').toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
