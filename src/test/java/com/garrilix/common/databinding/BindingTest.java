package com.garrilix.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garrilix.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A first-commit binding, inflated through DataBindingUtil and the app's mappers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingTest {
    @Test
    public void boundTypeReachesItsViewAndFollowsChanges() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        DialogFinishTaskBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_finish_task, null, false);
        assertTrue(binding instanceof DialogFinishTaskBindingImpl);
        ViewGroup root = binding.getRoot().findViewById(R.id.cl_main); // the dialog's card holds the confirm text first

        binding.setType(1);
        binding.executePendingBindings();
        int wechat = ((GradientDrawable) root.getChildAt(0).getBackground()).getColor().getDefaultColor();
        binding.setType(0);
        binding.executePendingBindings();
        int alipay = ((GradientDrawable) root.getChildAt(0).getBackground()).getColor().getDefaultColor();

        assertEquals(0xFF2AAE67, wechat);
        assertEquals(0xFF1677FF, alipay);
    }
}
