package unnamed;

import android.content.Context;

import com.valdanor.amiibo.feedsAD.template.view.a;
import com.valdanor.amiibo.feedsAD.template.view.b;
import com.valdanor.amiibo.feedsAD.template.view.c;
import com.valdanor.amiibo.feedsAD.template.view.d;

/**
 * 不同样式创建工厂类
 */
public class FeedsTemplateViewFactory {

    /**
     * 创建不同样式的布局
     *
     * @param request ：按其版本字符串选择样式
     */
    public static a createView(Context context, FeedsAdRequest request) {
        String version = request.getAdInfo().getTemplateVersion();
        switch (version) {
            case "2.9.1":
                return new b(context);
            case "2.9.2":
                return new c(context);
            case "3.9.1":
                return new d(context);
            default:
                return new a(context);
        }
    }
}
