package unnamed

import android.content.res.Resources
import android.util.TypedValue

// 用于将 dp 转换为像素值，返回类型为 Float
val Int.dp: Float get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
)

// 扩展属性 dpToPixels，用于将 dp 转换为像素值，返回类型为 Int
val Int.dpToPixels: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// 扩展属性 dp，用于将 dp 转换为像素值，返回类型为 Int
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
