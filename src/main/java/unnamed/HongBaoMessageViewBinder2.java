/*
 * Binds a message bean to a chat row in a multitype RecyclerView list. The holder looks up the
 * avatar, name and content views once, and each bind loads the avatar image with Glide and sets
 * the name and message text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HongBaoMessage1Bean;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class HongBaoMessageViewBinder2 extends ItemViewBinder<HongBaoMessage1Bean, HongBaoMessageViewBinder2.HongBaoMessageViewHolder> {

    @NonNull
    @Override
    protected HongBaoMessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new HongBaoMessageViewHolder(inflater.inflate(R.layout.chat_text_left_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HongBaoMessageViewHolder holder, @NonNull HongBaoMessage1Bean item) {
        // Glide ties the load to the avatar view, so a recycled holder's earlier image request is
        // replaced.
        Glide.with(holder.avatarView.getContext()).load(item.getTouxiang()).into(holder.avatarView);
        holder.nameView.setText(item.getName());
        holder.contentView.setText(item.getMsg());
    }

    static class HongBaoMessageViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarView;
        TextView        nameView;
        TextView        contentView;

        /**
         * Views are looked up here once per holder, not on every bind.
         */
        HongBaoMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
