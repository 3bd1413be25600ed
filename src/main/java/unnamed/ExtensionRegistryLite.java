/*
 * Lazily resolves one process-wide extension registry with double-checked locking on the class.
 * The first caller asks the full registry class, when it is present, for its empty registry
 * through reflection; if that class is absent or the call fails, the shared empty lite registry is
 * used instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY;
    /**
     * Volatile so the unlocked first read sees a fully built registry.
     */
    public static volatile ExtensionRegistryLite globalInstance;

    static {
        EMPTY_REGISTRY = new ExtensionRegistryLite();
        Map emptyMap = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryLite getInstance() {
        Class liteClass = ExtensionClasses.liteClass;
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    Class<?> fullClass = FullRegistryClasses.fullClass;
                    if (fullClass != null) {
                        try {
                            // Any reflection failure is swallowed and leads to the fallback below.
                            extensionRegistryLite = (ExtensionRegistryLite) fullClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception ignored) {
                        }
                    }
                    extensionRegistryLite = extensionRegistryLite == null ? EMPTY_REGISTRY : extensionRegistryLite;
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
