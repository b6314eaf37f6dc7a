package app.cache.hash;

import java.io.Serializable;
import java.util.Collection;

/**
 * Hash table map with separate chaining. The table is made on the first put and doubled when
 * the number of entries passes three quarters of its length. Null keys and values are allowed.
 */
public class HashStore<K, V> implements Serializable
{
    Node<K, V>[] table;
    int size;

    public HashStore()
    {
    }

    static int hash(Object key)
    {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }

    static boolean eq(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }

    public int size()
    {
        return size;
    }

    public V get(Object key)
    {
        Node<K, V>[] t = table;
        if (t == null) return null;
        int h = hash(key);
        for (Node<K, V> e = t[h & (t.length - 1)]; e != null; e = e.next)
        {
            if (e.hash == h && eq(key, e.key)) return e.value;
        }
        return null;
    }

    public V put(K key, V value)
    {
        Node<K, V>[] t = table;
        if (t == null) t = resize();
        int h = hash(key);
        int i = h & (t.length - 1);
        for (Node<K, V> e = t[i]; e != null; e = e.next)
        {
            if (e.hash == h && eq(key, e.key))
            {
                V old = e.value;
                e.value = value;
                return old;
            }
        }
        t[i] = new Node<K, V>(h, key, value, t[i]);
        if (++size > t.length - (t.length >>> 2)) resize();
        return null;
    }

    public V remove(Object key)
    {
        Node<K, V>[] t = table;
        if (t == null) return null;
        int h = hash(key);
        int i = h & (t.length - 1);
        for (Node<K, V> e = t[i], p = null; e != null; p = e, e = e.next)
        {
            if (e.hash == h && eq(key, e.key))
            {
                // e.next is left as it is, so an iterator standing on e still goes on.
                if (p == null) t[i] = e.next;
                else p.next = e.next;
                size--;
                return e.value;
            }
        }
        return null;
    }

    public boolean containsValue(Object value)
    {
        Node<K, V>[] t = table;
        if (t != null)
        {
            for (Node<K, V> b : t)
            {
                for (Node<K, V> e = b; e != null; e = e.next)
                {
                    if (eq(value, e.value)) return true;
                }
            }
        }
        return false;
    }

    public Collection<V> values()
    {
        return new Values<K, V>(this);
    }

    /**
     * Makes the first table, or one twice as long holding copies of the entries; the old nodes are
     * left untouched so iterators still walking the old table see it whole.
     */
    @SuppressWarnings("unchecked")
    final Node<K, V>[] resize()
    {
        Node<K, V>[] old = table;
        Node<K, V>[] t = (Node<K, V>[]) new Node[old == null ? 16 : old.length << 1];
        if (old != null)
        {
            for (Node<K, V> b : old)
            {
                for (Node<K, V> e = b; e != null; e = e.next)
                {
                    int i = e.hash & (t.length - 1);
                    t[i] = new Node<K, V>(e.hash, e.key, e.value, t[i]);
                }
            }
        }
        return table = t;
    }
}
