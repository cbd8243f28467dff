/*
 * Provides data-binding adapters for loadImg and loadLocalImage. The first loads any source
 * through Glide with the shared default options, and the second sets a drawable resource directly.
 */
package unnamed

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.garrilix.common.helper.GlideOptions

import kotlin.jvm.JvmStatic

object ImageBindingAdapter {
  @JvmStatic
  @BindingAdapter("loadImg")
  fun loadImage(view: ImageView, url: Any?) {
    // Glide.with(view) ties the request to the lifecycle behind the view, and url is passed to
    // load untyped.
    Glide.with(view).load(url).apply(GlideOptions.defaultOptions()).into(view)
  }

  @JvmStatic
  @BindingAdapter("loadLocalImage")
  fun setLocalImage(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
  }
}
