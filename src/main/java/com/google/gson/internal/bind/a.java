package com.google.gson.internal.bind;

import com.google.gson.TypeAdapterFactory;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A date type for Gson's date adapters: dates read are turned into the class given (Date,
 * java.sql.Date or Timestamp).
 */
public class a extends DefaultDateTypeAdapter.DateType<Date> {
    /** DateType.DATE: plain java.util.Date. */
    public static final a b_2 = new a(Date.class);

    private final Class dateClass;

    @SuppressWarnings("unchecked")
    public a(Class dateClass) {
        super(dateClass);
        this.dateClass = dateClass;
    }

    @Override
    protected Date deserialize(Date date) {
        if (dateClass == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        }
        if (dateClass == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        return date;
    }

    /** createAdapterFactory(pattern). */
    public final TypeAdapterFactory a(String pattern) {
        return createAdapterFactory(pattern);
    }
}
