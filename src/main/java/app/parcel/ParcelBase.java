package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * A stream of tagged fields in a Parcel. The three caches are shared by a stream and its copies.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> readerCache;
    public final ArrayMap<String, Method> writerCache;
    public final ArrayMap<String, Class> creatorCache;

    public ParcelBase(ArrayMap<String, Method> readerCache, ArrayMap<String, Method> writerCache,
                      ArrayMap<String, Class> creatorCache) {
        this.readerCache = readerCache;
        this.writerCache = writerCache;
        this.creatorCache = creatorCache;
    }

    /** Moves to the field with this tag; false when it is not there. */
    public abstract boolean seekField(int tag);

    public abstract void startField(int tag);

    public abstract void finishField();

    public abstract String readString();

    public abstract ParcelBase copy();
}
