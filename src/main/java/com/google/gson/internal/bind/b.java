package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Gson's TypeAdapters under this name: the built-in adapter factories in the order Gson installs
 * them, the number adapters and the factory builders.
 */
public final class b {
    public static final TypeAdapterFactory B = TypeAdapters.JSON_ELEMENT_FACTORY;
    public static final TypeAdapterFactory r = TypeAdapters.STRING_FACTORY;
    public static final TypeAdapterFactory g = TypeAdapters.INTEGER_FACTORY;
    public static final TypeAdapterFactory d = TypeAdapters.BOOLEAN_FACTORY;
    public static final TypeAdapterFactory e = TypeAdapters.BYTE_FACTORY;
    public static final TypeAdapterFactory f = TypeAdapters.SHORT_FACTORY;
    public static final com.google.gson.b k = new com.google.gson.b(TypeAdapters.LONG);
    public static final com.google.gson.b m = new com.google.gson.b(TypeAdapters.DOUBLE);
    public static final com.google.gson.b l = new com.google.gson.b(TypeAdapters.FLOAT);
    public static final TypeAdapterFactory h = TypeAdapters.ATOMIC_INTEGER_FACTORY;
    public static final TypeAdapterFactory i = TypeAdapters.ATOMIC_BOOLEAN_FACTORY;
    public static final TypeAdapterFactory j = TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY;
    public static final TypeAdapterFactory n = TypeAdapters.CHARACTER_FACTORY;
    public static final TypeAdapterFactory s = TypeAdapters.STRING_BUILDER_FACTORY;
    public static final TypeAdapterFactory t = TypeAdapters.STRING_BUFFER_FACTORY;
    public static final TypeAdapterFactory o = TypeAdapters.newFactory(BigDecimal.class, TypeAdapters.BIG_DECIMAL);
    public static final TypeAdapterFactory p = TypeAdapters.newFactory(BigInteger.class, TypeAdapters.BIG_INTEGER);
    public static final TypeAdapterFactory q = TypeAdapters.newFactory(LazilyParsedNumber.class, TypeAdapters.LAZILY_PARSED_NUMBER);
    public static final TypeAdapterFactory u = TypeAdapters.URL_FACTORY;
    public static final TypeAdapterFactory v = TypeAdapters.URI_FACTORY;
    public static final TypeAdapterFactory x = TypeAdapters.UUID_FACTORY;
    public static final TypeAdapterFactory y = TypeAdapters.CURRENCY_FACTORY;
    public static final TypeAdapterFactory A = TypeAdapters.LOCALE_FACTORY;
    public static final TypeAdapterFactory w = TypeAdapters.INET_ADDRESS_FACTORY;
    public static final TypeAdapterFactory b = TypeAdapters.BIT_SET_FACTORY;
    public static final TypeAdapterFactory z = TypeAdapters.CALENDAR_FACTORY;
    public static final TypeAdapterFactory a = TypeAdapters.CLASS_FACTORY;
    public static final TypeAdapterFactory C = TypeAdapters.ENUM_FACTORY;

    private b() {
    }

    /** TypeAdapters.newFactory(unboxed, boxed, adapter). */
    public static TypeAdapterFactory e(Class unboxed, Class boxed, com.google.gson.b adapter) {
        return TypeAdapters.newFactory(unboxed, boxed, adapter);
    }

    /** TypeAdapters.newFactory(type, adapter). */
    public static TypeAdapterFactory d(Class type, com.google.gson.b adapter) {
        return TypeAdapters.newFactory(type, adapter);
    }

    /** The AtomicLong adapter Gson builds on the long adapter. */
    public static com.google.gson.b a(final com.google.gson.b longAdapter) {
        return new com.google.gson.b(new TypeAdapter<AtomicLong>() {
            @Override
            public void write(JsonWriter out, AtomicLong value) throws IOException {
                longAdapter.write(out, value.get());
            }

            @Override
            public AtomicLong read(JsonReader in) throws IOException {
                return new AtomicLong(((Number) longAdapter.read(in)).longValue());
            }
        }.nullSafe());
    }

    /** The AtomicLongArray adapter Gson builds on the long adapter. */
    public static com.google.gson.b b(final com.google.gson.b longAdapter) {
        return new com.google.gson.b(new TypeAdapter<AtomicLongArray>() {
            @Override
            public void write(JsonWriter out, AtomicLongArray value) throws IOException {
                out.beginArray();
                for (int i = 0; i < value.length(); i++) {
                    longAdapter.write(out, value.get(i));
                }
                out.endArray();
            }

            @Override
            public AtomicLongArray read(JsonReader in) throws IOException {
                List<Long> values = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    values.add(((Number) longAdapter.read(in)).longValue());
                }
                in.endArray();
                AtomicLongArray array = new AtomicLongArray(values.size());
                for (int i = 0; i < values.size(); i++) {
                    array.set(i, values.get(i));
                }
                return array;
            }
        }.nullSafe());
    }
}
