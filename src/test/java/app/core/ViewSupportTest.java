/*
 * Checks view-layer helpers under Robolectric against the shared application context. It covers
 * which touch events get replayed, how each DispatchRunnable kind runs its target, legacy view
 * geometry and visibility, and window-insets listener tags. It also covers a window-fitting
 * layout's measure, layout and inset handling, plus a few small holders and value types. One test
 * changes SDK_INT and restores it in a finally block, so later tests see 35.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.example.displayassistant.R;
import com.google.android.gms.internal.base.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewSupportTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void touchReplayRules() {
        List<String> sent = new ArrayList<>();
        var v = new TouchDelegateView(ctx) {
            // Overriding sendSimulatedEvent records each replay as action@time instead of
            // dispatching it.
            public void sendSimulatedEvent(MotionEvent e, int action, long time, boolean hover) { sent.add(action + "@" + time); }
        };
        // Every replay is expected to carry this time, which gives the @77 suffix.
        v.lastEventTime = 77;
        var r = new DispatchRunnable(0, v);
        // This first run happens before any last motion event is set.
        r.run();
        // Each pair is {action, toolType}: 10 is hover exit, 1 up, 9 hover enter, 7 hover move and
        // 2 move, while tool 3 is mouse and 1 finger. The seven cases are expected to yield only
        // four replays, in the order move, hover move, hover move, move.
        for (int[] c : new int[][]{{10, 3}, {1, 3}, {1, 1}, {10, 1}, {9, 3}, {7, 1}, {2, 3}}) {
            MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
            p.toolType = c[1];
            v.lastMotionEvent = MotionEvent.obtain(0, 0, c[0], 1, new MotionEvent.PointerProperties[]{p},
                    new MotionEvent.PointerCoords[]{new MotionEvent.PointerCoords()}, 0, 0, 1, 1, 0, 0, 0, 0);
            r.run();
        }
        assertEquals(Arrays.asList("2@77", "7@77", "7@77", "2@77"), sent);
    }

    @Test
    public void otherDispatchKinds() {
        var sb = new StringBuilder();
        // The kind number selects how the target is run, and the StringBuilder records which
        // targets actually ran.
        new DispatchRunnable(1, new ViewTransitionTask(new FrameLayout(ctx), new View(ctx), () -> sb.append(1))).run();
        // The non-Runnable list entry is expected to be passed over without error.
        new DispatchRunnable(2, new ArrayList<>(Arrays.asList((Runnable) () -> sb.append(2), "skip"))).run();
        new DispatchRunnable(3, (TaskCallback) () -> sb.append(3)).run();
        new DispatchRunnable(4, new DialogHolder(null, d -> sb.append(4))).run();
        var host = new FragmentHost();
        // Kind 5 appends nothing; its effect is checked through host.enterTransitionStarted.
        new DispatchRunnable(5, host).run();
        // The task body runs and appends 6 before the NullPointerException escapes, which is why 6
        // is in the expected string.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(6, (ExecutableTask) () -> sb.append(6)).run());
        // The division by zero inside the task is expected to be caught and logged once under the
        // TransportRuntime.Executor tag rather than thrown.
        new DispatchRunnable(7, (Runnable) () -> sb.append(1 / 0)).run();
        new DispatchRunnable(8, new ScopedAction((TaskExecutor) Runnable::run, () -> sb.append(8))).run();
        assertTrue(sb.toString().equals("123468") && host.enterTransitionStarted);
        assertEquals(1, ShadowLog.getLogsForTag("TransportRuntime.Executor").size());
    }

    @Test
    public void legacyViewUtils() {
        var u = new LegacyViewUtils();
        var g = new FrameLayout(ctx);
        // Placing the group at left 10, top 20 makes its global transform a pure translation by
        // (10, 20).
        u.setLeftTopRightBottom(g, 10, 20, 110, 120);
        var m = new Matrix();
        u.transformToGlobal(g, m);
        assertEquals("[1.0, 0.0, 10.0][0.0, 1.0, 20.0][0.0, 0.0, 1.0]", m.toShortString());
        var v = new View(ctx);
        v.setClickable(true);
        v.setVisibility(View.GONE);
        // SDK_INT is forced to 28 for the call and put back to 35 in finally, so a failure cannot
        // leak the change into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            u.setVisibilityFlag(v, View.INVISIBLE);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // The visibility change must not clear the clickable flag set earlier.
        assertTrue(v.getVisibility() == View.INVISIBLE && v.isClickable());
    }

    @Test
    public void insetsListenerUtils() {
        var v = new View(ctx);
        var in = new WindowInsets.Builder().build();
        List<String> calls = new ArrayList<>();
        // With no listener installed, this dispatch records nothing.
        InsetsListenerUtils.dispatchWindowInsets(in, v);
        InsetsListenerUtils.setWindowInsetsListener(v, (view, s) -> calls.add("first") ? s : s);
        // While this tag is set, installing a listener is expected to have no effect, so "second"
        // never appears and the dispatch below reaches "first".
        v.setTag(R.id.tag_compat_insets_dispatch, true);
        InsetsListenerUtils.setWindowInsetsListener(v, (view, s) -> calls.add("second") ? s : s);
        v.dispatchApplyWindowInsets(in);
        v.setTag(R.id.tag_compat_insets_dispatch, null);
        // Once the tag is cleared and the listener is set to null, the listener stored under the
        // animation-callback tag is expected to answer both the view's dispatch and
        // dispatchWindowInsets, giving "tag" twice.
        v.setTag(R.id.tag_window_insets_animation_callback, (View.OnApplyWindowInsetsListener) (view, s) -> calls.add("tag") ? s : s);
        InsetsListenerUtils.setWindowInsetsListener(v, null);
        v.dispatchApplyWindowInsets(in);
        InsetsListenerUtils.dispatchWindowInsets(in, v);
        assertEquals(Arrays.asList("first", "tag", "tag"), calls);
    }

    @Test
    public void windowFitLayout() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Window w = a.getWindow();
        // -2 is WRAP_CONTENT and Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is
        // cleared so the test can see the layout set it again.
        w.setLayout(-2, -2);
        w.clearFlags(Integer.MIN_VALUE);
        var f = new WindowFitLayout(a, w);
        var child = new View(ctx) {
            protected void onMeasure(int ws, int hs) { setMeasuredDimension(resolveSize(1000, ws), resolveSize(2000, hs)); }
        };
        f.addView(child);
        f.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.AT_MOST);
        // Measuring is expected to switch the window height to MATCH_PARENT (-1) and cap the
        // layout at the 1920 limit, while the child, which asks for 2000, ends at 1921.
        assertTrue(f.getMeasuredHeight() == 1920 && child.getMeasuredHeight() == 1921 && w.getAttributes().height == -1);
        assertTrue((w.getAttributes().flags & Integer.MIN_VALUE) != 0);
        f.layout(0, 0, 1080, 1920);
        // The 1000-px child in a 1080-px frame is centred: (1080 - 1000) / 2 = 40.
        assertEquals(40, child.getLeft());
        var s = new InsetsSnapshot(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(50, 60, 70, 80)).build());
        // The left and right insets shrink by the child's 40 px offset, so 50 - 40 = 10 and 70 -
        // 40 = 30, while top and bottom pass through.
        assertEquals(Insets.of(10, 60, 30, 80), f.onApplyInsets(f, s).insets.getSystemWindowInsets());
        f.usesEdgeToEdge = true;
        // With usesEdgeToEdge set, the same snapshot is returned unchanged.
        assertSame(s, f.onApplyInsets(f, s));
        int[] runs = new int[1];
        ((MutableValue) f.contentState).setValue((TwoArgFunction) (c, ch) -> runs[0]++);
        // Composing the content once is expected to invoke the stored function exactly once.
        ComposeHost.compose(a, new LinearLayout(a), (c, ch) -> {
            f.content((GroupComposer) c, 0);
            return null;
        });
        assertEquals(1, runs[0]);
    }

    @Test
    public void listItemHolderZaoZamLocales() {
        var row = new LinearLayout(ctx);
        var t = new TextView(ctx);
        t.setId(android.R.id.text1);
        row.addView(t);
        var h = new ListItemHolder(row);
        // The title is found by android.R.id.text1, and with no edit icon view in the row that
        // field stays null.
        assertTrue(h.title == t && h.editIcon == null);
        // The sticky broadcast is sent first so that a receiver registered for t.STICKY has a
        // current intent to get back, and the test expects zao.zaa to return non-null.
        ctx.sendStickyBroadcast(new Intent("t.STICKY"));
        var r = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { }
        };
        assertNotNull(zao.zaa(ctx, r, new IntentFilter("t.STICKY")));
        assertEquals(10, new zam().maxSize());
        var es = new LocaleListHolder(new LocaleListWrapper(LocaleList.forLanguageTags("es-CR")));
        // Two holders built from separate but equal locale lists compare equal, and toString shows
        // the Locale form es_CR.
        assertTrue(es.equals(new LocaleListHolder(new LocaleListWrapper(LocaleList.forLanguageTags("es-CR")))));
        assertEquals("[es_CR]", es.toString());
    }
}
