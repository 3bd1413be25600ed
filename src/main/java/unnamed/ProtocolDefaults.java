package unnamed;

/**
 * Preset specs built once at class load. Each pairs a function or mapper code with a flag byte of
 * 0 or 1. Function codes 17 to 29 and mapper codes 0 to 2 each appear once.
 */
public abstract class ProtocolDefaults {
    public static final ColorSpec SPEC_A;
    public static final ColorSpec SPEC_B;
    public static final ColorSpec SPEC_C;
    public static final ColorSpec SPEC_D;
    public static final ColorSpec SPEC_E;
    public static final ColorSpec SPEC_F;
    public static final ColorSpec SPEC_G;
    public static final ColorSpec SPEC_H;
    public static final ColorSpec SPEC_I;
    public static final ColorSpec SPEC_J;
    public static final ColorSpec SPEC_K;
    public static final ColorSpec SPEC_L;
    public static final ColorSpec SPEC_M;
    public static final ColorSpec SPEC_N;
    public static final ColorSpec SPEC_O;
    public static final ColorSpec SPEC_P;
    static {
        SPEC_A = new ColorSpec(new ColorFunction((byte) 17), (byte) 1);
        SPEC_B = new ColorSpec(new ColorMapper((byte) 0), (byte) 1);
        SPEC_C = new ColorSpec(new ColorMapper((byte) 1), (byte) 1);
        SPEC_D = new ColorSpec(new ColorMapper((byte) 2), (byte) 0);
        SPEC_E = new ColorSpec(new ColorFunction((byte) 18), (byte) 0);
        SPEC_F = new ColorSpec(new ColorFunction((byte) 19), (byte) 1);
        SPEC_G = new ColorSpec(new ColorFunction((byte) 20), (byte) 0);
        SPEC_H = new ColorSpec(new ColorFunction((byte) 21), (byte) 1);
        SPEC_I = new ColorSpec(new ColorFunction((byte) 22), (byte) 1);
        SPEC_J = new ColorSpec(new ColorFunction((byte) 23), (byte) 1);
        SPEC_K = new ColorSpec(new ColorFunction((byte) 24), (byte) 0);
        SPEC_L = new ColorSpec(new ColorFunction((byte) 25), (byte) 0);
        SPEC_M = new ColorSpec(new ColorFunction((byte) 26), (byte) 0);
        SPEC_N = new ColorSpec(new ColorFunction((byte) 27), (byte) 0);
        SPEC_O = new ColorSpec(new ColorFunction((byte) 28), (byte) 1);
        SPEC_P = new ColorSpec(new ColorFunction((byte) 29), (byte) 1);
    }
}
