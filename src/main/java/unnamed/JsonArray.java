/*
 * A JSON array value backed by an ordered list. The scalar getters treat it as a one-element array
 * and read that element, failing on any other size. Equality and hashing follow the list contents,
 * so two arrays holding equal elements in the same order are equal.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.JsonElement;

public final class JsonArray extends JsonElement implements Iterable {
    /**
     * Elements keep insertion order; addElement and addString store a null argument as
     * SingletonMarker.instance rather than null.
     */
    public final ArrayList elements = new ArrayList();

    @Override
    public final BigDecimal getAsBigDecimal() {
        return asSingleElement().getAsBigDecimal();
    }

    @Override
    public final boolean getAsBoolean() {
        return asSingleElement().getAsBoolean();
    }

    @Override
    public final double getAsDouble() {
        return asSingleElement().getAsDouble();
    }

    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof JsonArray && ((JsonArray) obj).elements.equals(this.elements));
    }

    @Override
    public final float getAsFloat() {
        return asSingleElement().getAsFloat();
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final int getAsInt() {
        return asSingleElement().getAsInt();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public final long getAsLong() {
        return asSingleElement().getAsLong();
    }

    @Override
    public final String getAsString() {
        return asSingleElement().getAsString();
    }

    public final void addElement(JsonElement jsonElement) {
        JsonElement element = jsonElement == null ? SingletonMarker.instance : jsonElement;
        this.elements.add(element);
    }

    public final void addNumber(Integer i) {
        JsonPrimitive primitive = new JsonPrimitive(i);
        this.elements.add(primitive);
    }

    public final void addString(String str) {
        JsonElement primitive = str == null ? SingletonMarker.instance : new JsonPrimitive(str);
        this.elements.add(primitive);
    }

    /**
     * Example: an array holding only the primitive 5 returns that primitive, so getAsInt gives 5;
     * an empty or two-element array reports its actual size through CoroutineErrors.fail.
     */
    public final JsonElement asSingleElement() {
        ArrayList arrayList = this.elements;
        int size = arrayList.size();
        if (size != 1) {
            CoroutineErrors.fail(HashMix.buildMessage(size, "Array must have size 1, but has size "));
            return null;
        }
        return (JsonElement) arrayList.get(0);
    }
}
