package com.google.gson.internal.sql;

import com.google.gson.TypeAdapterFactory;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * SqlTypesSupport under this name: whether java.sql is present, its date types and its adapter
 * factories (time, date, timestamp).
 */
public final class a {
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    public static final com.google.gson.internal.bind.a c = a ? new com.google.gson.internal.bind.a(java.sql.Date.class) : null;
    public static final com.google.gson.internal.bind.a b = a ? new com.google.gson.internal.bind.a(Timestamp.class) : null;
    public static final List<TypeAdapterFactory> d = a
            ? Arrays.asList(SqlTypesSupport.TIME_FACTORY, SqlTypesSupport.DATE_FACTORY, SqlTypesSupport.TIMESTAMP_FACTORY)
            : Collections.emptyList();

    private a() {
    }
}
