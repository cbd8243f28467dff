// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm, not served): the ViewModel the app's view models extend.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
