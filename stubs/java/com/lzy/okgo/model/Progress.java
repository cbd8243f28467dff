// Stand-in for OkGo's com.lzy.okgo.model.Progress (library not served): bytes moved of a transfer.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;

    public float fraction() { return totalSize <= 0 ? 0f : (float) currentSize / totalSize; }
}
