package com.garrilix.walk.plays.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.common.bean.walk.HongBaoBean
import com.garrilix.common.bean.walk.HongBaoBeanList
import com.garrilix.common.bean.walk.HongBaoMessage1Bean
import com.garrilix.common.bean.walk.HongBaoMessage2Bean
import com.garrilix.common.event.TaskRewardEvent
import com.garrilix.common.utils.ToastUtils
import com.google.gson.Gson
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DataCallback
import unnamed.HongBaoAdapter
import unnamed.HongBaoListPresenter
import unnamed.HongBaoMessageViewBinder
import unnamed.HongBaoMessageViewBinder2
import unnamed.OnHongBaoClickListener

/**
 * 红包群: 群消息与红包 (HongBaoListPresenter); 点红包看激励视频 (22000 红包群界面) 领取
 */
class RedEnvelopesActivity : AppCompatActivity(), OnHongBaoClickListener {
    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter(items)
    private var opening: HongBaoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.register(HongBaoMessage1Bean::class.java, HongBaoMessageViewBinder2())
        adapter.register(HongBaoMessage2Bean::class.java, HongBaoMessageViewBinder())
        adapter.register(HongBaoBean::class.java, HongBaoAdapter(this))
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RedEnvelopesActivity)
            adapter = this@RedEnvelopesActivity.adapter
        })
        EventBus.getDefault().register(this)
        RewardSinglePresenter.get(this) // 先加载激励视频
        HongBaoListPresenter(object : DataCallback<HongBaoBeanList> {
            override fun onSuccess(data: HongBaoBeanList, code: Int) {
                val types = mapOf(1 to HongBaoMessage1Bean::class.java, 2 to HongBaoMessage2Bean::class.java, 3 to HongBaoBean::class.java)
                data.list?.forEach { m -> types[m.get("type")?.asInt]?.let { items.add(Gson().fromJson(m, it)) } }
                adapter.notifyDataSetChanged()
            }

            override fun onError(msg: String, code: Int) = ToastUtils.show(msg)
        }).requestList(100)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onHongBaoClick(item: HongBaoBean) {
        opening = item
        RewardSinglePresenter.get(this).showRewardVideo(22000, 22000, this)
    }

    /** 看完视频, 红包已领取 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskReward(event: TaskRewardEvent) {
        opening?.isDone = true
        opening = null
        adapter.notifyDataSetChanged()
    }
}
