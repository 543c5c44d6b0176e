/*
 * Shows a list of Language items as rows with a flag, a name and a radio icon, and keeps at most
 * one of them selected. A row click clears the old selection, marks the clicked item, asks
 * RecyclerView to redraw the changed rows with a payload so only bindItem runs again, and then
 * passes the language to the listener. The selected position is learned in bindItem, not in the
 * click handler. The list from the caller is kept as given, and the selected flags of its items
 * are changed in place.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

/**
 * A {@link RecyclerView.Adapter} subclass that populates a RecyclerView with a list of languages.
 * This adapter handles the display of a list of language items, including their flags and names.
 */
public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onBindViewHolder compares payloads by identity, so notifications must pass this exact
     * constant to trigger a rebind.
     */
    private static final String ITEM_SELECTION_PAYLOAD = "item_selection_payload";
    public List<Language> language = new ArrayList<>();
    private final LocaleDataFlag localeDataFlag = new LocaleDataFlag();
    /**
     * Set only in bindItem when a selected item is bound; while it is -1 the click handler scans
     * the whole list to clear old selections.
     */
    public int prePositionLanguageSelected = -1;
    public ItemListener itemListener;

    /**
     * Constructor for the LocaleHelperAdapter.
     * @param data The list of Language objects to be displayed.
     * @param itemListener The listener for item click events.
     */
    public LocaleHelperAdapter(List<Language> data, ItemListener itemListener) {
        language = data;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return language.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bindItem(language.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls back to the two-argument onBindViewHolder, which
        // also ends in bindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payloadType : payloads) {
                if (payloadType == ITEM_SELECTION_PAYLOAD) {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    itemViewHolder.bindItem(language.get(position));
                }
            }
        }
    }

    /**
     * ViewHolder for a single language item.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView flagView, checkView;
        public final AppCompatTextView nameView;

        /**
         * Constructor for the ItemViewHolder.
         * @param itemView The view for a single language item.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.ivFlagItemLanguage);
            nameView = itemView.findViewById(R.id.tvNameLanguage);
            checkView = itemView.findViewById(R.id.cbItemLanguage);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicking the row that is already selected does nothing, so the listener is not
                // called twice for it.
                if (prePositionLanguageSelected == position) return;
                if (prePositionLanguageSelected != -1) {
                    language.get(prePositionLanguageSelected).setSelected(false);
                    notifyItemChanged(prePositionLanguageSelected, ITEM_SELECTION_PAYLOAD);
                } else {
                    // No tracked position yet, so any other item marked selected in the data is
                    // cleared and redrawn.
                    for (int j = 0; j < language.size(); j++) {
                        if (j != position && language.get(j).isSelected()) {
                            language.get(j).setSelected(false);
                            notifyItemChanged(j, ITEM_SELECTION_PAYLOAD);
                        }
                    }
                }
                // Example: with item 2 selected, a click on row 5 clears item 2 and redraws it,
                // marks item 5, and the redraw of row 5 sets the tracked position to 5.
                language.get(position).setSelected(true);
                notifyItemChanged(position, ITEM_SELECTION_PAYLOAD);
                itemListener.onItemClickListener(language.get(position));
            });
        }

        /**
         * Binds the language data to the views.
         * @param languageData The Language object to display.
         */
        public final void bindItem(Language languageData) {
            // The flag map is keyed by language code; a missing entry hides the flag view, and a
            // present one is cast to an Integer drawable id.
            if (localeDataFlag.get(languageData.getLanguageCode())!=null) {
                flagView.setVisibility(View.VISIBLE);
                flagView.setImageResource((Integer) localeDataFlag.get(languageData.getLanguageCode()));
            } else {
                flagView.setVisibility(View.GONE);
            }
            nameView.setText(languageData.getName());
            if (languageData.isSelected()) {
                // Any selected item bound here becomes the tracked selection, which the next click
                // clears.
                prePositionLanguageSelected = getAdapterPosition();
            }
            int res = languageData.isSelected() ? R.drawable.ic_selected_radio_locale_helper : R.drawable.ic_unselect_radio_locale_helper;
            checkView.setImageResource(res);
        }
    }
}
