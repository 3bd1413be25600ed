/*
 * Builds the compiled-in pin sets once, in the private constructor, and exposes them through
 * getSets. Each PinSet pairs a set id with its domains, a set of base64 SPKI hashes and an expiry
 * instant.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

import unnamed.ArrayOps;
import unnamed.CollectionUtils;

public final class BuiltInPins {
    public static final long BASELINE_SERIAL = 1792888799L;

    /**
     * The constructor is private, so this is the one instance, and every caller sees the same
     * list.
     */
    public static final BuiltInPins INSTANCE = new BuiltInPins();

    private final List<PinSet> sets;

    private BuiltInPins() {
        List<PinSet> pinSets;
        // Three sets, each with one domain. PinSetsKt.matching reads the second PinDomain argument
        // as includeSubdomains, so the first two sets also cover subdomains and the third matches
        // only its exact host. A malformed timestamp would throw inside Instant.parse and fail
        // initialisation of INSTANCE; requireNonNull only satisfies the declared type.
        pinSets = CollectionUtils.listOf(new PinSet[]{
                new PinSet(
                        "landevia",
                        CollectionUtils.singletonList(new PinDomain("landevia.edu.tw", true)),
                        ArrayOps.setOf(new String[]{"9VZ7Yd685RTXsE6rL/puuMbnejYaXwaZasGL7c+Uolc=", "BxOmElsPeD54MBOb5h+TPNJnBlsAk6spRc/wLnko0cc=", "xES1tmzl1x4bXkDyc4XJXL/SSgW1b3DKwJkvD1DDN5w=", "BmALlMAxi7aWfwx3h8yKEDKhecTpXjxXYLMuKQ9/7Js="}),
                        Objects.requireNonNull(Instant.parse("2027-08-18T00:00:00Z"))
                ),
                new PinSet(
                        "library",
                        CollectionUtils.singletonList(new PinDomain("api.lib.landevia.edu.tw", true)),
                        ArrayOps.setOf(new String[]{"ZSagvDzjltLkewXEBuDxIzpW/dpVw1Juvvmd0hhkzdY=", "sLVjNUaFYfW7n6EtgBeEpjOlcnBdNPMrZDRF36iwBdE=", "Douxi77vs4G+Ib/BogbTFymEYq0QSFXwSgVCaZcI09Q="}),
                        Objects.requireNonNull(Instant.parse("2027-05-04T00:00:00Z"))
                ),
                new PinSet(
                        "clubs",
                        CollectionUtils.singletonList(new PinDomain("clubs.landevia.edu.tw", false)),
                        ArrayOps.setOf(new String[]{"C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=", "diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=", "fk6IOKit1ild5647BH06ujSIq5XbCgqlbYl6ANhhi88=", "sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w="}),
                        Objects.requireNonNull(Instant.parse("2027-07-21T00:00:00Z"))
                )
        });
        this.sets = pinSets;
    }

    public final List<PinSet> getSets() {
        return this.sets;
    }
}
