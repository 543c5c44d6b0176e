package ralveza.training.localize.helper;

import ralveza.training.localize.helper.model.Language;

/**
 * Told which language row the user picked in the language list.
 */
public interface ItemListener {
    void onItemClickListener(Language language);
}
