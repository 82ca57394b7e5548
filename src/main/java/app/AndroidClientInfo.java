/*
 * Holds twelve device and build details as an immutable value object, filled in through the nested
 * Builder, since the constructor is private. Each setter stores one field and returns the builder
 * for chaining. build() copies the builder's current fields into a new instance, so one builder
 * can produce several snapshots. Accessors return the stored fields unchanged, and equals and
 * hashCode treat every field, null included, as part of the value.
 */
package app;

final class AndroidClientInfo extends AbstractAndroidClientInfo {
  /**
   * Kept as a boxed Integer, so it can be null like the string fields; nothing here validates any
   * field or rejects null.
   */
  private final Integer sdkVersion;

  private final String model;

  private final String hardware;

  private final String device;

  private final String product;

  private final String osBuild;

  private final String manufacturer;

  private final String fingerprint;

  private final String locale;

  private final String country;

  private final String countrySuffix;

  private final String applicationBuild;

  /**
   * Private, so instances come only from code inside this class, in practice Builder.build(); the
   * arguments are stored as given, in the same order as the fields.
   */
  private AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String countrySuffix,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.countrySuffix = countrySuffix;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public Integer sdkVersion() {
    return sdkVersion;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public String osBuild() {
    return osBuild;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String fingerprint() {
    return fingerprint;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String countrySuffix() {
    return countrySuffix;
  }

  @Override
  public String applicationBuild() {
    return applicationBuild;
  }

  @Override
  public String toString() {
    // Lists the field values in declaration order; a null field prints as the word null, since
    // string concatenation turns null into that text.
    return "AndroidClientInfo{"
        + "sdkVersion="
        + sdkVersion
        + ", "
        + "model="
        + model
        + ", "
        + "hardware="
        + hardware
        + ", "
        + "device="
        + device
        + ", "
        + "product="
        + product
        + ", "
        + "osBuild="
        + osBuild
        + ", "
        + "manufacturer="
        + manufacturer
        + ", "
        + "fingerprint="
        + fingerprint
        + ", "
        + "locale="
        + locale
        + ", "
        + "country="
        + country
        + ""
        + countrySuffix
        + ", "
        + "applicationBuild="
        + applicationBuild
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first, which skips the field-by-field comparison when an object is compared
    // with itself.
    if (o == this) {
      return true;
    }
    // Accepts any AbstractAndroidClientInfo, not only this class, and reads the other side through
    // its accessors, so another implementation holding equal values compares equal.
    if (o instanceof AbstractAndroidClientInfo) {
      AbstractAndroidClientInfo that = (AbstractAndroidClientInfo) o;
      // Each field is compared null-safely: two nulls match, a null against a non-null fails, and
      // otherwise equals() decides; the && chain stops at the first mismatch.
      return (this.sdkVersion == null ? that.sdkVersion() == null : this.sdkVersion.equals(that.sdkVersion()))
           && (this.model == null ? that.model() == null : this.model.equals(that.model()))
           && (this.hardware == null ? that.hardware() == null : this.hardware.equals(that.hardware()))
           && (this.device == null ? that.device() == null : this.device.equals(that.device()))
           && (this.product == null ? that.product() == null : this.product.equals(that.product()))
           && (this.osBuild == null ? that.osBuild() == null : this.osBuild.equals(that.osBuild()))
           && (this.manufacturer == null ? that.manufacturer() == null : this.manufacturer.equals(that.manufacturer()))
           && (this.fingerprint == null ? that.fingerprint() == null : this.fingerprint.equals(that.fingerprint()))
           && (this.locale == null ? that.locale() == null : this.locale.equals(that.locale()))
           && (this.country == null ? that.country() == null : this.country.equals(that.country()))
           && (this.countrySuffix == null ? that.countrySuffix() == null : this.countrySuffix.equals(that.countrySuffix()))
           && (this.applicationBuild == null ? that.applicationBuild() == null : this.applicationBuild.equals(that.applicationBuild()));
    }
    // Null and objects of unrelated types end up here.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals, multiplying by 1000003 and then XOR-ing in
    // each field's hash, with null counted as 0, so equal objects get equal hashes. Example: with
    // sdkVersion 30, the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 30 = 1000029;
    // later multiplications overflow int and wrap silently, which only scrambles the bits further.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (countrySuffix == null) ? 0 : countrySuffix.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h;
  }

  public static final class Builder extends AbstractAndroidClientInfo.Builder {
    /**
     * Builder fields start null and stay null unless set; build() does not require any of them.
     */
    private Integer sdkVersion;
    private String model;
    private String hardware;
    private String device;
    private String product;
    private String osBuild;
    private String manufacturer;
    private String fingerprint;
    private String locale;
    private String country;
    private String countrySuffix;
    private String applicationBuild;
    @Override
    public AbstractAndroidClientInfo.Builder sdkVersion(Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder model(String model) {
      this.model = model;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder hardware(String hardware) {
      this.hardware = hardware;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder device(String device) {
      this.device = device;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder product(String product) {
      this.product = product;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder osBuild(String osBuild) {
      this.osBuild = osBuild;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder locale(String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder countrySuffix(String countrySuffix) {
      this.countrySuffix = countrySuffix;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo.Builder applicationBuild(String applicationBuild) {
      this.applicationBuild = applicationBuild;
      return this;
    }
    @Override
    public AbstractAndroidClientInfo build() {
      // Passes the current values; the builder keeps them, so later setter calls affect only
      // instances built afterwards.
      return new AndroidClientInfo(
        this.sdkVersion,
        this.model,
        this.hardware,
        this.device,
        this.product,
        this.osBuild,
        this.manufacturer,
        this.fingerprint,
        this.locale,
        this.country,
        this.countrySuffix,
        this.applicationBuild);
    }
  }

}
