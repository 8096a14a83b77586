// Stand-in for Minecraft's namespaced registry: objects by name, in the order they were registered.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {

    private final LinkedHashMap<K, V> objects = new LinkedHashMap<>();

    public void register(K key, V value) {
        objects.put(key, value);
    }

    public boolean func_148741_d(K key) {
        return objects.containsKey(key);
    }

    public V func_82594_a(K key) {
        return objects.get(key);
    }

    @Override
    public Iterator<V> iterator() {
        return objects.values().iterator();
    }
}
