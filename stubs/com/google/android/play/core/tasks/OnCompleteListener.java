// Stand-in for Play Core's task listener (not served by any registry here).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
