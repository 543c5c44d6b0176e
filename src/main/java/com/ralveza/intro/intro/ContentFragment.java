/*
 * Renders one page of an intro pager: an HTML-formatted description, an optional second
 * description, an image and a next/start button. The host must call setIntro, setIndexCurrentPage
 * and setSize before the view is created. onViewCreated then reads the
 * "is_guide_come_from_setting" intent extra, applies IntroActivity's static typefaces and renders
 * through setContentGuide. Button clicks forward this page's index to IntroActivity.nextPage.
 * setContentGuide touches binding, so calling it again after the setters works only once the view
 * exists.
 */
package com.ralveza.intro.intro;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralveza.intro.R;
import com.ralveza.intro.databinding.FragmentContentBinding;
import com.ralveza.intro.intro.model.Intro;

public class ContentFragment extends Fragment {
    /**
     * The binding outlives the view. It is inflated once without a parent, and later onCreateView
     * calls return the same root view.
     */
    private FragmentContentBinding binding;
    private int indexCurrentPage = 0;
    private int size = 0;
    private Intro intro;

    private boolean isFromSetting = false;

    public ContentFragment() {
        // Required empty public constructor
    }

    /**
     * Returns null if the resource lookup or the HTML parsing throws, for example on an invalid
     * resource id. Callers treat null as "no text".
     */
    private Spanned getStringHtml(int textRes) {
        try {
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(getString(textRes), Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(getString(textRes));
            }
            return spanned;
        } catch (Exception ignored) {

        }
        return null;
    }

    public int getIndexCurrentPage() {
        return indexCurrentPage;
    }

    public Intro getIntro() {
        return intro;
    }

    public int getSize() {
        return size;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentContentBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the extra is absent, it defaults to false, which is normal onboarding.
        if (getActivity() != null && getActivity().getIntent() != null) {
            isFromSetting = getActivity().getIntent().getBooleanExtra("is_guide_come_from_setting", false);
        }
        if (IntroActivity.typeface != null) {
            binding.tvContentGuide.setTypeface(IntroActivity.typeface);
        }
        if (IntroActivity.typeface2 != null) {
            binding.tvContent2Guide.setTypeface(IntroActivity.typeface2);
        }
        setContentGuide();
        // The instanceof check means clicks do nothing when the fragment is hosted by any other
        // activity.
        binding.tvNextGuide.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof IntroActivity) {
                ((IntroActivity) getActivity()).nextPage(indexCurrentPage);
            }
        });
    }

    public void setContentGuide() {
        // With no Intro set, the button and texts keep their layout defaults.
        if (intro == null) return;
        // For example, with size 3, index 2 is the last page. From settings the button is dimmed
        // and disabled; otherwise it is relabelled to start. Only the non-last branch restores
        // alpha and enabled state. With size 0, index 0 satisfies 0 >= -1 and is also treated as
        // last.
        if (indexCurrentPage >= size - 1) {
            if (isFromSetting) {
                binding.tvNextGuide.setAlpha(0.5f);
                binding.tvNextGuide.setEnabled(false);
            } else {
                binding.tvNextGuide.setText(getString(R.string.intro_start));
            }
        } else {
            binding.tvNextGuide.setAlpha(1f);
            binding.tvNextGuide.setEnabled(true);
            binding.tvNextGuide.setText(getString(R.string.intro_next));
        }
        // An index at or beyond size skips content, so with size 0 no text or image is set.
        if (indexCurrentPage < size) {
            binding.tvContentGuide.setText(getStringHtml(intro.getResDesIntro()));
            binding.tvContent2Guide.setText(getStringHtml(intro.getResDes2Intro()));
            // The second description is parsed again, and a null result hides the view with GONE
            // so that no empty space is reserved.
            Spanned spanned = getStringHtml(intro.getResDes2Intro());
            if (spanned != null) {
                binding.tvContent2Guide.setText(spanned);
                binding.tvContent2Guide.setVisibility(View.VISIBLE);
            } else {
                binding.tvContent2Guide.setVisibility(View.GONE);
            }
            binding.viewpagerGuide.setImageResource(intro.getImageSrc());
        }
    }

    public void setIndexCurrentPage(int indexCurrentPage) {
        this.indexCurrentPage = indexCurrentPage;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
