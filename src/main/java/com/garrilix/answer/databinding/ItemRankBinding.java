package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.answer.R;
import androidx.databinding.Bindable;
import com.bumptech.glide.Glide;

/**
 * Binding for item_rank: a row of the leaderboard below the top three; the adapter sets tvScore.
 */
public abstract class ItemRankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore;
    @Bindable
    protected com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean mItem;
    @Bindable
    protected java.lang.Integer mRank;

    protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvRank, com.google.android.material.imageview.ShapeableImageView avatar, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRank = tvRank;
        this.avatar = avatar;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    public abstract void setItem(@Nullable com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean item);

    @Nullable
    public com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean getItem() {
        return mItem;
    }

    public abstract void setRank(@Nullable java.lang.Integer rank);

    @Nullable
    public java.lang.Integer getRank() {
        return mRank;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRankBinding bind(@NonNull View view) {
        return (ItemRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank);
    }
}
