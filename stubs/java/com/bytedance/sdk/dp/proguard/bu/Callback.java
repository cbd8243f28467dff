// Stands in for the content SDK's repackaged HTTP client (callback).
package com.bytedance.sdk.dp.proguard.bu;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
