/*
 * Presents an array as a read-only Set without copying it, so later writes to the array show
 * through the view. Iteration walks the array in index order through ArrayIterator, and size is
 * the array length. AbstractSet builds contains, equals and hashCode from these two methods.
 * Duplicate elements are not removed, so size counts each one.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArraySetView<T> extends AbstractSet<T> {
    // Parity-tracking counters; the odd branches they guard are never taken.
    private static int counterA = 1;
    private static int counterB;
    ArrayIterator<T> cachedIterator;

    T[] items;

    static final class ArrayIterator<T> implements Iterator<T> {
        private static int counterA = 1;
        private static int counterB;

        /**
         * Next position to return. It starts at 0 and only moves forward, so an iterator cannot be
         * reused once it is used up.
         */
        int index;

        private final T[] items;

        public ArrayIterator(T[] items) {
            this.items = items;
        }

        public final boolean hasNext() {
            int counter = counterA;
            int next = counter + 9;
            counterB = next % 128;
            if (next % 2 != 0) {
                int position = this.index;
                int length = this.items.length;
                int unused = ((Object[]) null).length;
                if (position != length) {
                    return true;
                }
            } else if (this.index != this.items.length) {
                return true;
            }
            counter += 65;
            counterB = counter % 128;
            return false;
        }

        public final T next() {
            int step = counterA + 63;
            counterB = step % 128;
            // Returns the element at index, then advances. For a two-element array, successive
            // calls give items[0], then items[1], then throw ArrayIndexOutOfBoundsException.
            return this.items[this.index++];
        }

        public final void remove() {
            // Elements cannot be removed through the view, so removal paths in AbstractSet that
            // rely on Iterator.remove also fail.
            throw new UnsupportedOperationException();
        }
    }

    public ArraySetView(T[] items) {
        this.items = items;
    }

    public final Iterator<T> iterator() {
        counterB = (counterA + 115) % 128;
        // Each call returns a new iterator at 0, so nested or interleaved iterations over the
        // same set keep their own positions.
        ArrayIterator<T> iterator = this.cachedIterator;
        // Only the first iterator is stored in cachedIterator, and this method does not return it
        // again, since both branches build a fresh one.
        if (iterator == null) {
            iterator = new ArrayIterator<>(this.items);
            this.cachedIterator = iterator;
            counterA = (counterB + 109) % 128;
        } else {
            iterator = new ArrayIterator<>(this.items);
        }
        int next = counterA + 113;
        counterB = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return iterator;
    }

    public final int size() {
        int next = counterA + 119;
        counterB = next % 128;
        int length = this.items.length;
        if (next % 2 != 0) {
            ((ArraySetView<?>) null).hashCode();
        }
        counterA = (counterB + 65) % 128;
        return length;
    }
}
