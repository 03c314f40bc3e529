package com.huawei.hmf.tasks;

// Stand-in for Huawei's task listener (see HmsMessaging).
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
