/*
 * Holds Gson-style serializer settings and assembles from them an ordered, unmodifiable list of
 * type adapter factories. The static block sets shared default strategies, creates one default
 * instance and builds its factory list once; createTypeAdapterFactories can also be called on any
 * instance with its own constructor registry and annotation factory. The list places a built-in
 * entry, the object adapter and the excluder first, then user and hierarchy factories, then
 * optional date and SQL factories, the remaining built-ins, the array, collection, map and
 * annotation factories, and the reflective factory last.
 */
package unnamed;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.gson.ToNumberStrategy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.FieldNamingPolicy;

public final class GsonCore {
   public static final ToNumberStrategy doubleToNumberStrategy;
   public static final NumberStrategy lazilyParsedNumberStrategy;
   public static final FieldNamingStrategy fieldNamingStrategy;
   public static final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;
   public static final NewlineIndent longSerializationPolicy;
   public static final ConstructorRegistry emptyConstructors;
   public static final List defaultFactories;
   public static final GsonCore defaultInstance;
   public final ArrayDeque serializationStack;
   public final ArrayList factories;
   public final ToNumberStrategy toNumberStrategy;
   public final NewlineIndent longSerializationStrategy;
   public final FieldNamingStrategy fieldNamingPolicy;
   public final Excluder excluder;
   public final HashMap instanceCreators;
   public final ArrayList hierarchyFactories;
   /**
    * The only non-final setting; when it is null or blank, no pattern-based date or SQL date
    * factories are added.
    */
   public String datePattern;
   public final NumberStrategy numberStrategy;

