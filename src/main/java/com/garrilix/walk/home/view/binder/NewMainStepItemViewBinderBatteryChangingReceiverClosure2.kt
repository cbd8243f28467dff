/*
 * Supplies a fresh BatteryChangingReceiver on every call, as a singleton zero-argument function
 * object.
 */
package com.garrilix.walk.home.view.binder

import com.garrilix.common.receiver.BatteryChangingReceiver

internal object NewMainStepItemViewBinderBatteryChangingReceiverClosure2: (() -> BatteryChangingReceiver){
    override fun invoke():  BatteryChangingReceiver {
        return BatteryChangingReceiver()
    }
}
