package com.garrilix.walk.plays.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.CircleLotteryResultData
import unnamed.CircleLotteryController
import unnamed.LotteryViewListener

/**
 * 转盘抽奖页 (CircleLotteryController); 抽中后返回 RESULT_OK
 */
class CircleLotteryActivity : AppCompatActivity(), LotteryViewListener {
    private var controller: CircleLotteryController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = CircleLotteryController(this, true, this).also {
            setContentView(it.view)
            it.start()
        }
    }

    override fun onResume() {
        super.onResume()
        controller?.resume()
    }

    override fun onPause() {
        controller?.pause()
        super.onPause()
    }

    override fun onStop() {
        controller?.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller?.saveState(outState)
    }

    override fun onDestroy() {
        controller?.release()
        controller?.destroy()
        super.onDestroy()
    }

    override fun onLotteryResult(result: CircleLotteryResultData) {
        setResult(Activity.RESULT_OK)
    }
}
