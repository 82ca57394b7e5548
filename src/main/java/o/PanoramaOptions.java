package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

/**
 * Mutable option bag. Every field is written as a tagged entry in a length-prefixed block.
 */
public final class PanoramaOptions extends ParcelableBase {
    public LatLng position;
    public String title;
    public String snippet;
    public Wrappers.BitmapDescriptor icon;
    /**
     * Defaults anchor at horizontal centre, bottom edge.
     */
    private float anchorU = 0.5F;
    private float anchorV = 1.0F;
    /**
     * visible defaults to false, because it has no initializer.
     */
    private boolean visible;
    private boolean checkRenderThreadState = true;
    private float rotation;
    private boolean init = false;
    private float debugFlags = 0.0F;
    private float renderMode = 0.5F;
    private float detachedValue = 0.0F;
    private float alpha = 1.0F;
    public static final Parcelable.Creator<PanoramaOptions> CREATOR = new PictureOptions();

    /**
     * Leaves every field at its declared default.
     */
    public PanoramaOptions() {
    }

    /**
     * The parameters run in the same order as tags 6 to 15 in writeToParcel.
     */
    PanoramaOptions(LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean visible, boolean checkRenderThreadState, boolean init, float debugFlags, float renderMode, float detachedValue, float alpha, float rotation) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // A null binder leaves the icon null, and it is written as a null binder.
        if(iconBinder == null) {
            this.icon = null;
        } else {
            this.icon = new Wrappers.BitmapDescriptor(ObjectWrapper.Stub.asInterface(iconBinder));
        }

        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.visible = visible;
        this.checkRenderThreadState = checkRenderThreadState;
        this.init = init;
        this.debugFlags = debugFlags;
        this.renderMode = renderMode;
        this.detachedValue = detachedValue;
        this.alpha = alpha;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header with a length placeholder that is filled in after all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start - 4 addresses the length placeholder.
        int start = parcel.dataPosition();

        /*Uploading data to stream  - object*/
        SafeParcelWriterCompat.writeParcelable(parcel, 2, this.position, flags, false);
        /*Uploading data to stream  - string*/
        SafeParcelWriterCompat.writeString(parcel, 3, this.title, false);
        /*Uploading data to stream  - string*/
        SafeParcelWriterCompat.writeString(parcel, 4, this.snippet, false);
        /*Uploading data to stream  - object*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 5, icon == null?null:this.icon.wrapper.asBinder(), false);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 6, 4);
        // Floats and booleans are always written with size 4, whatever their value.
        parcel.writeFloat(anchorU);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 7, 4);
        parcel.writeFloat(anchorV);
        /*Uploading data to stream  - boolean*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 8, 4);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(visible ? 1 : 0);
        /*Uploading data to stream  - boolean*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 9, 4);
        parcel.writeInt(checkRenderThreadState ? 1 : 0);
        /*Uploading data to stream  - boolean*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 10, 4);
        parcel.writeInt(init ? 1 : 0);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 11, 4);
        parcel.writeFloat(debugFlags);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 12, 4);
        parcel.writeFloat(renderMode);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 13, 4);
        parcel.writeFloat(detachedValue);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 14, 4);
        parcel.writeFloat(alpha);
        /*Uploading data to stream  - float*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 15, 4);
        parcel.writeFloat(rotation);

        int end = parcel.dataPosition();
        // Backpatch the block length. For example, 120 bytes of fields store 120 here.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Return to the end so the next write follows this block.
        parcel.setDataPosition(end);
    }
}
