/*
 * Supplies a RecyclerView with intro pages that each show one image. onCreateViewHolder inflates
 * the item layout and caches its image view in an IntroViewHolder. onBindViewHolder then puts the
 * image resource of the item at that position into the cached view.
 */
package com.ralveza.intro.intro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.unblock.proxy.secure.pro.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntroItem;

public class IntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, which is stored as given
     * rather than copied.
     */
    private List<IntroItem> intros = new ArrayList<>();

    public IntroAdapter(List<IntroItem> intros) {
        this.intros = intros;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an IntroViewHolder for every viewType.
        IntroViewHolder bindHolder = (IntroViewHolder) holder;
        IntroItem model = intros.get(position);
        // Visibility is set again on each bind because holders are reused for other positions.
        bindHolder.guideImage.setVisibility(View.VISIBLE);
        bindHolder.guideImage.setImageResource(model.imageResId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the item itself.
        View view = inflater.inflate(R.layout.item_intro, parent, false);
        return new IntroViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return intros.size();
    }

    public static final class IntroViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView guideImage;

        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, not on every bind.
            guideImage = itemView.findViewById(R.id.ivItemGuide);
        }
    }
}
