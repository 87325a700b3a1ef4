// Stand-in for Play Core's task failure (not served by any registry here): thrown by
// Task.getResult when the task failed.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(String message) {
        super(message);
    }
}
