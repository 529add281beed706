/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), because it is not served here.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
