/*
 * A single stateless instance that serves as the failure callback paired with the energy claim.
 */
package com.garrilix.walk.home.fragment

import com.garrilix.common.bean.RequestFailModel

internal object NewHomeStepFragmentShowEnergyOverDialogClosure1x2 : Function1<RequestFailModel, Unit> {
    // 请求失败时不做处理
    override fun invoke(failure: RequestFailModel) {}
}
