/*
 * Tests how FareParser picks a trip estimate from a list of on-screen texts: which texts it skips,
 * how it parses amounts with mixed separators, and how it chooses a fare and one or two distances.
 * Fares and distances outside the accepted ranges are dropped, and the result is null when no fare
 * or no distance is left.
 */
package app.core;

import static app.core.FareParser.isIgnoredText;
import static app.core.FareParser.parseAmount;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FareParserTest {

    private static TripResult find(String... texts) {
        return FareParser.findTripEstimate(Arrays.asList(texts));
    }

    @Test
    public void ignoredTextsAreNeverReadAsFareOrDistance() {
        // The list includes per-km rates, totals, combined pickup and trip lines, and the app's
        // own verdict and status texts. None of these may be read as a fare or a distance.
        for (String t : new String[]{"₡300/km", "₡300 / km", "Total: ₡9.999", "Total ₡9.999 en 9 km",
                "Recogida: 2 km | Viaje: 3 km", "🟢 ¡SÍ CONVIENE!", "Detectado: CRC 2450 en 3 km", "Pelota flotante"}) {
            assertTrue(t, isIgnoredText(t));
        }
        assertFalse(isIgnoredText("₡2.450"));
        assertFalse(isIgnoredText("Viaje: 3 km"));
        // The skipped texts come first and would win otherwise. The fare comes from "₡2.450" and
        // the distance from "Viaje 3 km" alone.
        TripResult r = find("Total: ₡9.999", "₡300/km", "₡2.450", "Recogida: 9 km | Viaje: 9 km", "Viaje 3 km");
        assertEquals(2450, r.fare, 0);
        assertEquals(3, r.totalKm, 0);
        assertNull(find("₡300/km", "Total ₡2.450 en 3 km"));
    }

    @Test
    public void thousandsAndDecimalSeparators() {
        // One separator followed by three digits is a thousands mark. With two kinds of separator,
        // the last one is the decimal point, as in 1.234,56 and 1,234.56. A comma followed by one
        // digit is decimal, and inner spaces group thousands.
        assertEquals(1500, parseAmount("1.500"), 0);
        assertEquals(1500, parseAmount("1,500"), 0);
        assertEquals(1234.56, parseAmount("1.234,56"), 1e-9);
        assertEquals(1234.56, parseAmount("1,234.56"), 1e-9);
        assertEquals(12.5, parseAmount("12,5"), 1e-9);
        assertEquals(3200, parseAmount(" 3 200 "), 0);
        assertNull(parseAmount("abc"));
    }

    @Test
    public void fareWithPrefixSuffixOrSplitAcrossNodes() {
        assertEquals(2450, find("₡2.450", "Viaje 3 km").fare, 0);
        assertEquals(3200, find("CRC 3 200", "Viaje 3 km").fare, 0);
        assertEquals(2450, find("Tarifa 2450 ₡", "Viaje 3 km").fare, 0);
        // A currency sign alone in one text still marks the number in the next text as the fare.
        assertEquals(2450, find("₡", "2.450", "Viaje 3 km").fare, 0);
        assertEquals(2450, find("₡2.450.", "Viaje 3 km").fare, 0);
        // The fare and the distance can both come from one text.
        assertEquals(2450, find("₡2450 3 km").fare, 0);
    }

    @Test
    public void oneDistanceOrTwoSummedAndRounded() {
        TripResult one = find("₡2.450", "Viaje 3,5 km");
        assertEquals(3.5, one.totalKm, 0);
        assertNull(one.pickupKm);
        assertEquals(3.5, one.tripKm, 0);
        // The first two distances are pickup 2.5 and trip 3.26, and the third is ignored. Their
        // sum 5.76 rounds to one decimal, giving 5.8.
        TripResult two = find("₡2.450", "2.5 km", "(3.26 km)", "9 km");
        assertEquals(2.5, two.pickupKm, 0);
        assertEquals(3.26, two.tripKm, 0);
        assertEquals(5.8, two.totalKm, 0);
    }

    @Test
    public void outOfRangeFaresAndDistancesAreDropped() {
        // Fares below 100 or above 350000 are rejected: 99 and 350001 fail, while 350000 passes.
        assertNull(find("₡99", "Viaje 3 km"));
        assertNull(find("₡350.001", "Viaje 3 km"));
        // An out-of-range amount is skipped, and the next valid fare is used.
        assertEquals(2450, find("₡50 descuento", "₡2.450", "Viaje 3 km").fare, 0);
        assertEquals(350000, find("₡350.000", "Viaje 3 km").fare, 0);
        assertNull(find("₡2.450", "Viaje 350 km"));
        // The repeated "3 km" counts once, so the distances are pickup 3 and trip 4, for a total
        // of 7.
        TripResult dup = find("₡2.450", "3 km", "3 km", "4 km");
        assertEquals(3, dup.pickupKm, 0);
        assertEquals(7, dup.totalKm, 0);
    }

    @Test
    public void noFareOrNoDistanceGivesNull() {
        assertNull(find("Viaje 3 km"));
        assertNull(find("₡2.450", "Aceptar"));
        assertNull(find());
    }
}
