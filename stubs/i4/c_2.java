// Stand-in for an obfuscated clock that the asset-pack bindings are handed.
package i4;

public final class c_2 {
}
