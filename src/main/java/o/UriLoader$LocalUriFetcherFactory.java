package o;

/** The values read through BaseGlideUrlLoader's static getters. */
public interface UriLoader$LocalUriFetcherFactory {
    boolean getFlag();

    double getDoubleValue();

    long getFirstLong();

    long getSecondLong();

    String getStringValue();
}
