/*
 * Binds each HongBaoBean to a chat-style row in a multitype RecyclerView list, showing the avatar,
 * the name and a hongbao icon chosen by the item's done state. The holder looks up its three views
 * once at creation, and each bind fills them and reattaches the icon's click handler. A click
 * always logs a tracking event. It then either shows a toast when the item is done or passes the
 * item to the listener given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HongBaoBean;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class HongBaoAdapter extends ItemViewBinder<HongBaoBean, HongBaoAdapter.HongBaoViewHolder> {
    private OnHongBaoClickListener listener;
    public HongBaoAdapter(OnHongBaoClickListener listener){
        this.listener = listener;
    }


    @Override
    protected void onBindViewHolder(@NonNull HongBaoViewHolder holder, @NonNull HongBaoBean item) {
        Glide.with(holder.avatar.getContext()).load(item.getTouxiang()).into(holder.avatar);
        holder.name.setText(item.getName());
        if(item.isDone()){
            holder.hongbaoIcon.setImageResource(R.mipmap.hong_bao_disable);
        }else {
            holder.hongbaoIcon.setImageResource(R.mipmap.hongbao);
        }
        // The handler is reattached on every bind so a recycled holder acts on its current item,
        // and isDone is read again at click time rather than taken from bind.
        holder.hongbaoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.getInstance().track(holder.itemView.getContext(),"hongbaoqunpage_hongbao_click");
                if(item.isDone()){
                    ToastUtils.postLongOnMainThread("红包已领取，换个红包试试！");
                } else if(listener!=null){
                    listener.onHongBaoClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    protected HongBaoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HongBaoViewHolder(inflater.inflate(R.layout.chat_image_left_view,parent,false));
    }

    static class HongBaoViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView avatar;
        TextView name;
        ImageView hongbaoIcon;

        HongBaoViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_avatar);
            name = itemView.findViewById(R.id.tv_name);
            hongbaoIcon = itemView.findViewById(R.id.iv_hongbao);
        }
    }
}
