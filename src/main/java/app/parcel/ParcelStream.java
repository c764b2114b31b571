/*
 * Reads and writes tagged field blocks in a Parcel, where each block is an int size, an int tag
 * and then the payload. When writing, startField writes a zero placeholder and the tag and records
 * the placeholder's position in offsetMap. finishField then writes the block's real size into that
 * placeholder. When reading, seekField walks forward block by block between entryPosition and
 * endPosition until it reaches the requested tag. copy creates a nested stream over the current
 * block that shares the three method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelStream extends ParcelBase {
    public final Parcel parcel;
    /**
     * Maps each tag to the data position of its size placeholder; startField stores it and
     * finishField reads it back.
     */
    public final SparseIntArray offsetMap = new SparseIntArray();
    public final String indent;

    /**
     * Start and end of the range this stream reads.
     */
    public final int startPosition, endPosition;

    public int entryPosition = 0;
    public int entryKey = -1;
    // Tag of the field being written, -1 if none
    public int pendingKey = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override
    public boolean seekField(int tag) {
        while (entryPosition < endPosition) {
            if (entryKey == tag) {
                break;
            }
            // Stop once a larger tag has been reached
            if (String.valueOf(entryKey).compareTo(String.valueOf(tag)) > 0) {
                return false;
            }

            parcel.setDataPosition(entryPosition);
            final int blockSize = parcel.readInt();
            entryKey = parcel.readInt();
            // blockSize is measured from the start of the block, so adding it lands on the next
            // block's size int.
            entryPosition += blockSize;
        }
        return entryKey == tag;
    }

    @Override
    public void startField(int tag) {
        // Closes the previous field first, so a field's size is fixed before the next header is
        // written.
        finishField();

        pendingKey = tag;
        offsetMap.put(tag, parcel.dataPosition());
        parcel.writeInt(0); // Place holder

        parcel.writeInt(tag);
    }

    @Override
    public void finishField() {
        final int tag = pendingKey;
        if (tag < 0) {

            return;
        }

        final int offset = offsetMap.get(tag);
        final int position = parcel.dataPosition();

        // Write the field size into its placeholder
        parcel.setDataPosition(offset);
        // Example: placeholder at 100 and current position 120 gives a size of 20, which includes
        // the 8 header bytes.
        parcel.writeInt(position - offset);

        // Go back to the write position
        parcel.setDataPosition(position);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public ParcelBase copy() {
        // If no block has been read yet, entryPosition still equals startPosition, so the child
        // stream reads up to this stream's end; otherwise it stops at the end of the current
        // block.
        return new ParcelStream(parcel, parcel.dataPosition(),
                entryPosition == startPosition ? endPosition : entryPosition,
                indent + "  ", readerCache, writerCache, creatorCache);
    }

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String indent,
                         ArrayMap<String, Method> reader, ArrayMap<String, Method> writer,
                         ArrayMap<String, Class> creator) {
        super(reader, writer, creator);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.entryPosition = this.startPosition;
        this.indent = indent;
    }
}
