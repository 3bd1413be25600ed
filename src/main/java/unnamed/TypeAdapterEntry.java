package unnamed;

public final class TypeAdapterEntry {
    public final Class type;
    public final String name;
    public final Fn0 adapter;

    public TypeAdapterEntry(Class type, String name, Fn0 adapter) {
        this.type = type;
        this.name = name;
        this.adapter = adapter;
    }
}
