package unnamed;

/**
 * A Kotlin function value of any arity (kotlin.Function): the common supertype the function
 * interfaces below extend and that callbacks are held as.
 */
public interface FormService<R> extends kotlin.Function<R> {
}
