package unnamed;

/**
 * Every implementation shares AnimationDefaults.KEY_HANDLER as its context key.
 */
public interface KeyedHandler extends Keyed {
    @Override
    default Key getKey() {
        return AnimationDefaults.KEY_HANDLER;
    }

    Object process(Function1 function1, Continuation continuation);
}
