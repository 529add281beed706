/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here: the answer to a product-information request.
 */
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoResult {
    private int returnCode;
    private List<ProductInfo> productInfoList;

    public ProductInfoResult() {
    }

    public ProductInfoResult(int returnCode, List<ProductInfo> productInfoList) {
        this.returnCode = returnCode;
        this.productInfoList = productInfoList;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }
}
