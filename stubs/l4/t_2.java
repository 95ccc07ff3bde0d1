// Stand-in for an obfuscated dependency-injection type: a lazily resolved value.
package l4;

public interface t_2<T> {
    T zza();
}
