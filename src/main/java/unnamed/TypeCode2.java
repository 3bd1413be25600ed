package unnamed;

public final class TypeCode2 {

    public static final TypeCode2 EIGHT  = new TypeCode2(0x08);
    public static final TypeCode2 NINE   = new TypeCode2(0x09);
    public static final TypeCode2 TEN    = new TypeCode2(0x0A);

    public final byte code;

    /**
     * Construct an instance from its byte value.
     *
     * @param code the byte value of the type code
     */
    public TypeCode2(final int code){
        // Only the low eight bits are kept, so 0x108 stores the same code as EIGHT.
        this.code = (byte) code;
    }
}
