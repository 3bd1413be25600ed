/*
 * Builds and caches one pa8 schema per message class for the shaded protobuf runtime. schemaFor
 * checks the cache, validates the class, and gets the class's message info from the source held in
 * schemaFactory. It then picks a schema constructor from bits of info.d and from whether the class
 * is assignable to f. The ConcurrentHashMap cache is shared across threads, so two threads may
 * each build a schema, but only the first one stored is handed out.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registry that manages schemas for different message types.
 * Implemented as a singleton.
 */
public final class SchemaRegistry {

    public static final SchemaRegistry instance = new SchemaRegistry();

    /**
     * Keys are message Class objects and values are their pa8 schemas; putIfAbsent is the only
     * write, so an entry is never replaced.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    public final ProtoWriter schemaFactory = new ProtoWriter((byte) 4);

    @SuppressWarnings("unchecked")
    public final pa8 schemaFor(Class messageType) {
        // A null class fails here, before any lookup.
        Intrinsics.checkNotNull(messageType, "messageType");
        pa8 cached = (pa8) schemaCache.get(messageType);
        if (cached != null) {
            return cached;
        }

        // Slow path.
        Class genericMessageClass = com.google.crypto.tink.shaded.protobuf.j.a;
        // A class not assignable to f must be assignable to j.a when j.a is set; otherwise the
        // error is reported and null is returned. If j.a is null, the check passes.
        if (!com.google.crypto.tink.shaded.protobuf.f.class.isAssignableFrom(messageType)) {
            Class messageBase = com.google.crypto.tink.shaded.protobuf.j.a;
            if (messageBase != null && !messageBase.isAssignableFrom(messageType)) {
                Logger3.reportInvalidArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
        }

        // The info source is read from schemaFactory.value on each slow-path call.
        it7 info = ((MessageInfoSource) schemaFactory.value).infoFor(messageType);
        pa8 newSchema;
        // Bit value 2 of info.d selects an i schema, built from unknown-field helpers, an
        // extension handler and the default instance info.a.
        if ((info.d & 2) == 2) {
            if (com.google.crypto.tink.shaded.protobuf.f.class.isAssignableFrom(messageType)) {
                com.google.crypto.tink.shaded.protobuf.m unknownFields = com.google.crypto.tink.shaded.protobuf.j.d;
                ExtensionHandler extensions = ExtensionSupport.LITE;
                com.google.crypto.tink.shaded.protobuf.a defaultInstance = info.a;
                newSchema = new com.google.crypto.tink.shaded.protobuf.i(unknownFields, extensions, defaultInstance);
            } else {
                com.google.crypto.tink.shaded.protobuf.k unknownFields = com.google.crypto.tink.shaded.protobuf.j.b;
                ExtensionHandler extensions = ExtensionSupport.FULL;
                if (extensions == null) {
                    Logger3.reportInvalidState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                com.google.crypto.tink.shaded.protobuf.a defaultInstance = info.a;
                newSchema = new com.google.crypto.tink.shaded.protobuf.i(unknownFields, extensions, defaultInstance);
            }
        } else if (com.google.crypto.tink.shaded.protobuf.f.class.isAssignableFrom(messageType)) {
            if ((info.d & 1) == 1) {
                newSchema = com.google.crypto.tink.shaded.protobuf.h.y(info, InstanceFactories.LITE, ListFieldHelpers.LITE,
                        com.google.crypto.tink.shaded.protobuf.j.d, ExtensionSupport.LITE, MapFieldHelpers.LITE);
            } else {
                newSchema = com.google.crypto.tink.shaded.protobuf.h.y(info, InstanceFactories.LITE, ListFieldHelpers.LITE,
                        com.google.crypto.tink.shaded.protobuf.j.d, null, MapFieldHelpers.LITE);
            }
        } else if ((info.d & 1) == 1) {
            InstanceFactory instanceFactory = InstanceFactories.FULL;
            ListFieldHelper listHelper = ListFieldHelpers.FULL;
            com.google.crypto.tink.shaded.protobuf.k unknownFields = com.google.crypto.tink.shaded.protobuf.j.b;
            ExtensionHandler extensions = ExtensionSupport.FULL;
            if (extensions == null) {
                Logger3.reportInvalidState("Protobuf runtime is not correctly loaded.");
                return null;
            }
            newSchema = com.google.crypto.tink.shaded.protobuf.h.y(info, instanceFactory, listHelper, unknownFields, extensions, MapFieldHelpers.FULL);
        } else {
            newSchema = com.google.crypto.tink.shaded.protobuf.h.y(info, InstanceFactories.FULL, ListFieldHelpers.FULL,
                    com.google.crypto.tink.shaded.protobuf.j.c, null, MapFieldHelpers.FULL);
        }

        // Store the newly built schema.
        pa8 oldSchema = (pa8) schemaCache.putIfAbsent(messageType, newSchema);

        // But since other threads may have updated the value at the same time, we always return the
        // value returned from putIfAbsent.
        return oldSchema != null ? oldSchema : newSchema;
    }
}
