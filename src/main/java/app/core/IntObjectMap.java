/*
 * Map from int keys to objects. Keys are kept sorted in keys[0..size) with values at matching
 * indices, so lookups use binary search. A removed entry stays in place with its value set to
 * Sentinels.DELETED. get treats that as absent, and put may reuse the slot. Arrays grow by copying
 * when full.
 */
package app.core;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    public int size;
    public int[] keys;
    public Object[] values;

    /**
     * The loop picks the first (1 << n) - 12 that is at least 40: n=6 gives 52. Dividing by 4
     * gives 13 slots in each array.
     */
    public IntObjectMap(int initialCapacity) {
        int i;
        int i2 = 4;
        while (true) {
            if (i2 >= 32) {
                i = 40;
                break;
            } else {
                int i3 = (1 << i2) - 12;
                if (40 <= i3) {
                    i = i3;
                    break;
                } else {
                    i2++;
                }
            }
        }
        int i4 = i / 4;
        this.keys = new int[i4];
        this.values = new Object[i4];
    }

    @Override
    public final IntObjectMap clone() {
        try {
            IntObjectMap intObjectMap = (IntObjectMap) super.clone();
            // The arrays are copied, so a later put on either map does not write into the other's
            // arrays. The stored value objects themselves are shared.
            intObjectMap.keys = (int[]) this.keys.clone();
            intObjectMap.values = (Object[]) this.values.clone();
            return intObjectMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Object get(int i) {
        // A hit whose value is the DELETED sentinel is reported as null, the same as a missing
        // key.
        int iBinarySearch = ArrayUtils.binarySearch(this.keys, this.size, i);
        if (iBinarySearch >= 0) {
            Object obj2 = this.values[iBinarySearch];
            if (obj2 != Sentinels.DELETED) {
                return obj2;
            }
        }
        return null;
    }

    public final void put(int i, Object obj) {
        int iBinarySearch = ArrayUtils.binarySearch(this.keys, this.size, i);
        if (iBinarySearch >= 0) {
            this.values[iBinarySearch] = obj;
            return;
        }
        // On a miss the search result is the complement of the insertion point, so ~ gives the
        // index that keeps keys sorted.
        int i2 = ~iBinarySearch;
        int i3 = this.size;
        if (i2 < i3) {
            Object[] objArr = this.values;
            // If the slot at the insertion point holds DELETED, the new key fits there without
            // breaking sort order, since it lies between its neighbours. No shifting or growth is
            // needed.
            if (objArr[i2] == Sentinels.DELETED) {
                this.keys[i2] = i;
                objArr[i2] = obj;
                return;
            }
        }
        if (i3 >= this.keys.length) {
            // Growth uses the same (1 << n) - 12 rule. With 13 entries, (13 + 1) * 4 = 56, the
            // first fit is 116 (n=7), and 116 / 4 gives 29 slots.
            int length = (i3 + 1) * 4;
            int i4 = 4;
            while (true) {
                if (i4 >= 32) {
                    break;
                }
                int i5 = (1 << i4) - 12;
                if (length <= i5) {
                    length = i5;
                    break;
                }
                i4++;
            }
            int i6 = length / 4;
            this.keys = Arrays.copyOf(this.keys, i6);
            this.values = Arrays.copyOf(this.values, i6);
        }
        int i7 = this.size;
        // Entries from the insertion point to the end shift right by one to open the slot. No
        // shift happens when appending at the end.
        if (i7 - i2 != 0) {
            int[] iArr = this.keys;
            System.arraycopy(iArr, i2, iArr, i2 + 1, i7 - i2);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, i2, objArr2, i2 + 1, this.size - i2);
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
        this.size++;
    }

    public final Object valueAt(int i) {
        if (i < this.values.length) {
            return this.values[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object objValueAt = valueAt(i);
            // A map stored as its own value prints as a placeholder. Appending it would call this
            // toString again without end.
            if (objValueAt != this) {
                sb.append(objValueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
