// Stand-in for top.zibin.luban.CompressionPredicate, written from the callers: false leaves the
// file uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
