/*
 * Supplies LinearLayout as the node type, plus setters that write measure policies, key hashes and
 * modifiers onto a node; the local map setter and applyOnSet do nothing. A Policy holds a row or
 * column choice, and applyPolicy turns it into orientation, gravity and divider spacing.
 */
package app.core;

import o.HorizontalAlignment;
import o.VerticalAlignment;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The node constructor and the setters Updaters applies to the open node. */
public final class NodeOps {
    public static final NodeFactory constructor = LinearLayout::new;
    public static final NodeSetter setMeasurePolicy = NodeOps::applyPolicy;
    public static final NodeSetter setLocalMap = (node, map) -> { };
    /**
     * The key hash becomes the view's tag and replaces any earlier tag.
     */
    public static final NodeSetter setKeyHash = ViewGroup::setTag;
    public static final NodeSetter setModifier = (node, m) -> Modifiers.applyTo(node, (UiModifier) m);
    public static final NodeCallback applyOnSet = node -> { };

    /** A row or column measure policy: orientation, arrangement and cross-axis alignment. */
    public static final class Policy implements RowPolicy, ColumnPolicy {
        public final boolean row;
        public final Object arrangement;
        public final Object alignment;

        public Policy(boolean row, Object arrangement, Object alignment) {
            this.row = row;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        /**
         * Only the sign of the bias counts: bias -1 gives START, 0 the centre and 0.5 END; any
         * other alignment type gives NO_GRAVITY.
         */
        int gravity() {
            if (alignment instanceof HorizontalAlignment) {
                float b = ((HorizontalAlignment) alignment).bias;
                return b < 0 ? Gravity.START : b > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            }
            if (alignment instanceof VerticalAlignment) {
                float b = ((VerticalAlignment) alignment).bias;
                return b < 0 ? Gravity.TOP : b > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
            }
            return Gravity.NO_GRAVITY;
        }
    }

    static void applyPolicy(ViewGroup node, Object value) {
        // Nodes that are not LinearLayouts and values that are not Policies are ignored.
        if (!(node instanceof LinearLayout) || !(value instanceof Policy)) {
            return;
        }
        Policy policy = (Policy) value;
        LinearLayout layout = (LinearLayout) node;
        layout.setOrientation(policy.row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(policy.gravity());
        // Only an Arrangements value carries spacing; any other arrangement gives no gap.
        float gap = policy.arrangement instanceof Arrangements ? ((Arrangements) policy.arrangement).spacing : 0f;
        if (gap > 0f) {
            // spacedBy: an empty divider of the gap's size between children
            GradientDrawable divider = new GradientDrawable();
            int px = Units.px(node.getContext(), gap);
            // The divider is square so one drawable works for both orientations: its width spaces
            // a row and its height spaces a column.
            divider.setSize(px, px);
            layout.setDividerDrawable(divider);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
