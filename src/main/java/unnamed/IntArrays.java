/*
 * Converts between boxed number collections and int arrays, and narrows longs to ints with a range
 * check. IntArrayView exposes the slice array[start, end) as a fixed-size List of Integers that
 * reads and writes the backing array directly. toIntArray recognises such a view and copies just
 * its slice. The view assumes start < end: isEmpty always returns false and toString reads
 * array[start] first, and subList keeps this by returning an empty list for an empty range.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class IntArrays {

    /**
     * Any null element fails at getClass with a NullPointerException. Other numbers are narrowed
     * by intValue, so 3.9 becomes 3 and the long 4294967297 becomes 1.
     */
    public static int[] toIntArray(Collection<? extends Number> collection) {
        if (collection instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        } else {
            Object[] numObjects = collection.toArray();
            int length = numObjects.length;
            int[] buff = new int[length];

            for(int i = 0; i < length; ++i) {
                Object obj = numObjects[i];
                obj.getClass();
                buff[i] = ((Number)obj).intValue();
            }

            return buff;
        }
    }

    /**
     * Casting back compares equal only when no bits were lost. 3000000000L casts to -1294967296,
     * which differs, so an IllegalArgumentException naming the value is thrown.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        boolean bl = result == value;
        if (!bl) {
            throw new IllegalArgumentException(Checks.lenientFormat("Out of range: %s", Long.valueOf(value)));
        } else {
            return result;
        }
    }

    public static final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

        public final int[] array;

        public final int start;

        public final int end;

        private static final long serialVersionUID = 0L;

        public IntArrayView(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object o) {
            if (o instanceof Integer) {
                int i = (Integer) o;
                int j = this.start;

                while (true) {
                    if (j >= this.end) {
                        j = -1;
                        break;
                    }

                    if (this.array[j] == i) {
                        break;
                    }

                    ++j;
                }

                if (j != -1) {
                    return true;
                }
            }

            return false;
        }

        public final boolean equals(@NullableDecl Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof IntArrayView) {
                IntArrayView other = (IntArrayView) object;
                int length = this.end - this.start;
                int otherLength = other.end - other.start;
                if (otherLength != length) {
                    return false;
                } else {
                    for (int i = 0; i < length; ++i) {
                        int j = this.array[this.start + i];
                        int k = other.array[other.start + i];
                        if (j != k) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return super.equals(object);
            }
        }

        public final Object get(int index) {
            int size = this.end - this.start;
            Checks.checkElementIndex(index, size);
            return this.array[this.start + index];
        }

        /**
         * Matches List.hashCode for Integers, since an Integer's hash is its own value, so equal
         * lists hash alike: the slice [1, 2] gives 31 * (31 + 1) + 2 = 994.
         */
        public final int hashCode() {
            int hash = 1;

            for(int i = this.start; i < this.end; ++i) {
                int elementHash = this.array[i];
                hash = 31 * hash + elementHash;
            }

            return hash;
        }

        /**
         * The scan runs over absolute array positions and then converts back to a list index: with
         * array {5, 7, 9}, start 1 and end 3, finding 9 at position 2 returns 1.
         */
        public final int indexOf(Object o) {
            if (o instanceof Integer) {
                int i = (Integer)o;
                int index = this.start;

                while(true) {
                    if (index >= this.end) {
                        index = -1;
                        break;
                    }

                    if (this.array[index] == i) {
                        break;
                    }

                    ++index;
                }

                if (index >= 0) {
                    return index - this.start;
                }
            }

            return -1;
        }

        public final boolean isEmpty() {
            return false;
        }

        /**
         * Works like indexOf but scans downward from end - 1, so the last match wins.
         */
        public final int lastIndexOf(Object o) {
            if (o instanceof Integer) {
                int i = (Integer)o;
                int j = this.end - 1;

                while(true) {
                    if (j < this.start) {
                        j = -1;
                        break;
                    }

                    if (this.array[j] == i) {
                        break;
                    }

                    --j;
                }

                if (j >= 0) {
                    return j - this.start;
                }
            }

            return -1;
        }

        /**
         * Writes through to the shared backing array and returns the previous value. A null
         * element throws NullPointerException at getClass before anything is written, and a
         * non-Integer throws ClassCastException.
         */
        public final Object set(int index, Object element) {
            Integer value = (Integer) element;
            int size = this.end - this.start;
            Checks.checkElementIndex(index, size);
            int idx = this.start + index;
            int result = this.array[idx];
            value.getClass();
            this.array[idx] = value;
            return result;
        }

        public final int size() {
            return this.end - this.start;
        }

        /**
         * The result shares the backing array and offsets its bounds by start: a view with start 2
         * given subList(1, 3) yields a view with start 3 and end 5.
         */
        public final List<Integer> subList(int fromIndex, int toIndex) {
            int size = this.end - this.start;
            Checks.checkPositionIndexes(fromIndex, toIndex, size);
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            } else {
                int[] array = this.array;
                int start = this.start;
                return new IntArrayView(array, fromIndex + start, toIndex + start);
            }
        }

        public final String toString() {
            // The capacity assumes about five characters per element.
            StringBuilder builder = new StringBuilder((this.end - this.start) * 5);
            builder.append('[').append(this.array[this.start]);

            for(int i = this.start + 1; i < this.end; ++i) {
                builder.append(", ").append(this.array[i]);
            }

            return builder.append(']').toString();
        }
    }
}
