// Stands in for the content SDK's view side of a presenter.
package com.bytedance.sdk.dp.host.core.base;

public interface u1418 {
}
