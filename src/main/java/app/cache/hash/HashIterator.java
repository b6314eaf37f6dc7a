package app.cache.hash;

/**
 * Walks the bins of a {@link HashStore} table and the chain in each bin. Subclasses return the
 * part of each node they want from next().
 */
abstract class HashIterator<K, V>
{
    final Node<K, V>[] table;
    final HashStore<K, V> map;
    /** Bins index .. limit - 1 are walked; limit never goes past the table length. */
    final int limit;
    int index;
    Node<K, V> nextNode;
    Node<K, V> lastReturned;

    /**
     * @param t  the table to walk (may be null when i is 0)
     * @param i  the length of t
     * @param f  the first bin
     * @param ps the bin after the last one
     * @param h  the map, for remove()
     */
    HashIterator(Node<K, V>[] t, int i, int f, int ps, HashStore<K, V> h)
    {
        table = t;
        map = h;
        limit = Math.min(ps, i);
        index = f;
        advance();
    }

    /** Moves nextNode to the node after it, or to the head of the next non-empty bin. */
    final void advance()
    {
        Node<K, V> e = nextNode;
        if (e != null) e = e.next;
        while (e == null && index < limit)
        {
            e = table[index++];
        }
        nextNode = e;
    }

    public final boolean hasNext()
    {
        return nextNode != null;
    }

    public final boolean hasMoreElements()
    {
        return nextNode != null;
    }

    public final void remove()
    {
        Node<K, V> p = lastReturned;
        if (p == null) throw new IllegalStateException();
        lastReturned = null;
        map.remove(p.key);
    }
}
