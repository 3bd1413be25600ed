/*
 * Builds, per message class, a schema node from that class's MessageLayout and caches it in a
 * concurrent map. schemaFor checks the cache and rejects classes that are neither LiteMessage
 * subtypes nor subtypes of MessageSchemas.fullMessageClass. It then gets the layout from the
 * factory and builds a MessageSetNode or a FieldSchemaNode, wired with lite or full support
 * objects. The new node is published with putIfAbsent so that concurrent callers settle on one
 * instance per class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
   public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
   // Schemas are built once per message class and cached here.
   public final ConcurrentHashMap<Class<?>, LayoutNodeHost> schemas = new ConcurrentHashMap<>();
   /**
    * Its value is cast to MessageLayoutFactory in schemaFor to obtain layouts.
    */
   public final TransformNode factory = new TransformNode(2);

   public final LayoutNodeHost schemaFor(Class messageType) {
      ArgumentChecks.requireNonNull(messageType, "messageType");
      ConcurrentHashMap<Class<?>, LayoutNodeHost> cache = this.schemas;
      LayoutNodeHost cached = (LayoutNodeHost)cache.get(messageType);
      if (cached != null) {
         return cached;
      } else {
         // When fullMessageClass is null, only the lite check applies and non-lite classes are
         // accepted.
         if (!LiteMessage.class.isAssignableFrom(messageType)) {
            Class fullMessageClass = MessageSchemas.fullMessageClass;
            if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
               // If this call returns, the method yields null and nothing is cached.
               Logger.invalidArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
               return null;
            }
         }

         MessageLayout layout = ((MessageLayoutFactory)this.factory.value).layoutFor(messageType);
         LayoutNodeHost created;
         // Layouts with flag value 2 set get a MessageSetNode, which receives only unknown-field
         // support, extension handling and the default instance.
         if ((layout.flags & 2) == 2) {
            if (LiteMessage.class.isAssignableFrom(messageType)) {
               UnknownFieldSupport unknownFields = MessageSchemas.liteUnknownFields;
               ExtensionHandler extensions = ExtensionHandlers.lite;
               BaseMessage defaultInstance = layout.defaultInstance;
               created = new MessageSetNode(unknownFields, extensions, defaultInstance);
            } else {
               UnknownFieldSupport unknownFields = MessageSchemas.fullUnknownFields;
               ExtensionHandler extensions = ExtensionHandlers.full;
               // For full message classes a missing extension handler stops the build, and nothing
               // is cached.
               if (extensions == null) {
                  Logger.invalidState("Protobuf runtime is not correctly loaded.");
                  return null;
               }

               BaseMessage defaultInstance = layout.defaultInstance;
               created = new MessageSetNode(unknownFields, extensions, defaultInstance);
            }
         } else if (LiteMessage.class.isAssignableFrom(messageType)) {
            // The lite extension handler is passed unless the layout's syntax ordinal is 1, which
            // gets null.
            created = FieldSchemaNode.create(layout, Instantiators.lite, ListFieldSupports.lite, MessageSchemas.liteUnknownFields, ContextRestorer.syntaxOrdinal(layout.syntax()) != 1 ? ExtensionHandlers.lite : (ExtensionHandler)null, MapFieldSupports.lite);
         } else {
            Instantiator instantiator = Instantiators.full;
            ListFieldSupport listFields = ListFieldSupports.full;
            UnknownFieldSupport unknownFields = MessageSchemas.fullUnknownFields;
            ExtensionHandler extensions;
            // Same syntax rule as the lite branch; the full handler is checked for null only when
            // extensions are wanted.
            if (ContextRestorer.syntaxOrdinal(layout.syntax()) != 1) {
               extensions = ExtensionHandlers.full;
               if (extensions == null) {
                  Logger.invalidState("Protobuf runtime is not correctly loaded.");
                  return null;
               }
            } else {
               extensions = null;
            }

            created = FieldSchemaNode.create(layout, instantiator, listFields, unknownFields, extensions, MapFieldSupports.full);
         }

         // If another thread cached a node first, that node is returned and the one just built is
         // dropped, so every caller gets the same schema for a class.
         LayoutNodeHost existing = (LayoutNodeHost)cache.putIfAbsent(messageType, created);
         if (existing != null) {
            return existing;
         }

         return created;
      }
   }
}
