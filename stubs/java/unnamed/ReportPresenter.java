// Stands in for the content SDK's report screen presenter.
package unnamed;

import com.bytedance.sdk.dp.host.core.base.u906;

public class ReportPresenter extends u906 {
}
