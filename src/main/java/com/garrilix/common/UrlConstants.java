package com.garrilix.common;

import com.zzxy.httplibrary.RetrofitClient;

/**
 * H5 页面地址
 */
public class UrlConstants {
    /** 积分商城, 后接商城 token */
    public static final String H5_SHOP_URL = RetrofitClient.baseUrl() + "h5/shop?token=";
}
