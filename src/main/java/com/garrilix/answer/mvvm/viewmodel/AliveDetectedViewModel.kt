/*
 * Empty view model, so all of its behavior comes from BaseViewModel.
 */
package com.garrilix.answer.mvvm.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AliveDetectedViewModel : BaseViewModel()
