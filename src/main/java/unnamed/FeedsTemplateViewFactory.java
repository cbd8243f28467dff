/*
 * Picks the TemplateView subclass for a feed ad from the request's template version string,
 * falling back to the base TemplateView.
 */
package unnamed;

import android.content.Context;

import com.valdanor.amiibo.feedsAD.template.view.TemplateView;
import com.valdanor.amiibo.feedsAD.template.view.TemplateViewV291;
import com.valdanor.amiibo.feedsAD.template.view.TemplateViewV292;
import com.valdanor.amiibo.feedsAD.template.view.TemplateViewV391;

/**
 * 不同样式创建工厂类
 */
public class FeedsTemplateViewFactory {

    /**
     * 创建不同样式的布局
     *
     * @param request ：按其版本字符串选择样式
     */
    public static TemplateView createView(Context context, FeedsAdRequest request) {
        String version = request.getAdInfo().getTemplateVersion();
        // Matching is exact string equality, so "2.9.1" selects TemplateViewV291 while "2.9.10" or
        // any unknown version gets the base view; a null version makes the switch throw
        // NullPointerException.
        switch (version) {
            case "2.9.1":
                return new TemplateViewV291(context);
            case "2.9.2":
                return new TemplateViewV292(context);
            case "3.9.1":
                return new TemplateViewV391(context);
            default:
                return new TemplateView(context);
        }
    }
}
