/*
 * Holds about-screen values. At construction, notVivo is set to the opposite of the stored IS_VIVO
 * flag.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SpHelper

class ToolAboutUsViewModel : BaseViewModel(){
    val versionName = MutableLiveData<String>()
    val copyright = MutableLiveData<String>()
    private val notVivo = MutableLiveData<Boolean>()

    init {
        notVivo.value = !SpHelper.getBoolean("IS_VIVO")
    }
}
