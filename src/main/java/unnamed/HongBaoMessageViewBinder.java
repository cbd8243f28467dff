/*
 * Renders red-packet chat messages as rows in a multitype RecyclerView list. Each row inflates the
 * right-side chat text layout. Binding loads the sender's avatar with Glide and fills in the name
 * and message text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HongBaoMessage2Bean;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class HongBaoMessageViewBinder extends ItemViewBinder<HongBaoMessage2Bean, HongBaoMessageViewBinder.MessageViewHolder> {

    @NonNull
    @Override
    protected MessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.chat_text_right_view, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MessageViewHolder holder, @NonNull HongBaoMessage2Bean message) {
        // Glide loads the avatar asynchronously using the avatar view's context, so the image
        // appears once loading finishes, after the text is already set.
        Glide.with(holder.avatarView.getContext()).load(message.getTouxiang()).into(holder.avatarView);
        holder.nameView.setText(message.getName());
        holder.contentView.setText(message.getMsg());
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView avatarView;
        TextView nameView;
        TextView contentView;

        /**
         * Looks up the three views once per holder, so rebinding a recycled row does not repeat
         * findViewById.
         */
        MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

}
