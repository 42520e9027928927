package app.core;

import java.util.ArrayList;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Searches the first size (sorted) keys; returns the index, or ~insertionPoint when absent. */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** Runs the Runnables of a pending list; kind only names the caller. */
    public static void dispatch(int kind, ArrayList list) {
        for (Object item : list) {
            if (item instanceof Runnable) {
                ((Runnable) item).run();
            }
        }
    }
}
