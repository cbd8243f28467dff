/*
 * Binds one entry of the "me" feature list and routes its tap. Binding copies url, title and
 * notice into the holder and sets the title, an optional notice badge, the background and the
 * divider. The click handler later reads only those holder fields. A valid URL is turned into a
 * task key, which either triggers the upgrade flow over EventBus or is sent to DispatchActivity;
 * anything else opens WebViewActivity with the URL.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.AppUpdateEvent;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.utils.UrlUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class HomeMeFeatureBinder extends ItemViewBinder<HomeMeFeatures.DataBean.ListBean, HomeMeFeatureBinder.FeatureViewHolder> {

    @NonNull
    @Override
    protected FeatureViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new FeatureViewHolder(layoutInflater.inflate(R.layout.home_me_feature_layout, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FeatureViewHolder holder, @NonNull HomeMeFeatures.DataBean.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        // These fields carry the item to onClick, because the listener is set once per holder
        // while the item changes on every bind.
        holder.url = listBean.getUrl();
        holder.title = listBean.getText();
        holder.notice = listBean.getNotice();
        holder.titleView.setText(listBean.getText());
        // Badge visibility and hasUpdate are written in both branches, so a recycled holder never
        // keeps a previous item's notice.
        if (!TextUtils.isEmpty(listBean.getNotice())) {
            holder.updateTipsView.setText(listBean.getNotice());
            holder.updateTipsView.setVisibility(View.VISIBLE);
            holder.hasUpdate = true;
        }else {
            holder.updateTipsView.setVisibility(View.GONE);
            holder.hasUpdate = false;
        }
        // The first entry gets the bg_shape_white_top drawable and the rest get plain white. Both
        // cases are set because holders are reused.
        if (listBean.isFirst()) {
            holder.layView.setBackgroundResource(R.drawable.bg_shape_white_top);
        } else {
            holder.layView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if (listBean.isHideDivider()) {
            holder.dividerView.setVisibility(View.GONE);
        }else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private View layView;
        private String url;
        private String title;
        private String notice;
        private View dividerView;
        private TextView updateTipsView;
        private boolean hasUpdate;
        FeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            layView = itemView.findViewById(R.id.lay);
            titleView = (TextView) itemView.findViewById(R.id.title);
            dividerView = itemView.findViewById(R.id.divider);
            updateTipsView = (TextView) itemView.findViewById(R.id.update_tips);
            // Clicks are taken on the lay view rather than on the item view itself.
            layView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemView == null)
                return;
            Context context = itemView.getContext();
            if(context == null){
                return;
            }
            if (UrlUtils.isUrlValid(url)) {
                // The key extracted from the URL selects the action.
                String task = UrlUtils.getUrlKey(url);
                // For the appUpgrade key, the upgrade event is posted only when this entry showed
                // a notice; otherwise a toast reports that there is no new version.
                if ("appUpgrade".equals(task)) {
                    //app升级
                    if (hasUpdate) {
                        EventBus.getDefault().post(new AppUpdateEvent(true, "3"));
                    } else {
                        ToastUtils.showShort("没有新版本");
                    }
                } else {
                    // Concatenating with an empty string passes a null notice on as the text
                    // "null".
                    DispatchActivity.start(context, task, "" + notice);
                }
            } else {
                // Non-task URLs open in the in-app web view, with Task fixed to H5 and the entry
                // text used as the page title.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Url", url);
                bundle.putString("Task", "H5");
                bundle.putString("Title", title);
                // For four fixed policy-page titles the close option is turned off; other pages
                // leave isShowClose unset.
                if (TextUtils.equals("用户协议", title) || TextUtils.equals("隐私政策", title)||
                        TextUtils.equals("应用权限说明", title) || TextUtils.equals("第三方SDK列表", title)) {
                    bundle.putBoolean("isShowClose", false);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
