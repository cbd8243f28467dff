// Stands for the view accessor that the Kotlin Android Extensions plugin generated for layout
// frament_answer_home (the plugin is Gradle-only and gone from Kotlin 2.1.20).
package kotlinx.android.synthetic.main.frament_answer_home

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.garrilix.answer.R

inline val Fragment.iv_start_up: AppCompatImageView get() = requireView().findViewById(R.id.iv_start_up)
