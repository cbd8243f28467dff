/*
 * Loads sound categories for the given px and ps arguments and puts each non-null result into
 * soundType.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class SoundTypeViewModel : BaseViewModel() {
    var soundType = MutableLiveData<SoundTypeBean.Result>()

    fun requestSoundType(px: String, ps: String) {
        ApiClient.of(this).getSoundType(px, ps, ResultCallback{
            // A null response keeps the earlier value.
            if (it != null) {
                soundType.value = it
            }
        })
    }
}
