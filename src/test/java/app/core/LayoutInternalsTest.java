/*
 * Tests layout, animation, modifier and coroutine internals by driving them with hand-built
 * collaborators. Fake acts as measure scope, layout factory and measure result at once, and
 * records width, height and placement block so a test can read what a node laid out. Some tests
 * compose into a real LinearLayout through ComposeHost and inspect the resulting views. Others
 * observe calls through a reflective proxy or a hand-written suspend lambda that collects into a
 * Sink.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.*;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInternalsTest {

    /**
     * Every call to layout or createLayout returns a new Fake that holds the requested size and
     * placement block. The scope side reports fixed values (right-to-left, density 2, font scale
     * 1.5), and lookahead is switched per test.
     */
    static final class Fake implements MeasureResult, LayoutFactory, MeasureContext {
        int w, h;
        PlacementBlock p;
        boolean lookahead;

        public LayoutDirection getLayoutDirection() { return LayoutDirection.Rtl; }

        /**
         * deferredMeasurePolicy checks that the right-to-left direction and the 1.5 font scale are
         * copied into the scope state.
         */
        public float getDensity() { return 2f; }

        public float getFontScale() { return 1.5f; }

        public boolean isLookingAhead() { return lookahead; }

        public int roundToPx(float dp) { return Math.round(dp); }

        public Object layout(int w, int h, Map lines, PlacementBlock p) { return createLayout(w, h, null, p); }

        public MeasureResult createLayout(int w, int h, SpecDefault lines, Object p) {
            var r = new Fake();
            r.w = w;
            r.h = h;
            r.p = (PlacementBlock) p;
            return r;
        }
    }

    @Test
    public void animatedBoundsNode() {
        var target = new MutableValue(EnterExitState.Visible);
        var cfg = new AnimationConfig();
        TransitionState ts = cfg.transitionState = new TransitionState(EnterExitState.PreEnter, target);
        AlignmentFunction exitAlign = (size, space, dir) -> 0L;
        cfg.enter = new EnterExitData(new EnterExitSpec(new LayoutInfo((size, space, dir) -> size - space)));
        cfg.exit = new ExitData(new EnterExitSpec(new LayoutInfo(exitAlign)));
        boolean[] on = {true};
        var node = new AnimatedBoundsNode(ts, new AnimatedValue(ts), null, null, cfg.enter, cfg.exit, () -> on[0], cfg);
        var scope = new Fake();
        scope.lookahead = true;
        // In lookahead the node stores the child's size packed as width in the high 32 bits and
        // height in the low 32 bits: 100 << 32 | 40.
        node.measure(scope, c -> new Constraints(100, 40), 0L);
        assertEquals(100L << 32 | 40, node.lookaheadSize);
        scope.lookahead = false;
        Measurable child = c -> new Constraints(60, 30);
        // Outside lookahead, the lookahead width of 100 is held to the 80 bound and the lookahead
        // height of 40 is kept. The enter alignment places the 60-wide child at x 20, which is 80
        // less 60.
        Fake r = (Fake) node.measure(scope, child, PackedMath.create(80, 80, 0));
        assertTrue(r.w == 80 && r.h == 40 && r.p.x == 20 && r.p.y == 0);
        ts.currentState = EnterExitState.Visible;
        on[0] = false;
        // Once the state is Visible and the enabling lambda returns false, the node drops its
        // alignment and reports the child's own width of 60.
        r = (Fake) node.measure(scope, child, PackedMath.create(50, 50, 0));
        assertTrue(node.alignment == null && r.w == 60);
        target.setValue(EnterExitState.PostExit);
        on[0] = true;
        // With the target at PostExit and animation enabled again, the node takes the exit
        // alignment.
        node.measure(scope, child, 0L);
        assertSame(exitAlign, node.alignment);
        node.resetState();
        // resetState returns the lookahead size to the unspecified value.
        assertEquals(Defaults.unspecified, node.lookaheadSize);
    }

    @Test
    public void deferredMeasurePolicy() {
        var st = new MeasureState();
        Object[] seen = new Object[1];
        var p = new DeferredMeasurePolicy(st, (s, c) -> {
            seen[0] = s;
            st.measured++;
            st.lookaheadMeasured++;
            return null;
        }, null);
        // The counters start at 9, yet the result count is 1, from the single increment in the
        // callback. So each pass starts the counters over.
        st.measured = 9;
        st.lookaheadMeasured = 9;
        MeasuredResult r = (MeasuredResult) p.measure(new Fake(), null, 42L);
        // Before any content is set, the callback gets the scope state, which has taken direction
        // and font scale from the measure scope, and the result kind is 1.
        assertTrue(seen[0] == st.scopeState && r.kind == 1 && r.count == 1);
        assertTrue(st.scopeState.layoutDirection == LayoutDirection.Rtl && st.scopeState.fontScale == 1.5f);
        st.node.content = "composed";
        st.content = "content";
        // Once content is present, the callback gets st.content instead, and the result kind
        // becomes 0.
        r = (MeasuredResult) p.measure(new Fake(), null, 42L);
        assertTrue(seen[0] == "content" && r.kind == 0 && r.count == 1);
    }

    /**
     * The child writes the constraints it receives into given[0] and always reports the fixed
     * size.
     */
    private static MeasurableChild child(long[] given, int w, int h) {
        return c -> {
            given[0] = c;
            return new MeasuredBox(w, h);
        };
    }

    @Test
    public void lambdaBlockMeasures() {
        long[] given = new long[1];
        var cons = new PackedConstraints(PackedMath.create(300, 100, 0));
        // Variant 2 widens the constraints by 16. It reports the 216-wide child as 200 wide and
        // places it at x −8, which is half the extra width on each side.
        Fake r = (Fake) new LambdaBlock(2).invoke(new Fake(), child(given, 216, 30), cons);
        assertEquals(PackedMath.offset(16, 0, cons.value), given[0]);
        assertTrue(r.w == 200 && r.h == 30 && r.p.x == -8);
        // Variant 3 does the same vertically with 8: 58 − 8 gives a height of 50, and the child
        // sits at y −4.
        r = (Fake) new LambdaBlock(3).invoke(new Fake(), child(given, 40, 58), cons);
        assertEquals(PackedMath.offset(0, 8, cons.value), given[0]);
        assertTrue(r.w == 40 && r.h == 50 && r.p.y == -4);
    }

    @Test
    public void lambdaBlockColourModifier() {
        Object[] out = new Object[1];
        var root = new LinearLayout(RuntimeEnvironment.getApplication());
        ComposeHost.compose(root.getContext(), root, (c, ch) -> {
            // The composer is only available inside the composition block, so the modifier is
            // built there and applied to a view afterwards.
            out[0] = new LambdaBlock(4).invoke(Sizes.height(EmptyModifier.INSTANCE, 10), c, 0);
            assertThrows(IllegalStateException.class, () -> ((ComposeContext) c).end(false));
            return null;
        });
        var v = new View(root.getContext());
        Modifiers.applyTo(v, (UiModifier) out[0]);
        // The resulting modifier paints a ColorDrawable in the palette text colour and keeps the
        // height of 10 from Sizes.height.
        assertTrue(((ColorDrawable) v.getBackground()).getColor() == (int) Palette.textColor && v.getLayoutParams().height == 10);
    }

    @Test
    public void layoutNodeElement() {
        Action click = () -> null;
        var e = new LayoutNodeElement(null, null, true, false, "L", click);
        ModifierNodeImpl n = (ModifierNodeImpl) e.createNode();
        assertTrue(n.enabled && n.onClick == click);
        // update writes the new enabled flag and label into the existing node instead of creating
        // a new one.
        new LayoutNodeElement(null, null, false, true, "M", click).update(n);
        assertTrue(!n.enabled && "M".equals(n.label));
        var same = new LayoutNodeElement(null, null, true, false, "L", click);
        assertTrue(e.equals(same) && e.hashCode() == same.hashCode());
        // The click lambda takes part in equality, so a different lambda with otherwise equal
        // fields is unequal.
        assertNotEquals(e, new LayoutNodeElement(null, null, true, false, "L", () -> "other"));
    }

    @Test
    public void offsetSyncNode() {
        var n = new OffsetSyncNode();
        List<Object> got = new ArrayList<>();
        // The consumer records each value it receives and throws on the first one.
        n.offsetConsumer = v -> got.add(v) && got.size() == 1 ? 1 / 0 : null;
        // 0 is not forwarded. The first 5 is recorded and throws, so the next 5 is delivered
        // again. The last 5 repeats a value already delivered and is skipped, which leaves exactly
        // two entries.
        n.onRemeasured(0L);
        assertThrows(ArithmeticException.class, () -> n.onRemeasured(5L));
        n.onRemeasured(5L);
        n.onRemeasured(5L);
        assertEquals(Arrays.asList(new PackedValue(5L), new PackedValue(5L)), got);
    }

    @Test
    public void placeholderAndSemanticsApplier() {
        var d = new PlacementDelegate();
        d.target = "t";
        // Placing while not yet placed commits one action of kind 2 aimed at the delegate's target
        // and leaves nothing pending.
        PlaceholderModifier.DEFAULT.place(null, null, d, null, PlacementState.IsNotPlaced);
        IndexedAction a = d.committed.get(0);
        assertTrue(d.pending.isEmpty() && a.kind == 2 && a.target == "t");
        var s = new PropertyStore();
        // The enabled form writes two properties. The disabled form adds more, and its
        // secondaryFirst key lands third in insertion order.
        new SemanticsApplier(true, null, null).invoke(s);
        assertEquals(2, s.values.size());
        new SemanticsApplier(false, null, null).invoke(s);
        assertSame(ActionKeys.secondaryFirst, new ArrayList<>(s.values.keySet()).get(2));
        assertEquals(3, ((PageStepLambda) ((ActionEntry) s.get(ActionKeys.secondarySecond)).action).step);
    }

    @Test
    public void animatedBoundsNodeWithOffsetAndLayerAnimations() {
        var cfg = new AnimationConfig();
        TransitionState ts = cfg.transitionState = new TransitionState(EnterExitState.Visible, new MutableValue(EnterExitState.Visible));
        cfg.enter = new EnterExitData(new EnterExitSpec(null));
        cfg.exit = new ExitData(new EnterExitSpec(null));
        cfg.tertiaryAnimation = new AnimatedValue(ts);
        var offset = new AnimatedValue(ts);
        var node = new AnimatedBoundsNode(ts, null, offset, null, cfg.enter, cfg.exit, () -> true, cfg);
        // With no alignments set and the state already Visible, the node reports the child's own
        // 60 by 30.
        Fake r = (Fake) node.measure(new Fake(), c -> new Constraints(60, 30), PackedMath.create(80, 80, 0));
        assertTrue(r.w == 60 && r.h == 30);
        // The node also configures the offset animation with a critically damped spring, and sets
        // the third animation's value to CENTER.
        assertEquals("spring(dampingRatio=1, stiffness=400, threshold=1px)", offset.spec);
        assertEquals(TransitionData.CENTER, cfg.tertiaryAnimation.value);
    }

    @Test
    public void transitionContentLambdaRendersTheToggleOrSkips() {
        var root = new LinearLayout(RuntimeEnvironment.getApplication());
        var colors = new ColorSpec(0xFF2E7D32L, 0xFF9E9E9EL);
        ComposeHost.compose(root.getContext(), root, (c, ch) -> {
            // ShapeSpec(50) makes the "on" toggle's corners half its height, so its ends are fully
            // round. ShapeSpec(0) gives the "off" toggle square corners.
            new TransitionContentLambda(true, null, new ShapeSpec(50), colors).invoke(c, 3);
            return new TransitionContentLambda(false, null, new ShapeSpec(0), colors).invoke(c, 3);
        });
        View on = root.getChildAt(0), off = root.getChildAt(1);
        var fill = (GradientDrawable) on.getBackground();
        assertTrue(on.isActivated() && fill.getColor().getDefaultColor() == 0xFF2E7D32);
        assertEquals(on.getLayoutParams().height / 2f, fill.getCornerRadius(), 0f);
        assertFalse(off.isActivated());
        assertEquals(0xFF9E9E9E, ((GradientDrawable) off.getBackground()).getColor().getDefaultColor());

        var sb = new StringBuilder();
        // The proxy logs every method name and answers two-argument calls with their second
        // argument. The log then shows the lambda only checked shouldExecute and skipped its group
        // without drawing.
        GroupComposer c = (GroupComposer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{GroupComposer.class}, (p, m, a) -> sb.append(m.getName()).append(' ').length() > 0 && a != null && a.length == 2 ? a[1] : null);
        new TransitionContentLambda(true, null, null, null).invoke(c, 2);
        assertEquals("shouldExecute skipToGroupEnd ", sb.toString());
    }

    static final class Sink implements FlowCollector {
        final List<Object> got = new ArrayList<>();
    }

    /**
     * collect builds a new Producer through create with the collector as receiver, and then runs
     * invokeSuspend on it. That is why create copies the receiver into the fresh instance.
     */
    static final class Producer extends SuspendLambda implements ComposableLambda {
        Object receiver;

        Producer(Continuation c) { super(2, c); }

        public Continuation create(Object r, Continuation c) {
            var p = new Producer(c);
            p.receiver = r;
            return p;
        }

        public Object invokeSuspend(Object result) {
            ((Sink) receiver).got.add("emitted");
            return "done";
        }

        public Object invoke(Object a, Object b, Object c) { return null; }
    }

    @Test
    public void scopedCoroutineCollectRunsItsProducerOnTheCollector() throws Exception {
        var done = new ContinuationImpl(null) {
            protected Object invokeSuspend(Object result) { return result; }
        };
        // A root continuation has no completion to take a context from: give it the empty one.
        var context = kotlin.coroutines.jvm.internal.ContinuationImpl.class.getDeclaredField("_context");
        context.setAccessible(true);
        context.set(done, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        var sink = new Sink();
        // The producer finishes without suspending, so collect returns Unit straight away, after
        // the sink has received "emitted".
        assertSame(kotlin.Unit.INSTANCE, new ScopedCoroutine(new Producer(null), null, null, 0, null).collect(sink, done));
        assertEquals(List.of("emitted"), sink.got);
    }
}
