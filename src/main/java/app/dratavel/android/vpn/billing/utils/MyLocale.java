/*
 * Formats a price as a per-day amount in the style of the country tied to a currency code. A fixed
 * table maps each currency code to a "COUNTRY-language" string. getPriceDay looks up that string,
 * splits it into a Locale and formats the yearly micro-unit price divided by 365 with that
 * locale's currency format. Unknown currencies use US formatting.
 */
package app.dratavel.android.vpn.billing.utils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyLocale {
    /**
     * Each MyLocale builds its own map in the constructor, because mapCountryCode returns a new
     * HashMap on every call.
     */
    public final Map<String, String> countryCodes;

    public MyLocale() {
        this.countryCodes = mapCountryCode();
    }

    public static Map<String, String> mapCountryCode() {
        Map<String, String> countryCodes = new HashMap<>();
        countryCodes.put("EGP", "EG-ar");
        countryCodes.put("DZD", "DZ-ar");
        countryCodes.put("AUD", "AU-en");
        countryCodes.put("PLN", "PL-pl");
        countryCodes.put("USD", "US-en");
        countryCodes.put("BDT", "BD-bn");
        countryCodes.put("BOB", "BO-es");
        countryCodes.put("BRL", "BR-pt");
        countryCodes.put("BGN", "BG-bg");
        // Each currency has one entry, so all EUR prices format with the FR/fr locale.
        countryCodes.put("EUR", "FR-fr");
        countryCodes.put("CAD", "CA-en");
        countryCodes.put("CLP", "CL-es");
        countryCodes.put("COP", "CO-es");
        countryCodes.put("CRC", "CR-es");
        countryCodes.put("AED", "AE-ar");
        countryCodes.put("GEL", "GE-ka");
        countryCodes.put("GHS", "GH-ha");
        countryCodes.put("GBP", "GB-en");
        countryCodes.put("HUF", "HU-hu");
        countryCodes.put("HKD", "HK-zh");
        countryCodes.put("IDR", "ID-in");
        countryCodes.put("IQD", "IQ-ar");
        countryCodes.put("ILS", "IL-ar");
        countryCodes.put("JOD", "JO-ar");
        countryCodes.put("KZT", "KZ-ru");
        countryCodes.put("KRW", "KR-ko");
        countryCodes.put("KES", "KE-kln");
        countryCodes.put("CHF", "LI-de");
        countryCodes.put("MAD", "MA-zgh");
        countryCodes.put("MOP", "MO-zh");
        countryCodes.put("MYR", "MY-ms");
        countryCodes.put("MXN", "MX-es");
        countryCodes.put("MMK", "MM-my");
        countryCodes.put("NOK", "NO-nn");
        countryCodes.put("ZAR", "ZA-zu");
        countryCodes.put("NZD", "NZ-en");
        countryCodes.put("RUB", "RU-ru");
        countryCodes.put("JPY", "JP-ja");
        countryCodes.put("NGN", "NG-en");
        countryCodes.put("PKR", "PK-en");
        countryCodes.put("PYG", "PY-es");
        countryCodes.put("PEN", "PE-es");
        countryCodes.put("PHP", "PH-en");
        countryCodes.put("QAR", "QA-ar");
        countryCodes.put("RON", "RO-ro");
        countryCodes.put("RSD", "RS-sr");
        countryCodes.put("SGD", "SG-en");
        countryCodes.put("LKR", "LK-ta");
        countryCodes.put("CZK", "CZ-cs");
        countryCodes.put("TZS", "TZ-en");
        countryCodes.put("THB", "TH-th");
        countryCodes.put("TRY", "TR-tr");
        countryCodes.put("SEK", "SE-sv");
        countryCodes.put("UAH", "UA-uk");
        countryCodes.put("VND", "VN-vi");
        countryCodes.put("DKK", "DK-da");
        countryCodes.put("TWD", "TW-zh");
        countryCodes.put("SAR", "SA-ar");
        countryCodes.put("INR", "IN-en");
        return countryCodes;
    }

    /**
     * A currency missing from the table, including null, falls back to "US-en".
     */
    public String getCountryCodeByCurrencyCode(String currencyCode) {
        String codeCountry = countryCodes.get(currencyCode);
        if (codeCountry == null) {
            codeCountry = "US-en";
        }
        return codeCountry;
    }

    public String getPriceDay(String currencyCode, long priceMicros) {
        String codeCountry = getCountryCodeByCurrencyCode(currencyCode);
        String[] codeCountrySplit = codeCountry.split("-");
        // Every value in the table contains a dash, so this empty result appears only if an entry
        // without one is added.
        if (codeCountrySplit.length < 2) {
            return "";
        }
        // The stored string puts the country first, while the Locale constructor takes the
        // language first; swapping these gives the wrong locale.
        String languageCode = codeCountrySplit[1];
        String countryCode = codeCountrySplit[0];
        Locale locale = new Locale(languageCode, countryCode);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // Dividing by 1000000.0 keeps the fraction. For example, USD with 400000000000 micros
        // gives 400000.0 / 365 ≈ 1095.8904, formatted with Locale("en","US") as "$1,095.89". The
        // result is always the yearly amount spread over 365 days.
        return format.format(((priceMicros / 1000000.0) / 365));
    }

    /**
     * Formats a fixed amount for every mapped currency, in HashMap order, and discards each
     * result.
     */
    public void test(){
        for (Map.Entry<String, String> entry : countryCodes.entrySet()) {
            String currencyCode = entry.getKey();
            String priceDay = this.getPriceDay(entry.getKey(), 400000000000L);
        }
    }
}
