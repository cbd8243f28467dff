package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.home.fragment.AtmWithDrawFragment
import com.garrilix.walk.plays.fragment.DayAtmFragment

/**
 * 每日提现 (ATM): 今日提现额度 DayAtmFragment 与 ATM 提现页 AtmWithDrawFragment
 */
class DayAtmActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val day = FrameLayout(this).apply { id = View.generateViewId() }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(day)
            addView(container)
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(day.id, DayAtmFragment())
                .replace(container.id, AtmWithDrawFragment()).commit()
        }
    }
}
