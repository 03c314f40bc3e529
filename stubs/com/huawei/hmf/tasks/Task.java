package com.huawei.hmf.tasks;

// Stand-in for Huawei's task (see HmsMessaging): done at once, with no error.
public class Task<T> {
    private Exception exception;

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
