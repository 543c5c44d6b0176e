package ralveza.training.localize.helper.model;

import java.io.Serializable;

/**
 * One entry of the language list: its display name and the code LocaleHelper stores ("en", "de",
 * or language_COUNTRY such as "zh_TW").
 */
public class Language implements Serializable {
    private final String name;
    private final String languageCode;
    private boolean selected;

    public Language(String name, String languageCode) {
        this.name = name;
        this.languageCode = languageCode;
    }

    public String getName() {
        return name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
