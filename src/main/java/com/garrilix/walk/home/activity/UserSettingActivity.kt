package com.garrilix.walk.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.HomeMeFeatures
import com.garrilix.walk.home.view.binder.HomeMeFeatureBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 设置: 我的页面分出的功能项 (extra "HomeMeFeaturesList")
 */
class UserSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("HomeMeFeaturesList") as? List<HomeMeFeatures.DataBean.ListBean> ?: emptyList()
        val adapter = MultiTypeAdapter(list)
        adapter.register(HomeMeFeatures.DataBean.ListBean::class.java, HomeMeFeatureBinder())
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@UserSettingActivity)
            this.adapter = adapter
        })
    }
}
