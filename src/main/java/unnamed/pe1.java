package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under another name, whose invoke is called a. */
public interface pe1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
