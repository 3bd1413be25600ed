package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under another name. Its implementors name the body invoke, run,
 * perform, compute, get, call or execute, and callers call it under these names: every name hands
 * on to the next, so a call under any name reaches the one the implementor wrote.
 */
public interface Action extends Function0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return perform();
    }

    default Object perform() {
        return compute();
    }

    default Object compute() {
        return get();
    }

    default Object get() {
        return call();
    }

    default Object call() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
