package app.core;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.*;

import o.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {

    @Test
    public void gp1KeyModifierEditsValue() {
        var ctx = RuntimeEnvironment.getApplication();
        eq1[] changed = new eq1[1];
        var block = new gp1(new rk0(), new xp1(), new eq1("abc", zq1.a(3, 3)), true, false, null, null, v -> changed[0] = (eq1) v, 1);
        Object[] out = new Object[1];
        ComposeHost.compose(ctx, new LinearLayout(ctx), (c, ch) -> {
            out[0] = block.invoke(EmptyModifier.INSTANCE, c, 0);
            assertThrows(IllegalStateException.class, () -> ((ComposeContext) c).end(false));
            return null;
        });
        var v = new View(ctx);
        Modifiers.applyTo(v, (UiModifier) out[0]);
        assertTrue(v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertTrue(changed[0].a.equals("ab") && changed[0].b == zq1.a(2, 2));
    }

    static final class Coords implements vh0 {
        public boolean A() { return true; }

        public v61 h(vh0 other, boolean clip) { return new v61(0, 0, other == this ? 10 : 20, 5); }
    }

    @Test
    public void grUpdatesHandlesAndActiveSession() {
        var ctl = new rk0();
        ctl.handleState.setValue(wa0.Selection);
        ctl.l.setValue(true);
        ctl.hasFocus.setValue(true);
        ctl.layout = new tq1();
        ctl.layout.a = new sq1();
        ctl.layout.c = new Coords();
        var service = new lq1();
        var platform = new mq1();
        ctl.e = service.a(platform);
        var window = new kk0();
        window.a.setValue(true);
        var manager = new xp1();
        var sel = new eq1("abc", 0L);
        var at = new Coords();
        var g = new gr(ctl, true, window, manager, sel, null);
        g.invoke(at);
        assertTrue(ctl.h == at && ctl.layout.b == at && manager.a);
        assertEquals("[true, true, true]", Arrays.asList(ctl.m.getValue(), ctl.n.getValue(), ctl.o_3.getValue()).toString());
        assertTrue(platform.value == sel && platform.bounds.c == 10f && platform.decorationBounds.c == 20f);
        window.a.setValue(false);
        service.a(new mq1());
        platform.value = null;
        g.invoke(at);
        assertTrue(!manager.a && platform.value == null);
        assertThrows(ClassCastException.class, () -> g.invoke("not coordinates"));
    }

    @Test
    public void gq0PopupGr0HashGoMessage() {
        Object[] got = new Object[2];
        gq0 scope = (w, h, map, update, popup) -> {
            got[0] = update;
            got[1] = popup;
            return null;
        };
        OneArgFunction cb = a -> null;
        scope.createLayout(1, 2, null, cb);
        assertTrue(got[0] == null && got[1] == cb);
        var a = new gr0(4294967297L);
        assertEquals(0, a.hashCode());
        assertTrue(a.equals(new gr0(4294967297L)) && !a.equals(new gr0(1L)));
        assertEquals("IndirectPointerEventData(packedValue=4294967297)", a.toString());
        assertEquals("bad state", new go("bad state").getLocalizedMessage());
    }
}
