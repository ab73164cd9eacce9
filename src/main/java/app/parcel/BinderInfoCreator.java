/*
 * Parcelable creator that rebuilds a BinderInfo from a safe-parcel field block. It reads the
 * block's end and loops over tagged fields with ids 1 to 4, skipping unknown ids. After the loop
 * it checks the end position and passes the four values to the constructor.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderInfoCreator implements Parcelable.Creator<BinderInfo> {
	public BinderInfoCreator() {
	}

	@Override
	public BinderInfo createFromParcel(final Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields absent from the parcel keep these defaults: a null reference and binder, and
		// false for both flags.
		String refId = null;
		IBinder stub = null;
		boolean hasUidState = false;
		boolean isEnabledWithoutUidState = false;

		while (parcel.dataPosition() < end) {
			int currentField = parcel.readInt();
			// The cast to char keeps the header's low 16 bits, which hold the field id, and the
			// full header is passed on so each reader can find the field size.
			switch ((char) currentField) {
				case 1:
					refId = SafeParcelReader.createString(parcel, currentField);
					break;
				case 2:
					stub = SafeParcelReader.readIBinder(parcel, currentField);
					break;
				case 3:
					hasUidState = SafeParcelReader.readBoolean(parcel, currentField);
					break;
				case 4:
					isEnabledWithoutUidState = SafeParcelReader.readBoolean(parcel, currentField);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, currentField);
			}
		}
		// Called after the loop with the end position from validateObjectHeader().
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new BinderInfo(refId, stub, hasUidState, isEnabledWithoutUidState);
	}

	@Override
	public BinderInfo[] newArray(final int size) {
		return new BinderInfo[size];
	}
}
