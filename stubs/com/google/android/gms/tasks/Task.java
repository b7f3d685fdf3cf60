// Stand-in for Play services tasks (not served here): the outcome of work that is already done,
// a result or the exception it failed with. Its listeners run on the main thread, after the call
// that adds them, as on a device.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final boolean successful;
    private final TResult result;
    private final Exception exception;

    /**
     * The public constructors give a Task that is already done; the Play services Task is abstract
     * and is never pending here.
     */
    public Task(boolean successful, TResult result) {
        this(successful, result, null);
    }

    public Task(Exception exception) {
        this(false, null, exception);
    }

    private Task(boolean successful, TResult result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (successful) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
