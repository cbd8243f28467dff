package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.JlApp

// 始终通过应用上下文加载，而非接收者
fun Context.getDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(JlApp.instance, id)
