/*
 * Wraps a java.lang.Class to answer Kotlin-style reflection questions without full Kotlin
 * reflection: qualified and simple names, instance checks, equality and hashing. Names come from
 * ActionLauncher's Kotlin-name lookups and fall back to the Java names, while arrays of primitives
 * get a Kotlin name ending in "Array". isInstance first consults a static table that maps function
 * interface classes to their parameter count. That table is built once when the class loads, so
 * function objects are tested by arity rather than by Java type. Equality and hashing compare the
 * result of LayoutMeasurer.kotlinClassOf rather than the raw class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.collections.CollectionsKt;

public final class ClassReference implements ClassProvider, TypeMarker, ReflectiveClass {
    public final Class jClass;

    // Function interface classes mapped to their arity.
    public static final Map FUNCTION_ARITIES;

    public ClassReference(Class<?> jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class cls = this.jClass;
        cls.getClass();
        // Anonymous and local classes have no qualified name, so they yield null.
        if (!cls.isAnonymousClass() && !cls.isLocalClass()) {
            // For a primitive component whose Kotlin name is N, the result is N followed by
            // "Array". Every other array, including arrays of objects, is plain kotlin.Array.
            if (cls.isArray()) {
                Class<?> componentType = cls.getComponentType();
                componentType.getClass();
                if (componentType.isPrimitive()) {
                    String kotlinName = ActionLauncher.toKotlinName(componentType.getName());
                    if (kotlinName != null) {
                        String strConcat = kotlinName.concat("Array");
                        if (strConcat == null) {
                            return "kotlin.Array";
                        }
                        return strConcat;
                    }
                }
                return "kotlin.Array";
            }
            String kotlinName2 = ActionLauncher.toKotlinName(cls.getName());
            // A non-array class uses its Kotlin name when the lookup knows one, and otherwise the
            // Java canonical name.
            return kotlinName2 == null ? cls.getCanonicalName() : kotlinName2;
        }
        return null;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, StringOps builds the simple name from the enclosing method or
        // constructor name plus "$". If there is neither, the name is split on '$'.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                String strConcat = enclosingMethod.getName().concat("$");
                simpleName.getClass();
                return StringOps.buildLocalName(simpleName, strConcat, simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                String strConcat2 = enclosingConstructor.getName().concat("$");
                simpleName.getClass();
                return StringOps.buildLocalName(simpleName, strConcat2, simpleName);
            }
            return StringOps.joinWithSeparator(simpleName, '$', simpleName);
        }
        // Array simple names follow the same rule as qualified names, without the package prefix.
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                String simpleKotlinName = ActionLauncher.toSimpleKotlinName(componentType.getName());
                if (simpleKotlinName != null) {
                    String strConcat3 = simpleKotlinName.concat("Array");
                    if (strConcat3 == null) {
                        return "Array";
                    }
                    return strConcat3;
                }
            }
            return "Array";
        }
        String simpleKotlinName2 = ActionLauncher.toSimpleKotlinName(cls.getName());
        return simpleKotlinName2 == null ? cls.getSimpleName() : simpleKotlinName2;
    }

    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        // A class found in the arity table is checked through FunctionTypes rather than
        // Class.isInstance. For example, Function2 is stored with arity 2, so the object is tested
        // as a two-argument function.
        Map map = FUNCTION_ARITIES;
        map.getClass();
        Integer arity = (Integer) map.get(cls);
        if (arity != null) {
            return FunctionTypes.isFunctionOfArity(arity.intValue(), obj);
        }
        // A primitive class is first converted through KotlinClassFactory and kotlinClassOf,
        // because Class.isInstance on a primitive class returns false for every object.
        return (cls.isPrimitive() ? LayoutMeasurer.kotlinClassOf(KotlinClassFactory.create(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && LayoutMeasurer.kotlinClassOf(this).equals(LayoutMeasurer.kotlinClassOf((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return LayoutMeasurer.kotlinClassOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // List position defines arity: entry i gets arity i, so Function0 maps to 0 and the last
        // of the 23 entries, Function22, maps to 22. Inserting or reordering an entry shifts every
        // later arity.
        Iterable iterableListOf = CollectionUtils.listOf((Object[]) new Class[]{Function0.class, Function1.class, Function2.class, ComposableFunction3.class, RenderFunction.class, Function5.class, SixArgCallback.class, NamedApi.class, FormSubmitter.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, StreamReaderContract.class, ExtendedTaskInterface.class, Function20.class, Function21.class, Function22.class});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableListOf, 10));
        int i = 0;
        for (Object obj : iterableListOf) {
            int i2 = i + 1;
            // The negative check only trips if the running index overflows int.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Pair2((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        // The table is keyed by interface class, with the Integer arity as value; isInstance reads
        // it.
        FUNCTION_ARITIES = MapCopier.toMap(arrayList);
    }
}
