package com.garrilix.walk.home.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.home.model.EarningsRecordModel
import unnamed.DataCallback
import unnamed.UserManager

/**
 * 收益明细: 金币收益记录
 */
class ProfitListActivity : AppCompatActivity(), DataCallback<List<Any?>> {
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        setContentView(ListView(this).also { it.adapter = adapter })
        EarningsRecordModel(this).requestEarningsRecords(UserManager.getInstance().userId, "0")
    }

    override fun onSuccess(data: List<Any?>?, code: Int) {
        if (isFinishing) return
        data?.forEach { item -> (item as? Map<*, *>)?.let { adapter.add("${it["title"] ?: ""}  +${it["gold"] ?: 0}") } }
    }

    override fun onError(msg: String?, code: Int) {
        ToastHelper.show(msg ?: "")
    }
}
