/*
 * Presents a HashStore's values as a Collection view: contains and iteration go to the backing
 * map, and additions are rejected.
 */
package app.cache.hash;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

final class Values<K, V> extends MapView<K, V, V> implements Serializable, Collection<V>
{
    Values(HashStore<K, V> h)
    {
        super(h);
    }

    public final boolean add(V e)
    {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection<? extends V> c)
    {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object o)
    {
        return map.containsValue(o);
    }

    public final Iterator<V> iterator()
    {
        HashStore<K, V> m = map;
        Node<K, V>[] t;
        int f = (t = m.table) == null ? 0 : t.length;
        // A missing table gives f = 0, so the iterator starts with nothing to visit.
        return new ValueIterator<K, V>(t, f, 0, f, m);
    }

    public final boolean remove(Object o)
    {
        // Null is never matched, so remove(null) returns false even when the map holds a null
        // value.
        if (o != null)
        {
            Iterator<V> it = iterator();
            while (it.hasNext())
            {
                if (o.equals(it.next()))
                {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
