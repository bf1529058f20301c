// Stand-in for AndroidX SparseArrayCompat's storage (its fields are not public there); plain body, no job reaches it.
package collection;

public final class SparseValueArray {

    public int size;
    public Object[] array = new Object[10];
}
