/*
 * Binds the user info card: account ID, nickname, registration time, coins, cash, withdrawal
 * total, avatar and a rotating ad-word strip. The holder remembers the last gold and withdraw
 * values, so the number views are reset only when a value changes. The cached shop switch decides
 * whether the right panel is shown. Clicks on five views lead to the profit list, splash screens
 * of type 3 or 10, the settings callback, or the shop web page.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.UrlConstants;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.MarqueeViewBean;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.home.activity.ProfitListActivity;
import com.garrilix.walk.home.adapter.MarqueeAdapter;
import com.garrilix.walk.home.model.ConstantHolder;
import com.garrilix.walk.widget.BaseMarqueeAdapter;
import com.garrilix.walk.widget.NumberTextView;
import com.garrilix.walk.widget.RoundedImageView;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.AppConfigLoader;
import unnamed.EventTracker;
import unnamed.HomeMeListener;
import unnamed.SpHelper;
import unnamed.UserManager;

/**
 * 首页、我的、用户信息
 */
public class UserInfoBinder extends ItemViewBinder<HomeMeUserInfo, UserInfoBinder.UserInfoViewHolder> {

    /**
     * Copied into each holder on bind and used only for the settings click.
     */
    private HomeMeListener listener;

    public UserInfoBinder(HomeMeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected UserInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_me_user_info_layout, viewGroup, false);
        return new UserInfoViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull UserInfoViewHolder infoViewHolder, @NonNull HomeMeUserInfo info) {
        if(info.getData()==null){
            return;
        }
        // The context comes from a bound view and is used to format the registration time string.
        Context context = infoViewHolder.signInTime.getContext();
        if(context==null){
            return;
        }
        // With shop_switch equal to 1, the right panel is shown and totalStep also shows the gold;
        // any other value hides the panel. cachedConfig must be loaded before the first bind.
        if(AppConfigLoader.cachedConfig.getShop_switch()==1){
            if(infoViewHolder.gold!=info.getData().getGold()){
                infoViewHolder.totalStep.setNumberString(""+info.getData().getGold());
            }
            infoViewHolder.rightLay.setVisibility(View.VISIBLE);
        }else{
            infoViewHolder.rightLay.setVisibility(View.GONE);
        }
        if(infoViewHolder.gold!=info.getData().getGold()){
            infoViewHolder.myCoin.setNumberString(""+info.getData().getGold());
        }
        infoViewHolder.listener=listener;
        infoViewHolder.gold=info.getData().getGold();
        // The account ID comes from UserManager, not from the bound info.
        infoViewHolder.city.setText("账户ID："+UserManager.getInstance().getUserId());
        infoViewHolder.userName.setText(info.getData().getNickname());
        infoViewHolder.signInTime.setText(context.getString(R.string.home_me_sign_in_time,info.getData().getRegTime()));
        infoViewHolder.moneyRmb.setText(info.getData().getMoney());
        // The "元" suffix is set on every bind, before any number is set.
        infoViewHolder.totalWithdrawal.setPostfixString("元");
        // A non-empty withdraw is set only when it differs from the last one. An empty one shows
        // "0" and clears the memory, so the next non-empty value is always set.
        if(!TextUtils.isEmpty(info.getData().getWithdraw())){
            if(!info.getData().getWithdraw().equals(infoViewHolder.withdraw)){
                infoViewHolder.totalWithdrawal.setNumberString(info.getData().getWithdraw());
            }
            infoViewHolder.withdraw=info.getData().getWithdraw();
        }else{
            infoViewHolder.totalWithdrawal.setNumberString("0");
            infoViewHolder.withdraw=null;
        }
        Glide.with(infoViewHolder.avatar)
                .load(info.getData().getUserhead())
                .into(infoViewHolder.avatar);
        List<MarqueeViewBean> list=info.getData().getAd_word();
        if(list!=null&&!list.isEmpty()){
            infoViewHolder.marqueeLay.setVisibility(View.VISIBLE);
            BaseMarqueeAdapter adapter = infoViewHolder.marqueeAdapter;
            // The marquee adapter is created once per holder; later binds pass the new list to
            // setData.
            if (adapter == null) {
                infoViewHolder.marqueeAdapter = new MarqueeAdapter(list, infoViewHolder.itemView.getContext(), "1");
                // The binder field also points to an adapter, the most recently created one across
                // all holders.
                marqueeAdapter = infoViewHolder.marqueeAdapter;
                infoViewHolder.marqueeView.setAdapter(infoViewHolder.marqueeAdapter);
            } else {
                adapter.setData(list);
            }
            //跑马灯重置
            infoViewHolder.marqueeView.stopFlipping();
        }else{
            infoViewHolder.marqueeLay.setVisibility(View.GONE);
        }
    }

    /**
     * Written only when a holder creates its first marquee adapter.
     */
    private MarqueeAdapter marqueeAdapter;

    static class UserInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RoundedImageView avatar;
        private TextView city;
        private TextView userName;
        private TextView toHb;
        private TextView signInTime;
        private NumberTextView myCoin;
        private TextView moneyRmb;
        private NumberTextView totalWithdrawal;
        private NumberTextView totalStep;
        private TextView checkCoin;
        private TextView checkRmb;
        private TextView shareBtn;
        private ImageView homeMeSetIv;
        private View rightLay;
        private XMarqueeView marqueeView;
        private View marqueeLay;
        private HomeMeListener listener;
        /**
         * Gold shown by the last bind, compared on the next bind to skip unchanged updates.
         */
        private int gold;
        /**
         * Withdraw text shown by the last bind, or null after an empty one.
         */
        private String withdraw;
        private MarqueeAdapter marqueeAdapter;

        UserInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_avatar);
            city = itemView.findViewById(R.id.city);
            userName = itemView.findViewById(R.id.user_name);
            toHb = itemView.findViewById(R.id.to_hb);
            signInTime = itemView.findViewById(R.id.sign_in_time);
            myCoin = itemView.findViewById(R.id.my_coin);
            moneyRmb = itemView.findViewById(R.id.money_rmb);
            totalWithdrawal = itemView.findViewById(R.id.total_withdrawal);
            totalStep = itemView.findViewById(R.id.total_step);
            checkCoin = itemView.findViewById(R.id.check_coin);
            homeMeSetIv = itemView.findViewById(R.id.homeMeSetIv);
            rightLay = itemView.findViewById(R.id.right_lay);
            marqueeLay=itemView.findViewById(R.id.marqueeLay);
            marqueeView=itemView.findViewById(R.id.xMarqueeView);

            homeMeSetIv.setOnClickListener(this);
            checkCoin.setOnClickListener(this);
            toHb.setOnClickListener(this);
            checkRmb=itemView.findViewById(R.id.check_rmb);
            checkRmb.setOnClickListener(this);
            shareBtn=itemView.findViewById(R.id.share_btn);
            shareBtn.setOnClickListener(this);

            // The show event is sent at most once per holder: the listener removes itself the
            // first time toHb is attached while shown. If toHb is hidden at attach time, the
            // listener waits for a later attach.
            toHb.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (v.isShown()) {
                        v.removeOnAttachStateChangeListener(this);
                        EventTracker.getInstance().onEvent(JlApp.appContext, "personalpg_moneybutton_show");
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if(itemView==null||itemView.getContext()==null){
                return;
            }
            Context context = itemView.getContext();
           // Ids: check_coin opens ProfitListActivity, to_hb opens splash type 3, check_rmb opens
           // type 10, homeMeSetIv calls the listener, and share_btn opens the shop page. All but
           // the last two also send a tracking event.
           if(id==R.id.check_coin){
                context.startActivity(new Intent(context,ProfitListActivity.class));
                EventTracker.getInstance().onEvent(context, "personalpg_walletmassage_click");
            }else if(id==R.id.to_hb) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                context.startActivity(intent);
                EventTracker.getInstance().onEvent(JlApp.appContext, "personalpg_moneybutton_click");
            }else if (id==R.id.check_rmb){
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 10);
                context.startActivity(intent);
                EventTracker.getInstance().onEvent(JlApp.appContext, "personalpg_gettingmoney_click");
            } else if(id==R.id.homeMeSetIv) {
               if(listener!=null){
                   listener.onSettingsClick();
               }
            }else if(id==R.id.share_btn){
               // The shop token is read from preferences only while the static cache is empty.
               // After that it is reused and appended to H5_SHOP_URL.
               if(TextUtils.isEmpty(ConstantHolder.cachedValue)){
                   ConstantHolder.cachedValue = SpHelper.INSTANCE.getString("KEY_H5_SHOP_TOKEN", "");
               }
               Intent intent = new Intent(context, WebViewActivity.class);
               Bundle bundle = new Bundle();
               bundle.putString("Url", UrlConstants.H5_SHOP_URL+ConstantHolder.cachedValue);
               bundle.putString("Title", "");
               bundle.putString("Task", "JF");
               intent.putExtras(bundle);
               context.startActivity(intent);
            }
        }
    }
}
