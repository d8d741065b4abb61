/*
 * Displays integer progress and is bound to the Target that drives it.
 */
package com.zenmerel.zf.yingshi;

public interface ProgressView<P extends Target> {
    void setProgress(int progress);
    void bind(P target);
}
