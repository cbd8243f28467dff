/*
 * Renders the ATM task row in a multitype list. Each holder inflates the row, and binding an item
 * that has data starts a looping Lottie banner once per holder. Tapping anywhere on the row opens
 * DayAtmActivity. The item's data is only checked for presence; none of its fields reach the view.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.activity.DayAtmActivity;

import me.drakeet.multitype.ItemViewBinder;

public class AtmTaskBinder extends ItemViewBinder<ATMTaskInfo, AtmTaskBinder.AtmTaskViewHolder> {
    /**
     * The banner plays only the first time a holder is bound. The animated flag is never cleared,
     * so a recycled holder keeps its running animation instead of reloading assets on every bind.
     * A layout without animation_view skips it entirely.
     */
    private void showBannerAnimation(AtmTaskViewHolder viewHolder) {
         if(!viewHolder.animated && viewHolder.animationView != null){
            viewHolder.animated = true;
            // Image layers referenced by atmbanner.json are read from the atmbanner assets folder.
            viewHolder.animationView.setImageAssetsFolder("atmbanner");
            viewHolder.animationView.setAnimation("atmbanner.json");
            viewHolder.animationView.loop(true);
            //1.播放
            viewHolder.animationView.playAnimation();
            //2.显示
            viewHolder.animationView.setVisibility(View.VISIBLE);
        }
    }
    @NonNull
    @Override
    protected AtmTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new AtmTaskViewHolder(layoutInflater.inflate(R.layout.atm_item_task_view, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AtmTaskViewHolder holder, @NonNull ATMTaskInfo ATMTaskInfo) {
        // An item with no data has nothing to show, so the banner is not started for it.
        if(ATMTaskInfo == null || ATMTaskInfo.getData() == null || holder == null){
            return;
        }
        showBannerAnimation(holder);
    }


    static class AtmTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LottieAnimationView animationView;
        private boolean animated;

         AtmTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout atmLay = (RelativeLayout) itemView.findViewById(R.id.atmLay);
            animationView = itemView.findViewById(R.id.animation_view);


            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        private  void startDayAtmActivity(Context context){
             Intent it = new Intent(context, DayAtmActivity.class);
             context.startActivity(it);

        }

        @Override
        public void onClick(View view) {
            if (itemView == null)
                return;
            Context context = itemView.getContext();
            if(context == null){
                return;
            }
            startDayAtmActivity(context);

        }
    }

}
