package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.home.fragment.AtmWithDrawFragment

/**
 * 每日提现 (ATM): 承载 ATM 提现页 AtmWithDrawFragment
 */
class DayAtmActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, AtmWithDrawFragment()).commit()
        }
    }
}
