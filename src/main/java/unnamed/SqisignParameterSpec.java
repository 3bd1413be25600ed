package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

/**
 * Maps the SQIsign parameter set names lvl1, lvl3 and lvl5 to their specs.
 */
public final class SqisignParameterSpec implements AlgorithmParameterSpec {
    public static final HashMap PARAMETER_SETS;

    static {
        SqisignParameterSpec lvl1 = new SqisignParameterSpec();
        SqisignParameterSpec lvl3 = new SqisignParameterSpec();
        SqisignParameterSpec lvl5 = new SqisignParameterSpec();
        // Keys carry the "sqisign_" prefix. The three specs hold no fields, so only object
        // identity tells them apart.
        PARAMETER_SETS = new HashMap();
        PARAMETER_SETS.put("sqisign_lvl1", lvl1);
        PARAMETER_SETS.put("sqisign_lvl3", lvl3);
        PARAMETER_SETS.put("sqisign_lvl5", lvl5);
    }
}
