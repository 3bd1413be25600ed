package com.google.gson;

import java.lang.reflect.Type;

/**
 * The app's JSON mapper: a Gson with the default configuration. Each member hands on to the Gson
 * method it stands for.
 */
public final class a {
    public final Gson gson;

    public a() {
        this.gson = new Gson();
    }

    /** gson.fromJson(json, type). */
    public Object c(Class type, String json) {
        return gson.fromJson(json, type);
    }

    /** gson.fromJson(json, type). */
    public Object b(Class type, String json) {
        return gson.fromJson(json, type);
    }

    /** gson.fromJson(json, type), for generic types. */
    public Object b(Type type, String json) {
        return gson.fromJson(json, type);
    }

    /** gson.toJson(value). */
    public String g(Object value) {
        return gson.toJson(value);
    }

    /** gson.toJson(value). */
    public String i(Object value) {
        return gson.toJson(value);
    }
}
