package o;

/** Told when the Play-services package has changed on the device. */
public interface PlayServicesUpdateListener {
    void onPackageChanged();
}
