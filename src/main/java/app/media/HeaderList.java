/*
 * Keeps one flat list that is used in two ways. As HTTP headers it stores names and values in
 * alternating slots, which toHeaders turns into a Headers object. As a registry it holds encoder
 * or model-loader entries that are searched by class. The header methods append, validate and
 * remove name/value pairs, while getHandler and findHandlers cast each element to the entry type
 * they expect, so each of them works only on a list filled with that type.
 */
package app.media;

import java.util.ArrayList;
import java.util.Iterator;

import checks.KotlinIntrinsics;

import encoder.EncoderEntry;


import http.Headers;

import load.Encoder;

import kotlin.text.StringsKt;

public final class HeaderList {
    public final ArrayList headers;

    /**
     * Only a value of 4 sets an initial capacity, 20 slots, which holds ten name/value pairs;
     * every other value uses the default.
     */
    public HeaderList(int capacity) {
        switch (capacity) {
            case 1:
                this.headers = new ArrayList();
                return;
            case 2:
                this.headers = new ArrayList();
                return;
            case 3:
                this.headers = new ArrayList();
                return;
            case 4:
                this.headers = new ArrayList(20);
                return;
            default:
                this.headers = new ArrayList();
                return;
        }
    }

    public void addHeader(String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        KotlinIntrinsics.checkNotNullParameter(str2, "value");
        com.bumptech.glide.d_2.b(str);
        com.bumptech.glide.d_2.c(str2, str);
        appendHeader(str, str2);
    }

    /**
     * Adds the name and the whitespace-trimmed value as two consecutive elements, which keeps
     * every name at an even index.
     */
    public void appendHeader(String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        KotlinIntrinsics.checkNotNullParameter(str2, "value");
        ArrayList arrayList = this.headers;
        arrayList.add(str);
        arrayList.add(StringsKt.trim(str2).toString());
    }

    public void addValidatedHeader(String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        KotlinIntrinsics.checkNotNullParameter(str2, "value");
        // Empty names are rejected. Every character must lie between '!' and '~' (0x21 to 0x7E),
        // so spaces, control characters and non-ASCII fail; a space at index 3 is reported as 0x20
        // at 3.
        if (!(str.length() > 0)) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            if ('!' <= charAt && charAt < 127) {
            } else {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(charAt), Integer.valueOf(i2), str}).toString());
            }
        }
        appendHeader(str, str2);
    }

    public Headers toHeaders() {
        return new Headers((String[]) this.headers.toArray(new String[0]));
    }

    /**
     * Returns the encoder of the first entry whose data class is cls or a supertype of it, so
     * earlier entries take priority; returns null when none matches.
     */
    public synchronized Encoder getHandler(Class cls) {
        int size = this.headers.size();
        for (int i2 = 0; i2 < size; i2++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.headers.get(i2);
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public synchronized ArrayList findHandlers(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If cls already is a cls2, only cls2 is returned. Otherwise each distinct data class of a
        // matching entry is collected in list order.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.headers.iterator();
            while (it.hasNext()) {
                ModelLoaderEntry modelLoaderEntry = (ModelLoaderEntry) it.next();
                if (modelLoaderEntry.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(modelLoaderEntry.dataClass) && !arrayList.contains(modelLoaderEntry.dataClass)) {
                    arrayList.add(modelLoaderEntry.dataClass);
                }
            }
        }
        return arrayList;
    }

    public void removeHeader(String str) {
        int i2 = 0;
        while (i2 < this.headers.size()) {
            // Names sit at even indexes and matching ignores case. On a match the name and its
            // value are both removed and the index stays in place, so the pair that moves into
            // this slot is checked too.
            if (str.equalsIgnoreCase((String) this.headers.get(i2))) {
                this.headers.remove(i2);
                this.headers.remove(i2);
                i2 -= 2;
            }
            i2 += 2;
        }
    }
}
