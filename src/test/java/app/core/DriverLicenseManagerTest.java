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
    private final DriverLicenseManager any = new DriverLicenseManager(1);

    @Test
    public void applyReadsCursor() {
        var c = new MatrixCursor(new String[]{"_id", "backend", "priority", "extras"});
        c.addRow(new Object[]{1, "cct", 1, Base64.encodeToString("hi".getBytes(), 0)});
        c.addRow(new Object[]{2, "log", 2, null});
        List<?> out = (List<?>) any.apply(c);
        he first = (he) out.get(0);
        assertTrue("cct".equals(first.backendName) && first.priority == z41.VERY_LOW);
        assertArrayEquals("hi".getBytes(), first.extras);
        assertTrue(((he) out.get(1)).priority == z41.HIGHEST && ((he) out.get(1)).extras == null);
        c.addRow(new Object[]{3, null, 0, null});
        c.moveToPosition(1);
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
        assertEquals(12, reg.size());
        assertSame(ld.a, reg.get(of.class));
        assertSame(pd.a, reg.get(de.class));
        var never = new DriverLicenseManager(19);
        var ref = new DriverLicenseManager(25);
        var x = new Object();
        assertTrue(!never.b(x, x) && ref.b(x, x) && !ref.b(new String("a"), "a") && !ref.h(x, x));
        assertEquals("NeverEqualPolicy", never.toString());
        assertEquals("ReferentialEqualityPolicy", ref.toString());
        assertEquals(1f, ((ov) any.c()).density, 0f);
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (any.d() >> 32))) && Float.isNaN(Float.intBitsToFloat((int) any.d())));
        assertEquals(LayoutDirection.Ltr, any.getLayoutDirection());
        var w = new rl1();
        w.buffer.append("trace");
        any.g(w);
        assertEquals(0, w.buffer.length());
    }
}
