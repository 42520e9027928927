/*
 * Extracts a trip fare and distance from text read off an accessibility node tree.
 * collectNodeTexts gathers node texts depth-first into a caller's list. findTripEstimate drops
 * noise lines through isIgnoredText, takes the first fare from 100 to 350000 and distances from
 * 0.05 to 300, and builds a TripResult. parseAmount turns a captured digit run into a Double,
 * treating dots, commas and spaces as group or decimal separators. The only shared values are the
 * compiled patterns; calls keep no state between them.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FareParser {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. Group 1 takes the digits, spaces, dots and commas after
     * a currency sign or code, so it can end with a stray separator or take in a following number;
     * parseAmount reads only the leading amount.
     */
    public static final Pattern pricePrefixPattern = Pattern.compile("(?:[\u20a1\u00a2]|CRC|\\$|MX\\$|US\\$|\u20ac)\\s*([\\d\\s.,]+)", 2);
    /**
     * Group 1 is the run of digits, spaces, dots and commas that ends at a currency sign or code,
     * so it can include earlier numbers on the same line.
     */
    public static final Pattern priceSuffixPattern = Pattern.compile("([\\d\\s.,]+)\\s*(?:[\u20a1\u00a2]|CRC)", 2);
    /**
     * Group 1 is one to three digits with an optional one- or two-digit fraction after a dot or
     * comma, followed by a km unit word; for example, '(12,5 km)' yields '12,5'.
     */
    public static final Pattern distancePattern = Pattern.compile("\\(?\\s*(\\d{1,3}(?:[.,]\\d{1,2})?)\\s*(?:km|kms|kil\u00f3metros|kilometros)\\s*\\)?", 2);

    /**
     * Adds a node's trimmed text in pre-order, then its trimmed description, then each child's in
     * the same way; empty or ignored strings are skipped. A null root adds nothing, and an
     * exception abandons that node's remaining children while keeping entries already added.
     */
    public static void collectNodeTexts(AccessibilityNodeInfo root, ArrayList out) {
        if (root == null) {
            return;
        }
        try {
            CharSequence text = root.getText();
            String textValue = text != null ? StringExtensions.trim(text.toString()).toString() : null;
            if (textValue != null && textValue.length() != 0 && !isIgnoredText(textValue)) {
                out.add(textValue);
            }
            CharSequence contentDescription = root.getContentDescription();
            String descriptionValue = contentDescription != null ? StringExtensions.trim(contentDescription.toString()).toString() : null;
            // A description equal to the node's text is not listed a second time.
            if (descriptionValue != null && descriptionValue.length() != 0 && !descriptionValue.equals(textValue) && !isIgnoredText(descriptionValue)) {
                out.add(descriptionValue);
            }
            int childCount = root.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectNodeTexts(root.getChild(i), out);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true when the lower-cased, trimmed line matches any of these: it has a marker word
     * or a per-km rate; it starts with 'total:' or holds 'total: ' before a currency; it holds
     * 'total', ' en ' and 'km' together, as in 'total 3500 en 12 km'; or it holds both 'recogida:'
     * and 'viaje:'.
     */
    public static boolean isIgnoredText(String t) {
        String lowerCase = t.toLowerCase(Locale.ROOT);
        String string = StringExtensions.trim(lowerCase).toString();
        if (!StringExtensions.contains(string, "conviene") && !StringExtensions.contains(string, "pelota") && !StringExtensions.contains(string, "detectado") && !StringExtensions.contains(string, "sin viaje") && !StringExtensions.contains(string, "criterio") && !StringExtensions.contains(string, "displayassistant") && !StringExtensions.contains(string, "/km") && !StringExtensions.contains(string, "/ km")) {
            if (!string.startsWith("total:") && !StringExtensions.contains(string, "total: \u20a1") && !StringExtensions.contains(string, "total: crc") && !StringExtensions.contains(string, "total: $")) {
                if (!StringExtensions.contains(string, "total") || !StringExtensions.contains(string, " en ") || !StringExtensions.contains(string, "km")) {
                    if (!StringExtensions.contains(string, "recogida:") || !StringExtensions.contains(string, "viaje:")) {
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Only the leading amount is read: a space joins three-digit groups, so "1 500" gives 1500,
     * and the amount ends at any other space or at a separator with no digit after it, so
     * "2450 3" and "2.450." give 2450. Returns null when the result is not a number.
     */
    public static Double parseAmount(String str) {
        String string = StringExtensions.trim(str).toString();
        Matcher leading = Pattern.compile("(?:\\d{1,3}(?: \\d{3}(?!\\d))+|\\d+)(?:[.,]\\d+)*").matcher(string);
        if (leading.lookingAt()) {
            string = leading.group();
        }
        // Drops the spaces that joined digit groups.
        String compact = StringExtensions.replace(string, " ", "");
        // A single separator before exactly three digits is a thousands mark, so '2.450' and
        // '2,450' both give 2450.
        Pattern patternCompile = Pattern.compile("\\d{1,3}[.,]\\d{3}");
        if (patternCompile.matcher(compact).matches()) {
            return StringExtensions.toDoubleOrNull(StringExtensions.replace(StringExtensions.replace(compact, ".", ""), ",", ""));
        }
        // Two separators, as in '1.234,56' or '1,234.56', both give 1234.56.
        Pattern patternCompile2 = Pattern.compile("\\d{1,3}[.,]\\d{3}[.,]\\d{2}");
        if (patternCompile2.matcher(compact).matches()) {
            if (StringExtensions.contains(compact, ".") && StringExtensions.contains(compact, ",")) {
                // The separator that comes last is the decimal one.
                compact = StringExtensions.indexOf(compact, '.', 0, 6) < StringExtensions.indexOf(compact, ',', 0, 6) ? StringExtensions.replace(StringExtensions.replace(compact, ".", ""), ",", ".") : StringExtensions.replace(compact, ",", "");
            } else {
                compact = StringExtensions.replace(compact, ",", "");
            }
        } else {
            // In any other shape a comma is the decimal point, so '12,5' gives 12.5.
            compact = StringExtensions.replace(compact, ",", ".");
        }
        return StringExtensions.toDoubleOrNull(compact);
    }

    /**
     * Returns null when no line survives isIgnoredText, when no fare is in range or when no usable
     * distance is found. Every element must be a String.
     */
    public static TripResult findTripEstimate(List rawTexts) {
        ArrayList<String> texts = new ArrayList<>();
        for (Object obj : rawTexts) {
            if (!isIgnoredText((String) obj)) {
                texts.add((String) obj);
            }
        }
        if (!texts.isEmpty()) {
            Double price = null;
            // The first amount in range wins; in each line only the first prefix match is tried,
            // then the first suffix match.
            for (String str : texts) {
                if (!StringExtensions.contains(str, "/km") && !StringExtensions.contains(str, "/ km")) {
                    Matcher matcher = pricePrefixPattern.matcher(str);
                    if (matcher.find()) {
                        String amountText = matcher.group(1);
                        Double amount = amountText != null ? parseAmount(amountText) : null;
                        // Both bounds are inclusive; an amount outside them falls through to the
                        // suffix pattern or to the next line.
                        if (amount != null && amount.doubleValue() >= 100.0d && amount.doubleValue() <= 350000.0d) {
                            price = amount;
                            break;
                        }
                    }
                    Matcher matcher2 = priceSuffixPattern.matcher(str);
                    if (matcher2.find()) {
                        String amountText = matcher2.group(1);
                        Double amount = amountText != null ? parseAmount(amountText) : null;
                        if (amount != null && amount.doubleValue() >= 100.0d && amount.doubleValue() <= 350000.0d) {
                            price = amount;
                            break;
                        }
                    }
                }
            }
            // The joined fallback catches a sign and an amount split across lines: 'CRC' and
            // '2450' join as 'CRC 2450'. Only the prefix pattern is tried here.
            if (price == null) {
                String joined = CollectionExtensions.joinToString(texts, " ", null, null, null, 62);
                Matcher matcher3 = pricePrefixPattern.matcher(joined);
                if (matcher3.find()) {
                    String amountText = matcher3.group(1);
                    Double amount = amountText != null ? parseAmount(amountText) : null;
                    price = (amount == null || amount.doubleValue() < 100.0d || amount.doubleValue() > 350000.0d) ? null : amount;
                }
            }
            if (price == null) {
                return null;
            }
            double price2 = price;
            // Keeps every match within 0.05 to 300 that differs from the value kept just before
            // it, so '5,2 km' followed by '(5.2 km)' gives one entry; repeats that are not
            // adjacent stay.
            ArrayList distances = new ArrayList();
            Iterator it = texts.iterator();
            while (it.hasNext()) {
                Matcher matcher4 = distancePattern.matcher((String) it.next());
                while (matcher4.find()) {
                    String distanceText = matcher4.group(1);
                    String normalized = distanceText != null ? StringExtensions.replace(distanceText, ",", ".") : null;
                    Double distance = normalized != null ? StringExtensions.toDoubleOrNull(normalized) : null;
                    if (distance != null && 0.05d <= distance.doubleValue() && distance.doubleValue() <= 300.0d && (distances.isEmpty() || ((Number) CollectionExtensions.last(distances)).doubleValue() != distance.doubleValue())) {
                        distances.add(distance);
                    }
                }
            }
            // The joined fallback finds a number and its unit split across lines, such as '12' and
            // 'km'.
            if (distances.isEmpty()) {
                Matcher matcher5 = distancePattern.matcher(CollectionExtensions.joinToString(texts, " ", null, null, null, 62));
                while (matcher5.find()) {
                    String distanceText = matcher5.group(1);
                    String normalized = distanceText != null ? StringExtensions.replace(distanceText, ",", ".") : null;
                    Double distance = normalized != null ? StringExtensions.toDoubleOrNull(normalized) : null;
                    if (distance != null && 0.05d <= distance.doubleValue() && distance.doubleValue() <= 300.0d && (distances.isEmpty() || ((Number) CollectionExtensions.last(distances)).doubleValue() != distance.doubleValue())) {
                        distances.add(distance);
                    }
                }
            }
            if (distances.isEmpty()) {
                return null;
            }
            double dRound;
            Double d;
            Double d3;
            // With two distances, the total is their sum rounded to one decimal.
            if (distances.size() >= 2) {
                // Only the first two distances count: d is the first and d3 the second, so 1.24
                // and 3.37 give round(46.1)/10 = 4.6. With a single distance, d is null and d3
                // holds it unrounded.
                d = (Double) distances.get(0);
                d3 = (Double) distances.get(1);
                dRound = Math.round((d3.doubleValue() + d.doubleValue()) * 10.0d) / 10.0d;
            } else {
                d3 = (Double) distances.get(0);
                dRound = d3.doubleValue();
                d = null;
            }
            // Only a single distance of exactly 0.05 is rejected here, because two distances in
            // range add up to at least 0.1.
            if (dRound <= 0.05d) {
                return null;
            }
            return new TripResult(price2, dRound, d, d3);
        }
        return null;
    }
}
