// Stands in for the content SDK's draw-video widget: a fragment listing the feed given in its params,
// or, when none is given, the titles the backend stand-in serves on Dp/drawFeed.
package com.bytedance.sdk.dp.host.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.garrilix.common.network.NetworkClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class DrawWidget implements IDPWidget {
    public static class DrawFragment extends Fragment {
        ArrayList<String> feed = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            ListView list = new ListView(inflater.getContext());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, feed);
            list.setAdapter(adapter);
            if (feed.isEmpty()) {
                new NetworkClient().post("Dp/drawFeed", new NetworkClient.ResponseListener<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, int status, String msg) {
                        for (JsonElement e : data.getAsJsonArray("list")) adapter.add(e.getAsJsonObject().get("title").getAsString());
                    }
                });
            }
            return list;
        }
    }

    private DrawFragment fragment = new DrawFragment();

    public DrawWidget(DPWidgetDrawParams params) {
        if (params != null && params.mFeed != null) fragment.feed.addAll(params.mFeed);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment = null;
    }
}
