// Stand-in for GroMore's (com.bytedance.msdk) GMCustomServiceConfig: the custom network's slot id a load is for.
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {
    private final String slotId;

    public GMCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getAdnNetworkSlotId() { return slotId; }
}
