package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats prices: thousands grouped with commas, and Latin digits turned into Arabic-Indic ones.
 */
public class Number_Formater_Aln {

    /**
     * "150000" gives "150,000".
     */
    public String GetMoneyFormat(String price) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(price.trim()));
    }

    /**
     * Each digit 0-9 becomes the Arabic-Indic digit of the same value; other characters stay.
     */
    public String replaceEngToArb(String text) {
        StringBuilder builder = new StringBuilder(text);
        for (int i = 0; i < builder.length(); i++) {
            char c = builder.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.setCharAt(i, (char) ('\u0660' + (c - '0')));
            }
        }
        return builder.toString();
    }
}
