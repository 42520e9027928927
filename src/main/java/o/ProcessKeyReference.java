package o;

import app.core.OneArgFunction;

import android.view.KeyEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to KeyEventProcessor.process: f(event) runs the bound processor and returns whether it handled the key. */
public final class ProcessKeyReference extends FunctionReferenceImpl implements OneArgFunction {
    public final int kind;

    public ProcessKeyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return ((KeyEventProcessor) getBoundReceiver()).process((KeyEvent) event);
    }
}
