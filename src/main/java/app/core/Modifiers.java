/*
 * Builds a linked modifier chain whose newest element is its head, and applies that chain to an
 * Android view. The factory methods wrap a modifier with one new element through add, and then
 * grafts another chain on top of this one. applyTo walks the chain back to EMPTY, reverses it so
 * elements apply in the order they were added, and edits the view's layout params, padding,
 * background and key listener in place.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayDeque;

/**
 * The modifier chain: each element links to the one before it (EMPTY ends the chain). applyTo gives
 * a view what it can take: padding, background colour, fill width, weight, fixed height and a key
 * listener. Padding that comes before any size or background acts outside the view (a margin).
 */
public class Modifiers implements UiModifier {
    static final int NONE = 0, PADDING = 1, FILL_WIDTH = 2, WEIGHT = 3, HEIGHT = 4, BACKGROUND = 5, KEYS = 6;
    /**
     * EMPTY alone has a null outer; applyTo stops at that element, so EMPTY is never applied
     * itself.
     */
    public static final Modifiers EMPTY = new Modifiers(null, NONE, null);

    final Modifiers outer;
    final int kind;
    final Object value;
    final float[] dp;

    Modifiers(Modifiers outer, int kind, Object value, float... dp) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
        this.dp = dp;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        if (!(other instanceof Modifiers) || other == EMPTY) {
            return this;
        }
        Modifiers o = (Modifiers) other;
        // o's outer chain is grafted onto this first, then o's own element is copied on top, so
        // this = EMPTY.p1 and o = EMPTY.p2.p3 give EMPTY.p1.p2.p3 without changing either input.
        return this == EMPTY ? o : new Modifiers((Modifiers) then(o.outer), o.kind, o.value, o.dp);
    }

    static Modifiers add(UiModifier m, int kind, Object value, float... dp) {
        return new Modifiers(m instanceof Modifiers ? (Modifiers) m : EMPTY, kind, value, dp);
    }

    public static UiModifier padding(UiModifier m, float all) {
        return add(m, PADDING, null, all, all, all, all);
    }

    /** The first value pads both sides, the second the top; bit 0/1 of defaultsMask leaves the first/second at 0. */
    public static UiModifier paddingPartial(UiModifier m, float horizontal, float vertical, int defaultsMask) {
        // Example: (8, 4) with defaultsMask 1 gives left 0, top 4, right 0, bottom 0; the bottom
        // is always 0.
        float h = (defaultsMask & 1) != 0 ? 0f : horizontal;
        return add(m, PADDING, null, h, (defaultsMask & 2) != 0 ? 0f : vertical, h, 0f);
    }

    /** A draw-behind block; a ColorDrawLambda draws as a background colour, other blocks are only carried. */
    public static UiModifier withDrawing(UiModifier m, DrawCallback callback) {
        // applyTo paints only when the stored value is a Long; other callbacks are kept but draw
        // nothing.
        return add(m, BACKGROUND, callback instanceof ColorDrawLambda ? (Object) ((ColorDrawLambda) callback).color : callback);
    }

    /** Key events reach callback (given the android KeyEvent); a Boolean.TRUE result consumes them. */
    public static UiModifier onKey(UiModifier m, OneArgFunction callback) {
        return add(m, KEYS, callback);
    }

    public static void applyTo(View v, UiModifier m) {
        ArrayDeque<Modifiers> chain = new ArrayDeque<>();
        // Walks from the newest element toward EMPTY, adding each at the front, so the deque ends
        // in the order the elements were added.
        for (Modifiers e = m instanceof Modifiers ? (Modifiers) m : EMPTY; e.outer != null; e = e.outer) {
            chain.addFirst(e);
        }
        if (chain.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams() != null ? v.getLayoutParams() : new LinearLayout.LayoutParams(-2, -2);
        float density = v.getResources().getDisplayMetrics().density;
        // Stays true until a fill-width, weight, height or background element is applied; padding,
        // key and unknown elements skip the reset through continue.
        boolean outside = true;
        for (Modifiers e : chain) {
            int[] px = new int[e.dp.length];
            for (int i = 0; i < px.length; i++) {
                px[i] = Math.round(e.dp[i] * density);
            }
            switch (e.kind) {
                case PADDING:
                    // Margins and padding add to the values already set, so two padding elements
                    // stack; outside padding needs MarginLayoutParams and otherwise falls back to
                    // view padding.
                    if (outside && lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        mlp.setMargins(mlp.leftMargin + px[0], mlp.topMargin + px[1], mlp.rightMargin + px[2], mlp.bottomMargin + px[3]);
                    } else {
                        v.setPadding(v.getPaddingLeft() + px[0], v.getPaddingTop() + px[1], v.getPaddingRight() + px[2], v.getPaddingBottom() + px[3]);
                    }
                    continue;
                case FILL_WIDTH:
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WEIGHT:
                    if (lp instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) lp).weight = e.dp[0];
                        // The axis comes from the current parent; a view not yet in a horizontal
                        // LinearLayout is treated as a column child and gets height 0.
                        boolean row = v.getParent() instanceof LinearLayout && ((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
                        if (row) {
                            lp.width = 0;
                        } else {
                            lp.height = 0;
                        }
                    }
                    break;
                case HEIGHT:
                    lp.height = px[0];
                    break;
                case BACKGROUND:
                    if (e.value instanceof Long) {
                        // Unboxes the long and keeps its low 32 bits as the ARGB int, e.g.
                        // 0xFF1565C0L becomes the int 0xFF1565C0.
                        v.setBackgroundColor((int) (long) (Long) e.value);
                    }
                    break;
                case KEYS:
                    OneArgFunction callback = (OneArgFunction) e.value;
                    // Each KEYS element replaces the listener set before it, so only the last one
                    // added stays active.
                    v.setOnKeyListener((view, code, event) -> Boolean.TRUE.equals(callback.invoke(event)));
                    continue;
                default:
                    continue;
            }
            outside = false;
        }
        v.setLayoutParams(lp);
    }
}
