package unnamed;

public abstract class StateFactory {
    public static final MutableState2 createState(Object initialValue) {
        // A null initial value is stored as `NullMarker.NULL`, so the state itself never holds
        // null.
        if (initialValue == null) {
            initialValue = NullMarker.NULL;
        }
        return new MutableState2(initialValue);
    }

    public static final NamedSymbol NONE = new NamedSymbol((byte) 17, "NONE", false);
    public static final NamedSymbol PENDING = new NamedSymbol((byte) 17, "PENDING", false);
}
