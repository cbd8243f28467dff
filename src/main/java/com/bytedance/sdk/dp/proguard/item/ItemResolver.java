/*
 * Chooses the delegate for an object; a null result makes the adapter skip that object.
 */
package com.bytedance.sdk.dp.proguard.item;

import androidx.annotation.Nullable;

public interface ItemResolver {
    @Nullable
    ItemDelegate resolve(@Nullable Object item);
}
