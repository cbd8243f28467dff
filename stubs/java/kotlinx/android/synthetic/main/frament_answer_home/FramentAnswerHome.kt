// Stand-in for the Kotlin Android Extensions' synthetic view of layout frament_answer_home (a Gradle-only
// compiler plugin): the fragment's view with id iv_start_up.
package kotlinx.android.synthetic.main.frament_answer_home

import android.view.View
import androidx.fragment.app.Fragment

val Fragment.iv_start_up: View
    get() = requireView().let { it.findViewById(it.resources.getIdentifier("iv_start_up", "id", it.context.packageName)) }