   static {
      // These strategies must be set before defaultInstance below, because the constructor copies
      // them into instance fields; if they were assigned later, the instance would see null.
      doubleToNumberStrategy = ToNumberPolicy.DOUBLE;
      lazilyParsedNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
      fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
      longSerializationPolicy = NewlineIndent.EMPTY;
      emptyConstructors = new ConstructorRegistry(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
      // Depends on emptyConstructors, so it must follow the line above.
      jsonAdapterFactory = new JsonAdapterAnnotationTypeAdapterFactory(emptyConstructors);
      defaultInstance = new GsonCore();
      // Built from the fresh default instance, whose factory lists are empty and whose date
      // pattern is null, so this list holds only the built-in factories.
      defaultFactories = defaultInstance.createTypeAdapterFactories(emptyConstructors, jsonAdapterFactory);
   }

   public GsonCore() {
      super();
      this.excluder = Excluder.DEFAULT;
      this.fieldNamingPolicy = fieldNamingStrategy;
      this.instanceCreators = new HashMap();
      this.factories = new ArrayList();
      this.hierarchyFactories = new ArrayList();
      this.datePattern = null;
      this.longSerializationStrategy = longSerializationPolicy;
      this.toNumberStrategy = doubleToNumberStrategy;
      this.numberStrategy = lazilyParsedNumberStrategy;
      this.serializationStack = new ArrayDeque();
   }

   /**
    * Returns an immutable copy: empty input gives the shared empty list, one element gives a
    * singleton list, and more elements are copied through toArray. For example, an ArrayDeque
    * holding a and b becomes an unmodifiable list [a, b] in iteration order.
    */
   public static List toImmutableList(AbstractCollection collection) {
      if (collection.isEmpty()) {
         return Collections.EMPTY_LIST;
      }
      if (collection.size() == 1) {
         // A non-List collection such as the deque has no index, so its only element is taken from
         // the iterator.
         return Collections.singletonList(collection instanceof List ? ((List)collection).get(0) : collection.iterator().next());
      }
      return Collections.unmodifiableList(Arrays.asList(collection.toArray()));
   }

   public final List createTypeAdapterFactories(ConstructorRegistry constructorRegistry, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
      ArrayList factories = new ArrayList();
      // Insertion order is kept in the returned list; the user factories added below come after
      // these three and before every other built-in entry.
      factories.add(com.google.gson.internal.bind.b.B);
      factories.add(ObjectTypeAdapter.getFactory(this.toNumberStrategy));
      factories.add(this.excluder);
      ArrayList userFactories = this.factories;
      if (!userFactories.isEmpty()) {
         // Later registrations take precedence.
         ArrayList reversed = new ArrayList(userFactories);
         Collections.reverse(reversed);
         factories.addAll(reversed);
      }

      // Hierarchy factories go after all plain user factories, also newest first.
      ArrayList userHierarchyFactories = this.hierarchyFactories;
      if (!userHierarchyFactories.isEmpty()) {
         ArrayList reversed = new ArrayList(userHierarchyFactories);
         Collections.reverse(reversed);
         factories.addAll(reversed);
      }

      boolean sqlTypesSupported = com.google.gson.internal.sql.a.a;
      String datePattern = this.datePattern;
      AdapterFactory javaTimeFactory = null;
      // A blank pattern such as "  " is treated like null after trim. With sqlTypesSupported
      // false, only the general date factory is added.
      if (datePattern != null && !datePattern.trim().isEmpty()) {
         AdapterFactory dateFactory = com.google.gson.internal.bind.a.b_2.a(this.datePattern);
         AdapterFactory firstSqlFactory;
         AdapterFactory secondSqlFactory;
         if (sqlTypesSupported) {
            firstSqlFactory = com.google.gson.internal.sql.a.c.a(this.datePattern);
            secondSqlFactory = com.google.gson.internal.sql.a.b.a(this.datePattern);
         } else {
            firstSqlFactory = null;
            secondSqlFactory = null;
         }

         factories.add(dateFactory);
         if (sqlTypesSupported) {
            factories.add(firstSqlFactory);
            factories.add(secondSqlFactory);
         }
      }

      // These built-ins come after the user factories, so a user factory for the same type is
      // reached first when the list is read front to back.
      factories.add(com.google.gson.internal.bind.b.r);
      factories.add(com.google.gson.internal.bind.b.g);
      factories.add(com.google.gson.internal.bind.b.d);
      factories.add(com.google.gson.internal.bind.b.e);
      factories.add(com.google.gson.internal.bind.b.f);
      com.google.gson.b longAdapter = com.google.gson.internal.bind.b.k;
      // Each of these wraps one adapter for both the primitive class and its boxed class, for
      // example long and Long.
      factories.add(com.google.gson.internal.bind.b.e(Long.TYPE, Long.class, longAdapter));
      com.google.gson.b doubleAdapter = com.google.gson.internal.bind.b.m;
      factories.add(com.google.gson.internal.bind.b.e(Double.TYPE, Double.class, doubleAdapter));
      com.google.gson.b floatAdapter = com.google.gson.internal.bind.b.l;
      factories.add(com.google.gson.internal.bind.b.e(Float.TYPE, Float.class, floatAdapter));
      factories.add(NumberTypeAdapter.getFactory(this.numberStrategy));
      factories.add(com.google.gson.internal.bind.b.h);
      factories.add(com.google.gson.internal.bind.b.i);
      // The atomic long types reuse the long adapter, so they follow its number handling.
      factories.add(com.google.gson.internal.bind.b.d(AtomicLong.class, com.google.gson.internal.bind.b.a(longAdapter)));
      factories.add(com.google.gson.internal.bind.b.d(AtomicLongArray.class, com.google.gson.internal.bind.b.b(longAdapter)));
      factories.add(com.google.gson.internal.bind.b.j);
      factories.add(com.google.gson.internal.bind.b.n);
      factories.add(com.google.gson.internal.bind.b.s);
      factories.add(com.google.gson.internal.bind.b.t);
      factories.add(com.google.gson.internal.bind.b.o);
      factories.add(com.google.gson.internal.bind.b.p);
      factories.add(com.google.gson.internal.bind.b.q);
      factories.add(com.google.gson.internal.bind.b.u);
      factories.add(com.google.gson.internal.bind.b.v);
      factories.add(com.google.gson.internal.bind.b.x);
      factories.add(com.google.gson.internal.bind.b.y);
      factories.add(com.google.gson.internal.bind.b.A);
      factories.add(com.google.gson.internal.bind.b.w);
      factories.add(com.google.gson.internal.bind.b.b);
      factories.add(DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY);
      factories.add(com.google.gson.internal.bind.b.z);

      // Skipped when the java.time adapters cannot be loaded or instantiated.
      try {
         com.google.gson.b javaTimeAdapter = JavaTimeTypeAdapters.a;
         // Only a successful constructor call lets the next line run; the new instance itself is
         // discarded.
         JavaTimeTypeAdapters.class.getDeclaredConstructor().newInstance();
         javaTimeFactory = JavaTimeTypeAdapters.j;
      } catch (ReflectiveOperationException | LinkageError ignored) {
      }

      if (javaTimeFactory != null) {
         factories.add(javaTimeFactory);
      }

      factories.addAll(com.google.gson.internal.sql.a.d);
      factories.add(ArrayTypeAdapter.FACTORY);
      factories.add(com.google.gson.internal.bind.b.a);
      factories.add(new CollectionTypeAdapterFactory(constructorRegistry));
      factories.add(new MapTypeAdapterFactory(constructorRegistry, false));
      factories.add(jsonAdapterFactory);
      factories.add(com.google.gson.internal.bind.b.C);
      // Built fresh on each call, so the reflective factory sees the serialization stack as it is
      // at this moment, and later changes to the stack do not reach lists already built.
      List filters = toImmutableList(this.serializationStack);
      factories.add(new ReflectiveTypeAdapterFactory(constructorRegistry, this.fieldNamingPolicy, this.excluder, jsonAdapterFactory, filters));
      // Trims spare capacity, then wraps the list read-only, so callers cannot add or remove
      // factories.
      factories.trimToSize();
      return Collections.unmodifiableList(factories);
   }
}
