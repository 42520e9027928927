package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A view that hosts a composition; subclasses give its content and may replace layout and measure. */
public abstract class ComposeHostView extends ViewGroup {

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract void content(GroupComposer composer, int changed);

    /** Lays the first child out in the area inside the padding. */
    public void onInternalLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    /** Measures like a ViewGroup without children: the spec sizes, or the suggested minimums. */
    public void onInternalMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        onInternalLayout(changed, left, top, right, bottom);
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        onInternalMeasure(widthSpec, heightSpec);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Composes the content into this view when attaching should create the composition.
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            ComposeHost.compose(getContext(), this, (composer, changed) -> {
                content((GroupComposer) composer, 0);
                return null;
            });
        }
    }
}
