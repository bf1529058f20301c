/*
 * Holds a SparseValueArray of entries and a shared static Placeholder, and b empties the entries:
 * slots up to size are set to null and size is reset to zero. When any entry is present, b throws
 * ClassCastException before clearing anything.
 */
package app.viewmodel;

import androidx.lifecycle.m0_2;

import collection.SparseValueArray;

import support.Placeholder;

public class ItemStoreViewModel extends m0_2 {

    public static final Placeholder placeholder = new Placeholder();
    public final SparseValueArray entries = new SparseValueArray();

    @Override
    public final void b() {
        SparseValueArray simpleArrayMap = this.entries;
        int i = simpleArrayMap.size;
        if (i > 0) {
            simpleArrayMap.array[0].getClass();
            throw new ClassCastException();
        }
        Object[] objArr = simpleArrayMap.array;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        simpleArrayMap.size = 0;
    }
}
