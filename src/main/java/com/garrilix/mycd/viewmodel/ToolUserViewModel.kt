/*
 * Backs a user page. It seeds a guest nickname and an "ID:"-prefixed user id, and it can fetch
 * update info for a given version. It also loads a settings payload whose entries are either shown
 * in myList or saved to SpHelper by type. The same payload fills firstTap and version and saves
 * the isVivo flag.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.SpHelper
import unnamed.UserManager

class ToolUserViewModel : BaseViewModel() {

    var myList = MutableLiveData<List<ToolWalkUserModel.Result.MyList?>?>()
    var firstTap = MutableLiveData<List<ToolWalkUserModel.Result.FirstTap>>()
    var userInfo=MutableLiveData<UpdateInfoBean>()
    val nickname=MutableLiveData<String>()
    val userId=MutableLiveData<String>()
    val version=MutableLiveData<String>()


    /**
     * Runs once when the view model is created, so the id is read from UserManager at that moment
     * and is not refreshed later.
     */
    init {
        nickname.setValue("游客")
        userId.setValue("ID:${UserManager.getInstance().userId}")
    }

    fun requestNewVersion(version:String ) {
        // The callback's value is posted without a null check, so observers of userInfo must cope
        // with whatever the callback passes.
        ApiClient.request(this).newVersion(version, ResultCallback<UpdateInfoBean> { bean ->
                userInfo.value=bean
        })
    }

    fun requestToolSetting() {
        ApiClient.request(this).toolSetting(ResultCallback<ToolWalkUserModel.Result> { result ->
                if (result != null) {
                    // A fresh list is built on each call, so myList is replaced, never appended
                    // to.
                    val _myList=arrayListOf<ToolWalkUserModel.Result.MyList>()
                    result.list.forEach {
                        // types 8 and 9 only store their url, type 7 is left out of the list
                        when(it.type){
                            6-> {
                                // Type 6 is the only type that is both saved to SpHelper and kept
                                // in the displayed list.
                                SpHelper.putString("注销",it.url)
                                _myList.add(it)
                            }
                            7->{

                            }
                            8->SpHelper.putString("应用权限说明",it.url)
                            9-> SpHelper.putString("第三方SDK列表",it.url)

                            else->
                                _myList.add(it)
                        }

                    }
                    // The order of the server entries is kept, minus types 7, 8 and 9.
                    myList.value=_myList


                    firstTap.value = result.firstTap
                    version.value=result.userInfo.pic


                    // Written on every successful call, so a later call overwrites the stored
                    // flag.
                    SpHelper.putBoolean("IS_VIVO",result.isVivo)


                }
        })
    }


}
