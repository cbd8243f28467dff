/*
 * Holds one public static, mutable string that any code can read or overwrite.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

public class ConstantHolder implements NetworkClient.ResponseListener {
    public static String cachedValue;
}
