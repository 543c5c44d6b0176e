/*
 * View binding for one intro page: inflate builds fragment_content, and bind checks for four
 * required views in order and returns them together with the LinearLayout root in a single object.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralveza.intro.R;

/**
 * View binding of fragment_content: one intro page (picture viewpagerGuide, two texts, Next).
 */
public final class FragmentContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent2Guide;
    @NonNull
    public final TextView tvContentGuide;
    @NonNull
    public final TextView tvNextGuide;
    /**
     * Shares the id R.id.viewpagerGuide with the ViewPager2 in ActivityIntroBinding; here it is an
     * ImageView, and each binding searches only within its own root.
     */
    @NonNull
    public final ImageView viewpagerGuide;

    private FragmentContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent2Guide,
                                   @NonNull TextView tvContentGuide, @NonNull TextView tvNextGuide,
                                   @NonNull ImageView viewpagerGuide) {
        this.rootView = rootView;
        this.tvContent2Guide = tvContent2Guide;
        this.tvContentGuide = tvContentGuide;
        this.tvNextGuide = tvNextGuide;
        this.viewpagerGuide = viewpagerGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so that the root passed to bind is the page's own LinearLayout; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContentBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so the exception names the first missing view; for
        // example, with tvNextGuide absent the checks stop at the third lookup and report that id.
        int id = R.id.tvContent2Guide;
        TextView tvContent2 = rootView.findViewById(id);
        if (tvContent2 != null) {
            id = R.id.tvContentGuide;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent != null) {
                id = R.id.tvNextGuide;
                TextView tvNext = rootView.findViewById(id);
                if (tvNext != null) {
                    id = R.id.viewpagerGuide;
                    ImageView image = rootView.findViewById(id);
                    if (image != null) {
                        // The cast requires fragment_content's root to be a LinearLayout.
                        return new FragmentContentBinding((LinearLayout) rootView, tvContent2, tvContent, tvNext, image);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of that id
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
