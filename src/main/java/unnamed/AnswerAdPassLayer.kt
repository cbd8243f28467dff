/*
 * Supplies a guide-view Component whose view is inflated from a fixed layout, with every other
 * override returning a hard-coded integer constant.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.garrilix.answer.R

/**
 * 答题页面 广告已通过界面
 */
class AnswerAdPassLayer : Component {
    override fun ᡱ(): Int {
        return -15
    }

    override fun getView(inflater: LayoutInflater): View {
        // Inflated with a null parent, so the layout root's own layout_ attributes are not applied
        // here.
        return inflater.inflate(R.layout.view_layer_answer_ad_pass, null)
    }

    override fun आ(): Int {
        return 4
    }

    override fun ಕ(): Int {
        return 32
    }

    override fun Ժ(): Int {
        return -60
    }
}
