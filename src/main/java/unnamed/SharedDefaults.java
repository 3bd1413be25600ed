/*
 * Holds process-wide defaults that are built once, when the class loads. One is a coroutine scope
 * created on BaseContext and passed to cancelScopeWith with a null cause before it is stored. The
 * other is a MessageIdSupplier.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import unnamed.holders.TigerDuckUiUtils;

public abstract class SharedDefaults {
    public static final CoroutineScope defaultRoot;
    public static final MessageIdSupplier defaultSpec = new MessageIdSupplier((byte) 28);

    static {
        CoroutineScope createCoroutineScope = TigerDuckUiUtils.createCoroutineScope(BaseContext.INSTANCE);
        TigerDuckUiUtils.cancelScopeWith(createCoroutineScope, null);
        defaultRoot = createCoroutineScope;
    }
}
