/*
 * Builds public keys from key info by algorithm identifier. A static map, filled once when the
 * class loads, sends each identifier to a no7 converter, and createPublicKey looks up
 * keyInfo.p_2.p there and hands keyInfo to that converter's a. Null key info, an unknown
 * identifier and absent parameters are each reported through a helper call followed by a null
 * return.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public abstract class PublicKeyConverter {
    /**
     * HashMap keys are compared with equals and hashCode, so two constants that are equal share
     * one entry and the later put wins.
     */
    public static final HashMap factories;

    static {
        HashMap map = new HashMap();
        factories = map;
        // Many identifiers share a converter kind, each with its own no7 instance: the first three
        // map to kind 15, jk6.h to jk6.m to 13, and the eight dh4 entries r to y to 9.
        map.put(i27.a, new no7((byte) 15));
        factories.put(i27.b, new no7((byte) 15));
        factories.put(zva.a, new no7((byte) 15));
        factories.put(lwa.I0, new no7((byte) 2));
        factories.put(i27.c, new no7((byte) 1));
        factories.put(lwa.H0, new no7((byte) 3));
        factories.put(ft6.a, new no7((byte) 3));
        factories.put(ft6.b, new no7((byte) 8));
        factories.put(lwa.j0, new no7((byte) 5));
        factories.put(hh2.a, new no7((byte) 10));
        factories.put(u48.c, new no7((byte) 11));
        factories.put(u48.d, new no7((byte) 11));
        factories.put(p8a.b, new no7((byte) 4));
        factories.put(p8a.a, new no7((byte) 4));
        factories.put(w83.a, new no7((byte) 17));
        factories.put(w83.b, new no7((byte) 18));
        factories.put(w83.c, new no7((byte) 6));
        factories.put(w83.d, new no7((byte) 7));
        factories.put(jk6.h, new no7((byte) 13));
        factories.put(jk6.i, new no7((byte) 13));
        factories.put(jk6.j, new no7((byte) 13));
        factories.put(jk6.k, new no7((byte) 13));
        factories.put(jk6.l, new no7((byte) 13));
        factories.put(jk6.m, new no7((byte) 13));
        factories.put(jk6.L, new no7((byte) 14));
        factories.put(jk6.M, new no7((byte) 14));
        factories.put(jk6.N, new no7((byte) 14));
        factories.put(dh4.r, new no7((byte) 9));
        factories.put(dh4.s, new no7((byte) 9));
        factories.put(dh4.t, new no7((byte) 9));
        factories.put(dh4.u, new no7((byte) 9));
        factories.put(dh4.v, new no7((byte) 9));
        factories.put(dh4.w, new no7((byte) 9));
        factories.put(dh4.x, new no7((byte) 9));
        factories.put(dh4.y, new no7((byte) 9));
        factories.put(ef0.W3, new no7((byte) 20));
        factories.put(i27.d, new no7((byte) 12));
        factories.put(n27.c, new no7((byte) 19));
        factories.put(n27.d, new no7((byte) 19));
        factories.put(ku4.a, new no7((byte) 19));
        factories.put(ku4.b, new no7((byte) 19));
        factories.put(tg4.a, new no7((byte) 19));
        factories.put(tg4.b, new no7((byte) 19));
        // The 24 identifiers jk6.n through jk6.K are added through HashMix.A rather than a direct
        // put.
        HashMix.A(factories, jk6.n);
        HashMix.A(factories, jk6.o);
        HashMix.A(factories, jk6.p);
        HashMix.A(factories, jk6.q);
        HashMix.A(factories, jk6.r);
        HashMix.A(factories, jk6.s);
        HashMix.A(factories, jk6.t);
        HashMix.A(factories, jk6.u);
        HashMix.A(factories, jk6.v);
        HashMix.A(factories, jk6.w);
        HashMix.A(factories, jk6.x);
        HashMix.A(factories, jk6.y);
        HashMix.A(factories, jk6.z);
        HashMix.A(factories, jk6.A);
        HashMix.A(factories, jk6.B);
        HashMix.A(factories, jk6.C);
        HashMix.A(factories, jk6.D);
        HashMix.A(factories, jk6.E);
        HashMix.A(factories, jk6.F);
        HashMix.A(factories, jk6.G);
        HashMix.A(factories, jk6.H);
        HashMix.A(factories, jk6.I);
        HashMix.A(factories, jk6.J);
        HashMix.A(factories, jk6.K);
        // The sixteen identifiers dh4.b through dh4.q all use kind 0.
        factories.put(dh4.b, new no7((byte) 0));
        factories.put(dh4.c, new no7((byte) 0));
        factories.put(dh4.d, new no7((byte) 0));
        factories.put(dh4.e, new no7((byte) 0));
        factories.put(dh4.f, new no7((byte) 0));
        factories.put(dh4.g, new no7((byte) 0));
        factories.put(dh4.h, new no7((byte) 0));
        factories.put(dh4.i, new no7((byte) 0));
        factories.put(dh4.j, new no7((byte) 0));
        factories.put(dh4.k, new no7((byte) 0));
        factories.put(dh4.l, new no7((byte) 0));
        factories.put(dh4.m, new no7((byte) 0));
        factories.put(dh4.n, new no7((byte) 0));
        factories.put(dh4.o, new no7((byte) 0));
        factories.put(dh4.p, new no7((byte) 0));
        factories.put(dh4.q, new no7((byte) 0));
    }

    public static e80 createPublicKey(od9 keyInfo) throws IOException {
        if (keyInfo == null) {
            // A null keyInfo never reaches the map; if CoroutineErrors.l returns, the result is
            // null.
            CoroutineErrors.l("keyInfo argument null");
            return null;
        }
        of algorithm = keyInfo.p_2;
        // An identifier with no map entry gives a null converter, which leads to the unrecognised
        // branch below.
        no7 converter = (no7) factories.get(algorithm.p);
        if (converter != null) {
            return converter.a(keyInfo);
        }
        // The identifier and a message go to PlatformLogger.r, and the caller gets null instead of
        // a key.
        PlatformLogger.r(algorithm.p, "algorithm identifier in public key not recognised: ");
        return null;
    }

    public static s requireParameters(od9 keyInfo, String str) {
        // Returns keyInfo.p_2.q when present; otherwise str prefixes the message, so "X" yields "X
        // public key requires algorithm parameters", and null follows if CoroutineErrors.l
        // returns.
        s parameters = keyInfo.p_2.q;
        if (parameters != null) {
            return parameters;
        }
        CoroutineErrors.l(str.concat(" public key requires algorithm parameters"));
        return null;
    }
}
