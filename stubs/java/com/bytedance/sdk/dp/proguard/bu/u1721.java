// Stands in for the content SDK's repackaged HTTP interceptor (shrunk names as called: आ = intercept;
// chain a = request, chain आ = proceed).
package com.bytedance.sdk.dp.proguard.bu;

import java.io.IOException;

public interface u1721 {
    interface u906 {
        u112b a();

        uc95 आ(u112b request) throws IOException;
    }

    uc95 आ(u906 chain) throws IOException;
}
