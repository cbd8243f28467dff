// Stands in for the content SDK's draw-video widget: a fragment listing the feed given in its params,
// or, when none is given, the dramas the backend stand-in serves on Dp/drawFeed. Each drama row plays
// an episode and offers the SDK's own actions as its widget does: the episode sheet (DrawMixDialog),
// follow/unfollow (DrawActionUtils, its row follows the FollowEvents) and the report screen (ReportFragment).
package com.bytedance.sdk.dp.host.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.draw.DrawActionUtils;
import com.bytedance.sdk.dp.proguard.draw.DrawMixDialog;
import com.bytedance.sdk.dp.proguard.event.FollowEvent;
import com.garrilix.common.network.NetworkClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Event;
import unnamed.EventDispatcher;
import unnamed.EventListener;
import unnamed.FeedItem;
import unnamed.ReportFragment;
import unnamed.ReportParams;

public class DrawWidget implements IDPWidget {
    public static class DrawFragment extends Fragment implements EventListener {
        ArrayList<FeedItem> feed = new ArrayList<>();
        final Map<Long, List<Object>> episodes = new HashMap<>();
        final Map<Long, Integer> playing = new HashMap<>();
        final Set<Long> followed = new HashSet<>();
        IDPDrawListener listener;
        ArrayAdapter<FeedItem> adapter;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            EventDispatcher.getInstance().register(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventDispatcher.getInstance().unregister(this);
        }

        @Override
        public void onEvent(Event event) {
            if (!(event instanceof FollowEvent)) return;
            FollowEvent e = (FollowEvent) event;
            if (e.followed) followed.add(e.id); else followed.remove(e.id);
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            ListView list = new ListView(inflater.getContext());
            adapter = new ArrayAdapter<FeedItem>(inflater.getContext(), 0, feed) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return row(getItem(position));
                }
            };
            list.setAdapter(adapter);
            if (feed.isEmpty()) {
                new NetworkClient().post("Dp/drawFeed", new NetworkClient.ResponseListener<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, int status, String msg) {
                        for (JsonElement e : data.getAsJsonArray("list")) {
                            try {
                                JSONObject o = new JSONObject(e.toString());
                                FeedItem drama = FeedItem.fromJson(o);
                                List<Object> list = new ArrayList<>();
                                for (int i = 0; o.has("episodes") && i < o.getJSONArray("episodes").length(); i++) {
                                    list.add(FeedItem.fromJson(o.getJSONArray("episodes").getJSONObject(i)));
                                }
                                episodes.put(drama.getId(), list);
                                adapter.add(drama);
                            } catch (Exception ignore) {
                            }
                        }
                    }
                });
            }
            return list;
        }

        private View row(FeedItem drama) {
            LinearLayout row = new LinearLayout(getContext());
            List<Object> eps = episodes.get(drama.getId());
            int at = playing.containsKey(drama.getId()) ? playing.get(drama.getId()) : 0;
            String now = eps == null || eps.isEmpty() ? "" : " · " + ((FeedItem) eps.get(at)).getTitle();
            row.addView(text(drama.getTitle() + now, null));
            if (eps == null || eps.isEmpty()) return row;
            row.addView(text("选集", v -> {
                DrawMixDialog sheet = new DrawMixDialog(requireActivity());
                sheet.setTitleText(drama.getTitle());
                sheet.setUpdateCount(eps.size());
                sheet.setItems(eps);
                sheet.setSelectedIndex(at);
                sheet.setRefreshEnabled(false);
                sheet.setLoadEnabled(false);
                sheet.setCallback(new DrawMixDialog.DialogListener() {
                    @Override
                    public void onItemClick(int pos) {
                        playing.put(drama.getId(), pos);
                        if (listener != null) listener.onDPVideoPlay(new HashMap<>());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoadMore() {
                    }
                });
                sheet.show();
            }));
            boolean follows = followed.contains(drama.getId());
            row.addView(text(follows ? "已关注" : "关注", v -> {
                if (follows) DrawActionUtils.unfollow(drama, "draw_video"); else DrawActionUtils.follow(drama, "draw_video");
            }));
            row.addView(text("举报", v -> {
                ReportParams args = new ReportParams();
                args.category = "draw_video";
                args.feed = drama;
                args.type = 1;
                args.listener = new ReportParams.Listener() {
                    @Override
                    public void onReportResult(boolean ok, Map<String, Object> map) {
                        if (ok) requireActivity().getSupportFragmentManager().popBackStack();
                    }

                    @Override
                    public void onOpen(Object fragment) {
                    }

                    @Override
                    public void onClose(Object fragment) {
                    }
                };
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, ReportFragment.newInstance(false).setReportArgs(args))
                        .addToBackStack(null).commit();
            }));
            return row;
        }

        private TextView text(String text, View.OnClickListener click) {
            TextView t = new TextView(getContext());
            t.setText(text);
            t.setPadding(16, 24, 16, 24);
            t.setOnClickListener(click);
            return t;
        }
    }

    private DrawFragment fragment = new DrawFragment();

    public DrawWidget(DPWidgetDrawParams params) {
        if (params != null) fragment.listener = params.mListener;
        if (params != null && params.mFeed != null) {
            for (String title : params.mFeed) fragment.feed.add(new FeedItem(0, title, 0));
        }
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
