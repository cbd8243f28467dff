// Stand-in for JetpackMvvm's Ktx (me.hgj.jetpackmvvm, not served): hands out the running Application.
package me.hgj.jetpackmvvm.base

import android.app.Application

object Ktx {
    val app: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
