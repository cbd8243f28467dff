package com.garrilix.walk.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrilix.common.bean.walk.WithdrawBeanList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 提现记录列表: 金额、时间与状态
 */
public class WithdrawRecordAdapter extends BaseAdapter {

    private final Context context;
    private final List<WithdrawBeanList.WithdrawInfo> list;

    public WithdrawRecordAdapter(Context context, List<WithdrawBeanList.WithdrawInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public WithdrawBeanList.WithdrawInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        WithdrawBeanList.WithdrawInfo info = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(info.getMoney() + "元");
        String time = info.getTime();
        if (time != null && TextUtils.isDigitsOnly(time)) {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000));
        }
        ((TextView) view.findViewById(android.R.id.text2)).setText(time + "  " + (info.getStatus() == null ? "" : info.getStatus()));
        return view;
    }
}
