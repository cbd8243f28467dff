package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.library_mvvm.R

object ImageLoader {
    fun loadRounded(context: Context?, url: Comparable<*>?, imageView: ImageView, radiusDp: Float) {
        context ?: return
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radiusDp.dp)).placeholder(R.color.gray).error(R.color.gray).fallback(R.color.gray))
            .into(imageView)
    }

    fun loadCircle(context: Context?, url: Any, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
    }

    fun load(context: Context?, url: Any, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(url).into(imageView)
    }

    private val defaultOptions = RequestOptions().placeholder(R.color.gray).error(R.color.gray).fallback(R.color.gray)

    fun loadDefault(context: Context?, url: Any, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(url).apply(defaultOptions).into(imageView)
    }

    fun loadCroppedRounded(context: Context?, url: Any, imageView: ImageView, radius: Int) {
        context ?: return
        Glide.with(context).load(url).apply(defaultOptions).transform(MultiTransformation(CenterCrop(), RoundedCorners(radius))).into(imageView)
    }
}
