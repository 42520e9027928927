package o;

import android.view.KeyEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to fp1.process: f(event) runs the bound processor and returns whether it handled the key. */
public final class g extends FunctionReferenceImpl implements r80, p90 {
    public final int kind;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object f(Object event) {
        return ((fp1) getBoundReceiver()).process((KeyEvent) event);
    }
}
