/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), because it is not served here.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
