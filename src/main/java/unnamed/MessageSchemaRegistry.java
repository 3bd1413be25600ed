/*
 * Process-wide cache that builds one protobuf Schema per message class. getSchema first checks the
 * cache, then checks that the class extends one of the two message base classes. It then asks the
 * factory for the class's message info and builds either a schema around the default instance or a
 * field-by-field schema, with lite or full helper schemas chosen by base class. The result is
 * published with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ProtoWriter factory = new ProtoWriter((byte) 3);

    public final Schema getSchema(Class messageType) {
        Checks.notNull(messageType, "messageType");

        ConcurrentHashMap cache = this.schemaCache;
        Schema schema = (Schema) cache.get(messageType);
        if (schema != null) return schema;

        // Look up or create schema
        Class baseClass = androidx.glance.appwidget.protobuf.g.class;
        Class liteClass = androidx.glance.appwidget.protobuf.k.a;
        boolean isGeneratedMessage = baseClass.isAssignableFrom(messageType);

        if (!isGeneratedMessage) {
            // If liteClass is null this check is skipped, so a class that does not extend
            // baseClass still passes.
            if (liteClass != null && !liteClass.isAssignableFrom(messageType)) {
                CoroutineErrors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }

        RawMessageInfo info = ((MultiMessageInfoFactory) factory.delegate).createMessageInfo(messageType);
        // Bit 2 of the message info's flags selects the schema built around the default instance;
        // otherwise a field-by-field schema is built from info.
        boolean useLegacySchema = (info.flags & 2) == 2;

        Schema newSchema;
        if (useLegacySchema) {
            if (baseClass.isAssignableFrom(messageType)) {
                newSchema = new androidx.glance.appwidget.protobuf.j(androidx.glance.appwidget.protobuf.k.c,
                        ExtensionSchemas.LITE, info.defaultInstance);
            } else {
                androidx.glance.appwidget.protobuf.l unknownFieldSchema = androidx.glance.appwidget.protobuf.k.b;
                ExtensionSchema mutableSchema = ExtensionSchemas.FULL;
                if (mutableSchema == null) {
                    CoroutineErrors.illegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                newSchema = new androidx.glance.appwidget.protobuf.j(unknownFieldSchema, mutableSchema, info.defaultInstance);
            }
        } else {
            if (baseClass.isAssignableFrom(messageType)) {
                // Extension support is left out when the syntax ordinal is 1.
                newSchema = androidx.glance.appwidget.protobuf.i.z(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE,
                        androidx.glance.appwidget.protobuf.k.c,
                        SyntaxOrdinals.ordinalOf(info.getSyntax()) != 1 ? ExtensionSchemas.LITE : null,
                        MapFieldSchemas.LITE);
            } else {
                NewInstanceSchema handler = NewInstanceSchemas.FULL;
                ListFieldSchema listSchema = ListFieldSchemas.FULL;
                androidx.glance.appwidget.protobuf.l unknownFieldSchema = androidx.glance.appwidget.protobuf.k.b;
                ExtensionSchema extensions;
                // For the full runtime, a missing FULL extension schema is reported only when
                // extensions are actually needed.
                if (SyntaxOrdinals.ordinalOf(info.getSyntax()) != 1) {
                    extensions = ExtensionSchemas.FULL;
                    if (extensions == null) {
                        CoroutineErrors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                newSchema = androidx.glance.appwidget.protobuf.i.z(info, handler, listSchema, unknownFieldSchema,
                        extensions, MapFieldSchemas.FULL);
            }
        }

        // Cache and return result
        Schema existing = (Schema) cache.putIfAbsent(messageType, newSchema);
        return (existing != null) ? existing : newSchema;
    }
}
