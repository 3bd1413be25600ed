package unnamed;

public abstract class ExtensionRegistryHolder {
    // Null when the protobuf ExtensionRegistry class is not on the classpath
    public static final Class extensionRegistryClass = loadExtensionRegistryClass();

    /**
     * Resolved once when the class initializes. Any lookup failure other than
     * ClassNotFoundException propagates.
     */
    private static Class loadExtensionRegistryClass() {
        Object clazz;
        try {
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            clazz = null;
        }
        return (Class) clazz;
    }
}
