/*
 * Wraps Glide requests that load images into ImageViews with rounding, circle or center cropping,
 * or gray placeholders, and each helper returns without loading when its context is null.
 * loadImage and release work as a pair: loadImage records the target view under its url on the
 * main thread, and release later looks that view up by url, forgets it and clears its Glide
 * request.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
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

    /**
     * Gray is shown while loading, when loading fails, and when the model is null.
     */
    private val defaultOptions = RequestOptions().placeholder(R.color.gray).error(R.color.gray).fallback(R.color.gray)

    fun loadDefault(context: Context?, url: Any, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(url).apply(defaultOptions).into(imageView)
    }

    fun loadCroppedRounded(context: Context?, url: Any, imageView: ImageView, radius: Int) {
        context ?: return
        Glide.with(context).load(url).apply(defaultOptions).transform(MultiTransformation(CenterCrop(), RoundedCorners(radius))).into(imageView)
    }

    /**
     * Maps each url to the last view it was loaded into, so a second load with the same url
     * replaces the entry; it is only read or written inside main-handler posts.
     */
    private val splashTargets = HashMap<String, ImageView>()

    @JvmStatic
    fun getInstance() = this

    /** 按尺寸加载（0为原图），在主线程发起并回调加载结果 */
    fun loadImage(url: String?, imageView: ImageView, width: Int, height: Int, listener: ImageLoadListener?) {
        // Posting to the main handler lets callers on any thread start the load, because Glide's
        // into() needs the main thread.
        ThreadUtils.getMainHandler().post {
            if (url != null) splashTargets[url] = imageView
            var request = Glide.with(imageView.context.applicationContext).load(url)
            // Size is overridden only when both sides are positive, so 0 x 300 still loads at the
            // original size.
            if (width > 0 && height > 0) request = request.override(width, height)
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    listener?.onLoadFailed()
                    // Returning false lets Glide still apply the error handling to the view after
                    // the listener is told.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    listener?.onLoadSuccess(System.currentTimeMillis())
                    // False lets Glide set the drawable on the view itself.
                    return false
                }
            }).into(imageView)
        }
    }

    /** 释放该地址加载到View上的图片 */
    fun release(url: String?) {
        ThreadUtils.getMainHandler().post {
            // A null url or an unknown url ends the post early; remove means a second release for
            // the same url finds nothing.
            val view = splashTargets.remove(url ?: return@post) ?: return@post
            Glide.with(view.context.applicationContext).clear(view)
        }
    }
}
