/*
 * An animator factory that fades a view's alpha from mFrom (default 0) to fully opaque over 300 ms
 * at constant speed. It returns the single animator in a one-element array.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimation2 @JvmOverloads constructor(private val mFrom: Float = 0f) :
    ViewAnimatorFactory {
    override fun createAnimators(view: View): Array<Animator?> {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        alpha.duration = 300
        alpha.interpolator = LinearInterpolator()
        return arrayOf(alpha)
    }
}
