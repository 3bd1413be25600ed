/*
 * Pairs curve parameters with the identifier they were looked up by. getByName tries the registry
 * first, falls back to CurveLookup, and sets the name on the result.
 */
package unnamed;

import java.math.BigInteger;

public class NamedCurveParameters extends CurveSpec {
    public CurveIdentifier curveName;

    public NamedCurveParameters(CurveIdentifier curveName, CurveParameters parameters) {
        super(parameters);
        this.curveName = curveName;
    }

    public static NamedCurveParameters getByName(CurveIdentifier name) {
        CurveParametersHolder holder = (CurveParametersHolder) NamedCurves.registry.get(name);
        CurveParameters parameters;
        // A registry entry that yields null parameters counts as a missing entry, so both cases
        // fall through to CurveLookup.
        if (holder == null) {
            parameters = null;
        } else {
            parameters = holder.getParameters();
        }
        if (parameters == null) {
            parameters = CurveLookup.byIdentifier(name);
        }
        if (parameters != null) {
            NamedCurveParameters result = new NamedCurveParameters(parameters);
            result.curveName = name;
            return result;
        }
        // When neither source knows the name, ArgumentErrors.throwWith receives the name and an
        // unknown-curve message.
        ArgumentErrors.throwWith(name, "unknown named curve: ");
        return null;
    }

    /**
     * Constructors that take no identifier leave curveName null.
     */
    public NamedCurveParameters(CurveParameters parameters) {
        super(parameters);
    }

    public NamedCurveParameters(CurveDefinition curve, CurvePoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, generator, order, cofactor, seed);
    }
}
