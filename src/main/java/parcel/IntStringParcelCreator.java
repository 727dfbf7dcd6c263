/*
 * Rebuilds an IntStringParcel from a SafeParcel-encoded Parcel. Field 1 is an int and field 2 a
 * String, and any other field id is skipped so extra fields don't stop decoding.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        String str = null;
        // Reads headers until the end offset. Order doesn't matter, a repeated id overwrites, and
        // missing fields stay 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntStringParcel(intValue, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntStringParcel[i];
    }
}
