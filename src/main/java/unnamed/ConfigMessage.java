/*
 * Defines a message type with an int version (field 1) and a wz1 params value (field 2), built
 * around one shared default instance. The static block creates that instance and registers it with
 * ug1.u. parseFrom, newBuilder and dispatchMethod all start from that instance. dispatchMethod
 * maps an ordinal from ContextRestorer.ordinalOf to one result per case, from a fresh instance or
 * builder to a lazily built parser.
 */
package unnamed;

public final class ConfigMessage extends ug1 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile p13 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private wz1 params_;
    private int version_;

    /**
     * Delegates to ug1.s with the default instance as the template and casts the result back to
     * this class.
     */
    public static ConfigMessage parseFrom(l00 data, RegistryHolder registry) throws ew1 {
        return (ConfigMessage) s(DEFAULT_INSTANCE, data, registry);
    }


    @Override
    public final Object dispatchMethod(int i) {
        switch (ContextRestorer.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed in field-number order, version_ then params_.
                return new tb3(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new ConfigMessage();
            case 4:
                return new uz1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again inside the class lock, so concurrent first calls create and
                // publish a single rg1.
                p13 parser = PARSER;
                if (parser == null) {
                    p13 localParser;
                    synchronized (ConfigMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new rg1();
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            default:
                tj0.t();
                return null;
        }
    }

    public final wz1 getParams() {
        wz1 f;
        f = this.params_;
        // An unset params_ reads as wz1.x() instead of null.
        return f == null ? wz1.x() : f;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(wz1 f) {
        // getClass() on null throws NullPointerException, so a null params is rejected before it
        // is stored.
        f.getClass();
        this.params_ = f;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public static uz1 newBuilder() {
        return (uz1) DEFAULT_INSTANCE.i();
    }

    static {
        // Runs once at class load; DEFAULT_INSTANCE has to be set before registration and before
        // any parse or builder call reads it.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        ug1.u(ConfigMessage.class, instance);
    }
}
