/*
 * Rebuilds an IntListParcel from a SafeParcel-encoded Parcel. Field 1 is an int and field 2 is a
 * typed list of ListItemParcel, and other field ids are skipped so extra fields don't stop
 * decoding.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class IntListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int intValue = 0;
        // Fields may come in any order, and a repeated id overwrites the earlier value. A missing
        // field leaves 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, ListItemParcel.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntListParcel(intValue, list);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a correctly typed array when the Parcelable framework reads arrays of this
        // type.
        return new IntListParcel[i];
    }
}
