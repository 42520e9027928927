package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer of the stand-in runtime: it builds real views. Nodes are LinearLayouts pushed on a
 * stack of open frames (the host's root at the bottom); groups only balance. Remembered slots live
 * in the host, keyed by the group path and the position inside the group, so they survive a
 * recomposition.
 */
public final class ComposeContext implements GroupComposer {
    private static final androidx.compose.runtime.internal.a LOCALS = new androidx.compose.runtime.internal.a();

    public long compoundKeyHash;
    public boolean inserting = true;
    public int suspendDepth;
    /** The current content colour (what consume(ColorLocals.CURRENT) returns and uncoloured text uses). */
    public long contentColor = Palette.textColor;

    final ComposeHost host;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private long lastSlot;

    private static final class Frame {
        final long hash;
        final ViewGroup node;
        final boolean isNode;
        int next;

        Frame(long hash, ViewGroup node, boolean isNode) {
            this.hash = hash;
            this.node = node;
            this.isNode = isNode;
        }
    }

    public ComposeContext(ComposeHost host, ViewGroup root, long hash) {
        this.host = host;
        push(hash, root, true);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private static long mix(long h, long v) {
        h = (h ^ v) * 0x9E3779B97F4A7C15L;
        return h ^ (h >>> 31);
    }

    private long nextKey(int key) {
        Frame f = top();
        return mix(mix(f.hash, f.next++), key);
    }

    private void push(long hash, ViewGroup node, boolean isNode) {
        frames.add(new Frame(hash, node, isNode));
        compoundKeyHash = hash;
    }

    public final Context getContext() {
        return host.context;
    }

    /** The node that is open now. */
    public final ViewGroup node() {
        return top().node;
    }

    /** Adds v to the node that is open now. */
    public final void addView(View v) {
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        }
        node().addView(v);
    }

    /** Adds v to the open node and applies the modifier to it. */
    public final <T extends View> T addView(T v, UiModifier modifier) {
        addView(v);
        Modifiers.applyTo(v, modifier);
        return v;
    }

    /** A composer of the same host that renders into another view group (for labels and the like). */
    public final ComposeContext nested(ViewGroup into) {
        ComposeContext c = new ComposeContext(host, into, nextKey(1));
        c.contentColor = contentColor;
        return c;
    }

    @Override
    public final boolean shouldExecute(int forced, boolean changed) {
        return true; // the stand-in never skips
    }

    @Override
    public final void skipToGroupEnd() {
    }

    @Override
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerMarkers.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final androidx.compose.runtime.internal.a currentLocalMap() {
        return LOCALS;
    }

    public final void startNode() {
        // the node opens in createNode/useNode
    }

    public final void createNode(NodeFactory factory) {
        ViewGroup v = factory.create(getContext());
        addView(v);
        push(nextKey(0), v, true);
    }

    public final void useNode() {
        createNode(NodeOps.constructor);
    }

    /** Closes the innermost node (isNode) or group; the two must nest. */
    public final void end(boolean isNode) {
        if (frames.size() == 1 || top().isNode != isNode) {
            throw new IllegalStateException("end(" + isNode + ") does not match the open " + (top().isNode ? "node" : "group"));
        }
        frames.remove(frames.size() - 1);
        compoundKeyHash = top().hash;
    }

    public final void startReplaceGroup(int key) {
        push(nextKey(key), node(), false);
    }

    @Override
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    @Override
    public final RestartScope endGroup() {
        end(false);
        return new RestartScope();
    }

    public final Object consume(Object local) {
        return local == ColorLocals.CURRENT ? new ColorHolder(contentColor) : null;
    }

    public final Object rememberedValue() {
        lastSlot = nextKey(-1);
        return host.slots.getOrDefault(lastSlot, ComposerMarkers.EMPTY);
    }

    /** Stores value in the slot the last rememberedValue() read. */
    public final void updateRememberedValue(Object value) {
        host.slots.put(lastSlot, value);
    }
}
