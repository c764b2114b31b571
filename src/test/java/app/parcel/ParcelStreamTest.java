/*
 * Writes two strings under tags 1 and 2 into one Parcel, rewinds it, and checks that a reader can
 * seek each tag and read its string, and that seeking a missing tag returns false. It also checks
 * that a copy taken at field 1 ends at the reader's entry position.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {
    @Test
    public void fieldsWrittenUnderTagsAreFoundAgain() {
        Parcel parcel = Parcel.obtain();
        ParcelStream writer = new ParcelStream(parcel);
        writer.startField(1);
        parcel.writeString("one");
        writer.startField(2);
        parcel.writeString("two");
        writer.finishField();

        // Rewinds so the new reader starts at the first field.
        parcel.setDataPosition(0);
        ParcelStream reader = new ParcelStream(parcel);
        assertTrue(reader.seekField(1));
        // The copy reads from here up to the next field.
        ParcelStream first = (ParcelStream) reader.copy();
        assertEquals(reader.entryPosition, first.endPosition);
        assertEquals("one", first.readString());
        assertTrue(reader.seekField(2));
        assertEquals("two", reader.readString());
        // Tag 3 was never written, so the seek fails.
        assertFalse(reader.seekField(3));
        parcel.recycle();
    }
}
