// Replacement for Luban's path filter (top.zibin.luban, not served): false leaves the file uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
