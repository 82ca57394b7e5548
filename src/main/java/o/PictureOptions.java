package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

/** Rebuilds a PanoramaOptions from fields 2 to 15; an absent field keeps its declared default. */
public final class PictureOptions implements Parcelable.Creator<PanoramaOptions> {
    @Override
    public final PanoramaOptions createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.5F;
        float anchorV = 1.0F;
        boolean visible = false;
        boolean checkRenderThreadState = true;
        boolean init = false;
        float debugFlags = 0.0F;
        float renderMode = 0.5F;
        float detachedValue = 0.0F;
        float alpha = 1.0F;
        float rotation = 0.0F;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.readFieldId(header)) {
            case 2:
                position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                break;
            case 3:
                title = ParcelReader.readString(parcel, header);
                break;
            case 4:
                snippet = ParcelReader.readString(parcel, header);
                break;
            case 5:
                icon = ParcelReader.readIBinder(parcel, header);
                break;
            case 6:
                anchorU = ParcelReader.readFloat(parcel, header);
                break;
            case 7:
                anchorV = ParcelReader.readFloat(parcel, header);
                break;
            case 8:
                visible = ParcelReader.readBoolean(parcel, header);
                break;
            case 9:
                checkRenderThreadState = ParcelReader.readBoolean(parcel, header);
                break;
            case 10:
                init = ParcelReader.readBoolean(parcel, header);
                break;
            case 11:
                debugFlags = ParcelReader.readFloat(parcel, header);
                break;
            case 12:
                renderMode = ParcelReader.readFloat(parcel, header);
                break;
            case 13:
                detachedValue = ParcelReader.readFloat(parcel, header);
                break;
            case 14:
                alpha = ParcelReader.readFloat(parcel, header);
                break;
            case 15:
                rotation = ParcelReader.readFloat(parcel, header);
                break;
            default:
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PanoramaOptions(position, title, snippet, icon, anchorU, anchorV, visible, checkRenderThreadState, init,
                debugFlags, renderMode, detachedValue, alpha, rotation);
    }

    @Override
    public final PanoramaOptions[] newArray(int size) {
        return new PanoramaOptions[size];
    }
}
