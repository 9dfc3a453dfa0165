// Stand-in for com.zxy.tiny.callback.FileCallback, written from the callers: the compressed
// file's path, or isSuccess false.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
