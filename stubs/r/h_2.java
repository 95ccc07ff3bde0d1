// Stand-in for an obfuscated array map: entries by index, c is the size, h(i) the key and k(i)
// the value at i.
package r;

import java.util.ArrayList;

public class h_2<K, V> {
    public final ArrayList<K> keys;
    public final ArrayList<V> values;
    public int c;

    public h_2(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public V put(K key, V value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        c++;
        return null;
    }

    public K h(int index) {
        return keys.get(index);
    }

    public V k(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < c; i++) {
            sb.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return sb.append('}').toString();
    }
}
