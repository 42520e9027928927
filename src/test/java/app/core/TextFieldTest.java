/*
 * Exercises text-field pieces under Robolectric: a modifier block that turns a delete key press
 * into an edited value, and a layout callback that updates handle flags and pushes bounds to an
 * input session. It also checks small value types: a measure-scope default, packed pointer data
 * and an exception message. Each test builds its own state, so none depends on another.
 */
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
    public void keyModifierEditsValue() {
        var ctx = RuntimeEnvironment.getApplication();
        TextFieldValue[] changed = new TextFieldValue[1];
        // The value "abc" with a collapsed selection at 3 puts the cursor at the end, and the
        // lambda records whatever new value the block reports.
        var block = new gp1(new TextFieldState(), new SelectionManager(), new TextFieldValue("abc", TextRange.pack(3, 3)), true, false, null, null, v -> changed[0] = (TextFieldValue) v, 1);
        Object[] out = new Object[1];
        ComposeHost.compose(ctx, new LinearLayout(ctx), (c, ch) -> {
            out[0] = block.invoke(EmptyModifier.INSTANCE, c, 0);
            // Ending the composition from inside its own content must throw IllegalStateException.
            assertThrows(IllegalStateException.class, () -> ((ComposeContext) c).end(false));
            return null;
        });
        var v = new View(ctx);
        Modifiers.applyTo(v, (UiModifier) out[0]);
        assertTrue(v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        // Backspace at offset 3 removes "c" and moves the collapsed selection to 2, so the
        // expected value is "ab" with pack(2, 2).
        assertTrue(changed[0].text.equals("ab") && changed[0].selection == TextRange.pack(2, 2));
    }

    static final class Coords implements LayoutCoordinates {
        public boolean isAttached() { return true; }

        /**
         * Returning width 10 for this instance and 20 for any other lets the test tell the field's
         * own bounds (right 10) from the decoration bounds (right 20).
         */
        public Rect localBoundingBoxOf(LayoutCoordinates other, boolean clip) { return new Rect(0, 0, other == this ? 10 : 20, 5); }
    }

    @Test
    public void layoutCallbackUpdatesHandlesAndActiveSession() {
        var ctl = new TextFieldState();
        // Selection handles, touch mode and focus are all set so that, with a focused window, all
        // three handle flags are expected to be true.
        ctl.handleState.setValue(HandleState.Selection);
        ctl.isInTouchMode.setValue(true);
        ctl.hasFocus.setValue(true);
        ctl.layout = new TextLayoutState();
        ctl.layout.layoutResult = new TextLayoutResult();
        ctl.layout.decorationCoordinates = new Coords();
        var service = new TextInputService();
        var platform = new PlatformTextInput();
        // The session is started on this service, so it stays the active one until another
        // startInput call replaces it.
        ctl.inputSession = service.startInput(platform);
        var window = new FocusedWindowInfo();
        window.isWindowFocused.setValue(true);
        var manager = new SelectionManager();
        var sel = new TextFieldValue("abc", 0L);
        var at = new Coords();
        var callback = new gr(ctl, true, window, manager, sel, null);
        callback.invoke(at);
        assertTrue(ctl.layoutCoordinates == at && ctl.layout.innerCoordinates == at && manager.handlesShown);
        assertEquals("[true, true, true]", Arrays.asList(ctl.showSelectionHandleStart.getValue(), ctl.showSelectionHandleEnd.getValue(), ctl.showCursorHandle.getValue()).toString());
        assertTrue(platform.value == sel && platform.bounds.right == 10f && platform.decorationBounds.right == 20f);
        window.isWindowFocused.setValue(false);
        // Starting a second input replaces the active session, and the window is now unfocused, so
        // the next invoke is expected to hide the handles and leave platform.value untouched.
        service.startInput(new PlatformTextInput());
        platform.value = null;
        callback.invoke(at);
        assertTrue(!manager.handlesShown && platform.value == null);
        // An argument that is not LayoutCoordinates is expected to raise ClassCastException.
        assertThrows(ClassCastException.class, () -> callback.invoke("not coordinates"));
    }

    @Test
    public void measureScopePopupPointerDataHashAndExceptionMessage() {
        Object[] got = new Object[2];
        MeasureScope scope = (w, h, map, update, popup) -> {
            got[0] = update;
            got[1] = popup;
            return null;
        };
        OneArgFunction cb = a -> null;
        // The four-argument form is expected to pass null as the update function and hand cb on as
        // the popup argument of the five-argument lambda.
        scope.createLayout(1, 2, null, cb);
        assertTrue(got[0] == null && got[1] == cb);
        var a = new IndirectPointerEventData(4294967297L);
        // 0 equals Long.hashCode of 4294967297, whose high and low 32-bit words are both 1 and
        // cancel under XOR.
        assertEquals(0, a.hashCode());
        assertTrue(a.equals(new IndirectPointerEventData(4294967297L)) && !a.equals(new IndirectPointerEventData(1L)));
        assertEquals("IndirectPointerEventData(packedValue=4294967297)", a.toString());
        assertEquals("bad state", new go("bad state").getLocalizedMessage());
    }
}
