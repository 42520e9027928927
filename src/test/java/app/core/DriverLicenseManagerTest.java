/*
 * Checks the behaviour that DriverLicenseManager takes on for each int passed to its constructor.
 * Variant 1 turns cursor rows into TransportContext objects, registers encoders, and reports a
 * default density, size and layout direction. Variants 19 and 25 act as never-equal and
 * referential equality policies.
 */
package app.core;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.util.Base64;

import java.util.*;

import o.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverLicenseManagerTest {
    /**
     * One variant-1 instance is shared by both tests.
     */
    private final DriverLicenseManager any = new DriverLicenseManager(1);

    @Test
    public void applyReadsCursor() {
        var c = new MatrixCursor(new String[]{"_id", "backend", "priority", "extras"});
        // The extras column holds Base64 text, which apply decodes back into the original bytes. A
        // null extras cell stays null.
        c.addRow(new Object[]{1, "cct", 1, Base64.encodeToString("hi".getBytes(), 0)});
        c.addRow(new Object[]{2, "log", 2, null});
        List<?> out = (List<?>) any.apply(c);
        TransportContext first = (TransportContext) out.get(0);
        // Priority 1 maps to VERY_LOW and priority 2 maps to HIGHEST.
        assertTrue("cct".equals(first.backendName) && first.priority == Priority.VERY_LOW);
        assertArrayEquals("hi".getBytes(), first.extras);
        assertTrue(((TransportContext) out.get(1)).priority == Priority.HIGHEST && ((TransportContext) out.get(1)).extras == null);
        c.addRow(new Object[]{3, null, 0, null});
        c.moveToPosition(1);
        // apply reaches the added third row, and its null backend name fails with "Null
        // backendName".
        assertEquals("Null backendName", assertThrows(IllegalStateException.class, () -> any.apply(c)).getMessage());
        c.close();
    }

    @Test
    public void otherMembers() {
        Map<Class<?>, Object> reg = new HashMap<>();
        any.configure((type, enc) -> {
            reg.put(type, enc);
            return null;
        });
        // Twelve type-to-encoder pairs are handed to the registrar.
        assertEquals(12, reg.size());
        assertSame(ld.a, reg.get(of.class));
        assertSame(pd.a, reg.get(de.class));
        var never = new DriverLicenseManager(19);
        var ref = new DriverLicenseManager(25);
        var x = new Object();
        // The never-equal policy rejects even the same object. The referential policy compares
        // identity, so two distinct strings holding "a" differ, and h returns false even for the
        // same object.
        assertTrue(!never.equivalent(x, x) && ref.equivalent(x, x) && !ref.equivalent(new String("a"), "a") && !ref.h(x, x));
        assertEquals("NeverEqualPolicy", never.toString());
        assertEquals("ReferentialEqualityPolicy", ref.toString());
        assertEquals(1f, ((SimpleDensity) any.getDensity()).density, 0f);
        // getSize packs two floats, one in the high 32 bits and one in the low 32 bits, and both
        // halves are NaN.
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (any.getSize() >> 32))) && Float.isNaN(Float.intBitsToFloat((int) any.getSize())));
        assertEquals(LayoutDirection.Ltr, any.getLayoutDirection());
        var w = new TraceWriter();
        w.buffer.append("trace");
        // applyTo empties the writer's buffer.
        any.applyTo(w);
        assertEquals(0, w.buffer.length());
    }
}
