// Stand-in for GroMore's (com.bytedance.msdk) GMAdConstant: the ready state an ad reports.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus { AD_IS_READY }
}
