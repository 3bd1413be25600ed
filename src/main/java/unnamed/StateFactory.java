package unnamed;

public abstract class StateFactory {
    public static final MutableState2 createState(Object initialValue) {
        // MutableState2 hands on to a real MutableStateFlow, which keeps a null value itself.
        return new MutableState2(initialValue);
    }
}
