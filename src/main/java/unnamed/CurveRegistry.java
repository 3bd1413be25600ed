/*
 * Static registry filled at class load with three curves, mapping names to identifiers,
 * identifiers back to names, and identifiers to parameter holders.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class CurveRegistry {
    public static final Hashtable curvesByName = new Hashtable();
    public static final Hashtable curveParams = new Hashtable();
    public static final Hashtable namesByCurve = new Hashtable();

    static {
        NamedCurveHolder sm2Params = new NamedCurveHolder((byte) 10);
        NamedCurveHolder wapiAlt = new NamedCurveHolder((byte) 11);

        // Both names share the one wapiAlt holder, so their two identifiers map to the same
        // parameters object.
        register("wapip192v1", CurveIdentifiers.wapip192v1, wapiAlt);
        register("wapi192v1", CurveIdentifiers.wapi192v1, wapiAlt);
        register("sm2p256v1", CurveIdentifiers.sm2p256v1, sm2Params);
    }

    public static void register(String name, ObjectIdentifier curve, CurveParametersHolder params) {
        // Only the lookup key is lowercased; namesByCurve keeps the name as given.
        curvesByName.put(AsciiStrings.toLowerAscii(name), curve);
        namesByCurve.put(curve, name);
        curveParams.put(curve, params);
    }

    public static BigInteger parseHex(String hex) {
        // Signum 1 reads the decoded bytes as an unsigned magnitude, so the result is never
        // negative.
        return new BigInteger(1, HexCodec.decodeHex(hex));
    }
}
