// Stand-in for JetpackMvvm's util extensions (me.hgj.jetpackmvvm.ext.util, not served).
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
