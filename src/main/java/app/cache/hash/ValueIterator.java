/*
 * Steps through the hash table's nodes by way of HashIterator and yields each node's value. It
 * serves as both an Iterator and an Enumeration over the values.
 */
package app.cache.hash;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class ValueIterator<K, V> extends HashIterator<K, V> implements Enumeration<V>, Iterator<V>
{
    ValueIterator(Node<K, V>[] t, int i, int f, int ps, HashStore<K, V> h)
    {
        super(t, i, f, ps, h);
    }

    @Override
    public final V next()
    {
        Node<K, V> e = nextNode;
        // nextNode is null once advance() has gone past the last node, so a call after the end
        // throws.
        if (e == null) throw new NoSuchElementException();
        V v = e.value;
        lastReturned = e;
        advance();
        return v;
    }

    public final V nextElement()
    {
        return next();
    }
}
