/*
 * Compose host view that sizes and centres its single child inside a Window and trims window
 * insets to the gap around that child. The constructor creates contentState with the initial
 * content and registers the view as its own insets listener and animation callback. content() then
 * invokes whatever TwoArgFunction contentState holds. Measuring offers the child at most the
 * padded space, and when a wrap-content window cannot fit the child, it switches the window to
 * full size.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowFitLayout extends ComposeHostView implements InsetsListener {
    public final ObservableValue contentState;
    /**
     * When true, the height spec is used as given and the window layout is never forced to full
     * size.
     */
    public boolean hasFixedHeight;
    public boolean isMeasured;
    /**
     * When true, insets pass through untouched and the window is not resized here; below API 32, a
     * wrap-content height comes from the window-height helpers.
     */
    public boolean usesEdgeToEdge;
    public boolean composeOnAttach;
    public final Window window;

    public WindowFitLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = StateFactory.createState(InitialContent.VALUE);
        int token = ViewInsetsSupport.token;
        InsetsListenerUtils.setWindowInsetsListener(this, this);
        ViewInsetsSupport.setAnimationCallback(this, new InsetsAnimationCallback(this));
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // Trims each side by the gap between the child and this view, clamped at zero; a child
        // that ends 40 px short of the right edge trims 40 px on the right.
        if (this.usesEdgeToEdge) {
            return insets;
        }
        View childAt = getChildAt(0);
        int iMax = Math.max(0, childAt.getLeft());
        int iMax2 = Math.max(0, childAt.getTop());
        int iMax3 = Math.max(0, getWidth() - childAt.getRight());
        int iMax4 = Math.max(0, getHeight() - childAt.getBottom());
        return (iMax == 0 && iMax2 == 0 && iMax3 == 0 && iMax4 == 0) ? insets : insets.impl.inset(iMax, iMax2, iMax3, iMax4);
    }

    @Override
    public final void content(GroupComposer composer, int i) {
        composer.startGroup(1735448596);
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((TwoArgFunction) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope == null) {
            return;
        }
        // The restart scope gets a ContentRestartLambda holding i so the group can be rerun.
        scope.block = new ContentRestartLambda(this, i, 5);
    }

    @Override
    public final void onInternalLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom2 = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child inside the padded area.
        int left = (i3 - i - measuredWidth - paddingRight) / 2 + getPaddingLeft();
        int top = (i4 - i2 - measuredHeight - paddingBottom2) / 2 + getPaddingTop();
        // Example: a width of 1080, a child of 1000 and padding of 20 per side give left = (1080 -
        // 1000 - 40) / 2 + 20 = 40; integer division drops an odd pixel.
        childAt.layout(left, top, measuredWidth + left, measuredHeight + top);
    }

    @Override
    public final void onInternalMeasure(int i, int i2) {
        int availableHeight;
        int measuredWidthResult;
        int measuredHeightResult;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onInternalMeasure(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT; only an AT_MOST height
        // in a wrap-content window without a fixed height is treated specially.
        if (mode != Integer.MIN_VALUE || this.hasFixedHeight || window.getAttributes().height != -2) {
            availableHeight = size2;
        } else if (!this.usesEdgeToEdge) {
            // The spare pixel lets a child that fills the space measure taller than size2, which
            // trips the overflow check after setMeasuredDimension.
            availableHeight = size2 + 1;
        } else {
            int i3 = Build.VERSION.SDK_INT;
            if (i3 < 30) {
                availableHeight = WindowHeightBelow30.INSTANCE.availableHeight(window);
            } else if (i3 < 32) {
                availableHeight = WindowHeightBelow32.INSTANCE.availableHeight(window);
            } else {
                availableHeight = size2;
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int i4 = size - paddingRight;
        int i5 = availableHeight - paddingBottom;
        if (i4 < 0) {
            i4 = 0;
        }
        if (i5 < 0) {
            i5 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // The child gets AT_MOST specs of the padded size even when this view's spec is EXACTLY;
        // an UNSPECIFIED spec is passed through unchanged.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE) : i,
                mode != 0 ? View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE) : i2);
        // 1073741824 is MeasureSpec.EXACTLY; the height result is checked against size2, not the
        // adjusted availableHeight.
        if (mode2 == Integer.MIN_VALUE) {
            measuredWidthResult = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        } else if (mode2 != 1073741824) {
            measuredWidthResult = childAt.getMeasuredWidth() + paddingRight;
        } else {
            measuredWidthResult = size;
        }
        if (mode == Integer.MIN_VALUE) {
            measuredHeightResult = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        } else if (mode != 1073741824) {
            measuredHeightResult = childAt.getMeasuredHeight() + paddingBottom;
        } else {
            measuredHeightResult = size2;
        }
        setMeasuredDimension(measuredWidthResult, measuredHeightResult);
        // Integer.MIN_VALUE here is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and -1 is MATCH_PARENT for
        // both dimensions.
        if (!this.usesEdgeToEdge && childAt.getMeasuredHeight() + paddingBottom > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.hasFixedHeight) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.composeOnAttach;
    }
}
