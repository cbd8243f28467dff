package com.garrilix.answer.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.garrilix.answer.R;
import com.garrilix.answer.view.IdiomGuideBannerViewPager;
import com.garrilix.answer.view.IdiomGuidePointView;

/**
 * 怎么答题：四页动画轮播说明成语填字的玩法，圆点指示当前页
 */
public class IdiomGuideDialogFragment extends DialogFragment {

    public static IdiomGuideDialogFragment newInstance() {
        return new IdiomGuideDialogFragment();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_idiom_guide, container, false);
        IdiomGuideBannerViewPager guidePager = view.findViewById(R.id.guideViewPager);
        IdiomGuidePointView pointView = view.findViewById(R.id.guidePointView);
        TextView previousTv = view.findViewById(R.id.previousTv);
        TextView nextTv = view.findViewById(R.id.nextTv);
        // 轮播不能手动滑动，由上一步、下一步翻页
        guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pointView.setPointIndex(position + 1);
                previousTv.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                nextTv.setText(position == guidePager.getIdiomGuideSize() - 1 ? "我知道了" : "下一步");
            }
        });
        previousTv.setOnClickListener(v -> guidePager.scrollToPrevious());
        nextTv.setOnClickListener(v -> {
            if (guidePager.getCurrentItem() >= guidePager.getIdiomGuideSize() - 1) {
                dismissAllowingStateLoss();
            } else {
                guidePager.scrollToNext();
            }
        });
        view.findViewById(R.id.closeTv).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
