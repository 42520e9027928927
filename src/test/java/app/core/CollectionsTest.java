/*
 * Exercises small collection, container and helper classes directly: each test builds its objects,
 * makes one or two calls, and checks both the returned values and internal fields such as size,
 * values or depth counters. The tests share no state and need no Android runtime, so each one runs
 * alone as plain JUnit.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.Executor;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CollectionsTest {

    @Test
    public void intObjectMap() {
        var m = new IntObjectMap(0);
        for (int k : new int[]{9, 1, 5}) {
            m.put(k, "" + k);
        }
        // Keys are kept sorted, so after putting 9, 1 and 5, slot 1 holds key 5. Writing the
        // DELETED sentinel there removes that entry, which get(5) returning null confirms.
        m.values[1] = Sentinels.DELETED;
        assertNull(m.get(5));
        // The map stores itself as a value, so toString must print "(this Map)" for it instead of
        // recursing.
        m.put(4, m);
        // The clone is taken before the twenty further puts. It keeps size 3 (keys 1, 4, 9) and
        // has no key 29, so the two maps do not share storage.
        IntObjectMap copy = m.clone();
        for (int k = 10; k < 30; k++) {
            m.put(k, k);
        }
        // 23 is the three live keys 1, 4 and 9 plus the twenty keys 10 to 29. The deleted entry is
        // not counted.
        assertTrue(m.size == 23 && m.get(29).equals(29) && copy.size == 3 && copy.get(29) == null);
        assertTrue(m.toString().startsWith("{1=1, 4=(this Map), 9=9, 10=10, "));
    }

    @Test
    public void persistentHashSet() {
        // Each appended pair links an element to the next one. The set is given "x" as first and
        // "z" as last, so iterating follows the links x, y, z.
        PersistentHashMap map = PersistentHashMap.EMPTY.append(null, "x").append("x", "y").append("y", "z");
        var set = new PersistentHashSet("x", "z", map);
        assertEquals(Arrays.asList("x", "y", "z"), new ArrayList<Object>(set));
        assertTrue(set.contains("y") && !set.contains("w") && PersistentHashSet.EMPTY.isEmpty());
    }

    @Test
    public void componentDefinition() {
        ComponentDefinition d = ComponentDefinition.create("inst", Runnable.class);
        assertEquals("inst", d.factory.create());
        assertEquals("Component<[interface java.lang.Runnable]>{0, type=0, deps=[]}", d.toString());
        // A null among the provided interfaces is rejected with the message "Null interface".
        assertEquals("Null interface", assertThrows(NullPointerException.class,
                () -> ComponentDefinition.create("i", Runnable.class, Cloneable.class, null)).getMessage());
        assertEquals(Collections.singleton(String.class), ComponentDefinition.builder(String.class).providedInterfaces);
    }

    @Test
    public void valueHolders() {
        var h = new StaticValueHolder("v");
        // resolve ignores its argument and returns the stored value. Equality follows the value,
        // and a null value hashes to 0.
        assertTrue("v".equals(h.resolve(null)) && h.equals(new StaticValueHolder("v")) && new StaticValueHolder(null).hashCode() == 0);
        assertTrue(new StringAnnotation("u").equals(new StringAnnotation("u")) && h.toString().equals("StaticValueHolder(value=v)"));
        assertEquals("StringAnnotation(value=u)", new StringAnnotation("u").toString());
    }

    @Test
    public void dualConsumerAndCounterAdjuster() {
        var sb = new StringBuilder();
        for (int variant : new int[]{0, 1}) {
            // Both variant 0 and variant 1 call the first consumer and then the second, which
            // gives the output "1x2x" twice.
            new DualConsumer(a -> sb.append("1" + a), a -> sb.append("2" + a), variant).accept("x");
        }
        assertEquals("1x2x1x2x", sb.toString());
        ComposeContext composer = new ComposeContext(null, null, 0L);
        var writer = new GroupWriter();
        // Variant 0 raises the composer's suspend depth to 1. On the writer, variant 1's increment
        // and decrement cancel out, leaving 0.
        new CounterAdjuster(0, composer).increment();
        new CounterAdjuster(1, writer).increment();
        new CounterAdjuster(1, writer).decrement();
        assertTrue(composer.suspendDepth == 1 && writer.suspendDepth == 0);
    }

    @Test
    public void delayedActionIndexRule() {
        var job = JobKt.Job(null);
        var held = new ArrayList<Runnable>();
        // The executor only stores runnables and never runs them, so any launched coroutine stays
        // a live child of job and can be counted.
        var context = job.plus(ExecutorsKt.from((Executor) held::add));
        TaskScope scope = () -> context;
        int[] next = new int[1];
        Action follow = () -> next[0]++;
        List<String> items = Arrays.asList("a", "b", "c");
        new DelayedAction(0, items, scope, follow, null).run();
        new DelayedAction(1, items, scope, follow, null).run();
        // Indexes 0 and 1 of three items each launch one child and leave follow uncalled.
        assertTrue(next[0] == 0 && SequencesKt.count(job.getChildren()) == 2);
        new DelayedAction(2, items, scope, follow, null).run();
        // Index 2 (the last item) and index 0 of an empty list each call follow instead of
        // launching, which brings next to 2.
        new DelayedAction(0, Collections.emptyList(), scope, follow, null).run();
        assertEquals(2, next[0]);
    }

    @Test
    public void compositeViewFactory() {
        var scope = new ComponentScope();
        // The scope passed in is the one the returned Presenter holds. A String as third argument
        // fails the cast inside invoke.
        assertSame(scope, ((Presenter) new CompositeViewFactory().invoke(scope, null, null, null)).scope);
        assertThrows(ClassCastException.class, () -> new CompositeViewFactory().invoke(scope, null, "store", null));
    }
}
