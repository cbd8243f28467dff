/*
 * Implements u1418 by inflating view_layer_answer_sign_in with no parent view and returning the
 * fixed values -30, 4, 48 and -15 from its four Int methods.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.u1418
import com.garrilix.answer.R

class AnswerSignInLayer: u1418 {
    override fun ᐘ(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.view_layer_answer_sign_in, null)
    }

    override fun Ժ(): Int {
        return -30
    }

    override fun आ(): Int {
        return 4
    }

    override fun ಕ(): Int {
        return 48
    }

    override fun ᡱ(): Int {
        return -15
    }
}
