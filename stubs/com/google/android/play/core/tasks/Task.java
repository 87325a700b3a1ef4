// Stand-in for Play Core's Task (not served by any registry here). The asset pack stand-in
// completes its tasks before handing them out, so a listener is called at once.
package com.google.android.play.core.tasks;

public class Task<T> {

    private final T result;

    private final String failure;

    private Task(T result, String failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(String failure) {
        return new Task<>(null, failure);
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    public T getResult() {
        if (failure != null) {
            throw new RuntimeExecutionException(failure);
        }
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
