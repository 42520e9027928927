package o;

import android.view.ViewGroup;

import app.core.ComposeContext;
import app.core.ComposeHost;

/** The composer under its obfuscated names; T and S mirror compoundKeyHash and inserting. */
public final class wo extends ComposeContext {
    public long T;
    public boolean S;

    public wo(ComposeHost host, ViewGroup root, long hash) {
        super(host, root, hash);
    }

    @Override
    protected void sync() {
        T = compoundKeyHash;
        S = inserting;
    }

    public final boolean O(int forced, boolean changed) { return shouldExecute(forced, changed); }

    public final void R() { skipToGroupEnd(); }

    public final androidx.compose.runtime.internal.a l() { return currentLocalMap(); }

    public final void Z() { startNode(); }

    public final void k(kp factory) { createNode(factory); }

    public final void j0() { useNode(); }

    public final void p(boolean isNode) { end(isNode); }

    public final void W(int key) { startReplaceGroup(key); }

    public final Object L() { return rememberedValue(); }

    public final void g0(Object value) { updateRememberedValue(value); }

    public final boolean h(Object value) { return changed(value); }
}
