package app.cache.hash;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * Base of the collections that show part of a {@link HashStore} (X is what they hold). Reads and
 * removals go through the map; the rest comes from AbstractCollection over iterator().
 */
abstract class MapView<K, V, X> extends AbstractCollection<X> implements Serializable
{
    final HashStore<K, V> map;

    MapView(HashStore<K, V> h)
    {
        map = h;
    }

    public final int size()
    {
        return map.size();
    }
}
