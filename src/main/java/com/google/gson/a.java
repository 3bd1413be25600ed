package com.google.gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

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

    /** gson.fromJson(reader, type): the next value of the reader, as the type. */
    public Object a(JsonReader reader, TypeToken<?> type) {
        return gson.fromJson(reader, type);
    }

    /** gson.toJson(value, type, writer). */
    public void k(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    /** gson.toJson(tree). */
    public String h(JsonElement tree) {
        return gson.toJson(tree);
    }
}
