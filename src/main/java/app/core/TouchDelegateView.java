package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A view that can replay its last pointer event as a simulated one. */
public class TouchDelegateView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public TouchDelegateView(Context context) {
        super(context);
    }

    /**
     * Dispatches to this view a copy of event with the given action and event time. Hover actions,
     * or any action when asHover is set, go through generic motion dispatch, others through touch.
     */
    public void sendSimulatedEvent(MotionEvent event, int action, long time, boolean asHover) {
        int count = event.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            event.getPointerProperties(i, properties[i] = new MotionEvent.PointerProperties());
            event.getPointerCoords(i, coords[i] = new MotionEvent.PointerCoords());
        }
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), time, action, count, properties, coords,
                event.getMetaState(), event.getButtonState(), event.getXPrecision(), event.getYPrecision(),
                event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
        if (asHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                || action == MotionEvent.ACTION_HOVER_EXIT) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
