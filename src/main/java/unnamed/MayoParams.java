/*
 * Four fixed parameter sets, each a name with a rank and a size stored in narrow fields. All four
 * instances are created once in the static block and shared.
 */
package unnamed;

public final class MayoParams {
    public final String name;
    public final byte rank;
    public static final MayoParams MAYO_1;
    public static final MayoParams MAYO_2;
    public static final MayoParams MAYO_3;
    public static final MayoParams MAYO_5;
    public final short size;

    static {
        MayoParams mayo1 = new MayoParams("MAYO-1", 24, 1420);
        MAYO_1 = mayo1;
        MayoParams mayo2 = new MayoParams("MAYO-2", 24, 4912);
        MAYO_2 = mayo2;
        MayoParams mayo3 = new MayoParams("MAYO-3", 32, 2986);
        MAYO_3 = mayo3;
        MayoParams mayo5 = new MayoParams("MAYO-5", 40, 5554);
        MAYO_5 = mayo5;
    }

    /**
     * The narrowing casts keep the given values, since the largest rank, 40, fits a byte and the
     * largest size, 5554, fits a short.
     */
    public MayoParams(String name, int rank, int size) {
        this.name = name;
        this.rank = (byte) rank;
        this.size = (short) size;
    }
}
