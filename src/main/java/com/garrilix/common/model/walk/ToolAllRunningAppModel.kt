/*
 * Holds a running app's display name and icon drawable as mutable data.
 */
package com.garrilix.common.model.walk

import android.graphics.drawable.Drawable

data class ToolAllRunningAppModel (
    var appName : String,
    var appLogo : Drawable
)
