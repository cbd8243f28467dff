/*
 * Empty class with no fields or methods.
 */
package com.bytedance.sdk.dp.proguard.draw;

class DrawPlaceholder {
}
