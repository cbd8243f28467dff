// Stands in for the ad TNC SDK's strategy base: refreshes the domain config of its host.
package unnamed;

import com.bytedance.sdk.adtnc.sdk.inter.ITNCDepend;

public class StrategyHandler {
    private final TncConfigRefreshManager manager;

    public StrategyHandler(ITNCDepend depend) {
        manager = new TncConfigRefreshManager(depend);
    }

    public void refresh(boolean force) {
        manager.refreshConfig(force);
    }
}
