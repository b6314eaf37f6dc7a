package app.cache.hash;

import java.io.Serializable;

/**
 * One entry of a {@link HashStore} bin; entries whose keys land in the same bin are chained
 * through {@code next}.
 */
final class Node<K, V> implements Serializable
{
    final int hash;
    final K key;
    V value;
    Node<K, V> next;

    Node(int hash, K key, V value, Node<K, V> next)
    {
        this.hash = hash;
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
