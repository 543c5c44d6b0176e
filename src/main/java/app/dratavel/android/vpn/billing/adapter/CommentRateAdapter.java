/*
 * Shows a list of CommentRateInfo entries in a RecyclerView. onCreateViewHolder inflates the
 * comment row into a CommentViewHolder, which looks up its views once. onBindViewHolder takes the
 * item at the given position and hands it to that holder's setView.
 */
package app.dratavel.android.vpn.billing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.billing.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the adapter must be notified after the caller
     * changes it.
     */
    private final List<CommentRateInfo> commentRateInfos;

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        this.commentRateInfos = commentRateInfos;
    }

    @Override
    public int getItemCount() {
        return commentRateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentRateInfo item = this.commentRateInfos.get(position);
        // The cast holds because onCreateViewHolder returns a CommentViewHolder for every view
        // type.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        commentViewHolder.setView(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_purchase, parent, false);
        return new CommentViewHolder(view);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUser;
        private TextView tvComment;
        private ImageView ivRateStar;


        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvUser = itemView.findViewById(R.id.item_comment_tv_user);
            this.tvComment = itemView.findViewById(R.id.item_comment_tv_comment);
            this.ivRateStar = itemView.findViewById(R.id.item_comment_iv_rate);
        }

        public void setView(CommentRateInfo item) {
            this.tvComment.setText(item.getComment());
            this.tvUser.setText(item.getUser());
            // Every row shows the same fixed star drawable, and rateStar is not read.
            this.ivRateStar.setImageResource(R.drawable.item_comment_ic_star);
        }
    }
}
