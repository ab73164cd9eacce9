package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BinderInfo from tagged fields: 1 is a string, 2 a binder, 3 and 4 booleans.
 */
public final class BinderInfoCreator implements Parcelable.Creator<BinderInfo> {
	public BinderInfoCreator() {
	}

	@Override
	public BinderInfo createFromParcel(final Parcel parcel) {
		int size = t2.b_2.o(parcel);
		String refId = null;
		IBinder stub = null;
		boolean hasUidState = false;
		boolean isEnabledWithoutUidState = false;

		// Fields may come in any order; absent ones stay null or false.
		while (parcel.dataPosition() < size) {
			int currentField = parcel.readInt();
			// Only the low 16 bits of the header are compared as the id.
			switch ((char) currentField) {
				case 1:
					refId = t2.b_2.d(parcel, currentField);
					break;
				case 2:
					stub = t2.b_2.j(parcel, currentField);
					break;
				case 3:
					hasUidState = t2.b_2.i(parcel, currentField);
					break;
				case 4:
					isEnabledWithoutUidState = t2.b_2.i(parcel, currentField);
					break;
				default:
					// Unrecognised ids are skipped rather than failing the read.
					t2.b_2.n(parcel, currentField);
			}
		}
		// Called after the loop with the end position from o().
		t2.b_2.h(parcel, size);
		return new BinderInfo(refId, stub, hasUidState, isEnabledWithoutUidState);
	}

	@Override
	public BinderInfo[] newArray(final int size) {
		return new BinderInfo[size];
	}
}
