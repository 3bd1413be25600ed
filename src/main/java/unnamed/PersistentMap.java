/*
 * A map keyed by ao7 with dea values, built on a trie node and a size held through yb7. Lookups
 * given another key or value type return false, null or the supplied default without casting.
 * putValue returns this map when p.u yields null, otherwise a new map. e() returns a vb7 builder
 * linked back to this map.
 */
package unnamed;

public final class PersistentMap extends yb7 implements j22
{
    public static final PersistentMap EMPTY = new PersistentMap(n6a.e, 0);

    @Override
    public final boolean containsKey(Object key)
    {
        if (!(key instanceof ao7))
        {
            return false;
        }
        return super.containsKey((ao7) key);
    }

    @Override
    public final boolean containsValue(Object value)
    {
        if (!(value instanceof dea))
        {
            return false;
        }
        return super.containsValue((dea) value);
    }

    @Override
    public final bc7 f()
    {
        return e();
    }

    @Override
    public final Object get(Object key)
    {
        if (!(key instanceof ao7))
        {
            return null;
        }
        return (dea) super.get((ao7) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue)
    {
        if (!(key instanceof ao7))
        {
            return defaultValue;
        }
        return (dea) super.getOrDefault((ao7) key, (dea) defaultValue);
    }

    @Override
    public final vb7 e()
    {
        vb7 builder = new vb7(this);
        builder.K0 = this;
        return builder;
    }

    public final PersistentMap putValue(ao7 key, dea value)
    {
        int hashCode = key.hashCode();
        o10 result = p.u(hashCode, 0, key, value);
        if (result == null)
        {
            return this;
        }
        // Size grows by one only when result.a is true. Example: a size-3 map becomes 4 when
        // result.a is true, and stays 3 when it is false.
        return new PersistentMap((n6a) result.b, q + (result.a ? 1 : 0));
    }

    public PersistentMap(n6a trieNode, int size)
    {
        super(trieNode, size);
    }

}
