// Stands in for the luckycat SDK's device-id interceptor marker.
package com.bytedance.pangrowthsdk.luckycat.repackage;

public interface DeviceIdInterceptor {
}
