/*
 * Defines a factory that builds animators for a view; entries in the returned array may be null.
 */
package unnamed

import android.animation.Animator
import android.view.View

interface ViewAnimatorFactory {

    fun createAnimators(view: View): Array<Animator?>
}
