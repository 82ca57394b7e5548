package o;

final class AutoValueClientInfo extends LogClientInfo
{
  private final o.ClientType clientType;
  private final app.AbstractAndroidClientInfo androidClientInfo;

  /**
   * The byte argument is not stored. It only gives this package-visible constructor a signature
   * distinct from the private one.
   */
  AutoValueClientInfo(o.ClientType clientType, app.AbstractAndroidClientInfo androidClientInfo, byte marker)
  {
    this(clientType, androidClientInfo);
  }

  private AutoValueClientInfo(o.ClientType clientType, app.AbstractAndroidClientInfo androidClientInfo)
  {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public final o.ClientType clientType()
  {
    return this.clientType;
  }

  @Override
  public final app.AbstractAndroidClientInfo androidClientInfo()
  {
    return this.androidClientInfo;
  }

  @Override
  public final String toString()
  {
    String typeText = String.valueOf(this.clientType);
    String infoText = String.valueOf(this.androidClientInfo);
    // String.valueOf prints null fields as "null", e.g. "ClientInfo{clientType=null,
    // androidClientInfo=null}".
    return "ClientInfo{clientType=" + typeText + ", androidClientInfo=" + infoText + "}";
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (other == this)
      return true;
    // Comparison goes through the LogClientInfo accessors, so any implementation holding equal values
    // compares equal. A null field matches only null.
    if ((other instanceof LogClientInfo))
    {
      LogClientInfo info = (LogClientInfo)other;
      o.ClientType type = this.clientType;
      if (type == null ? info.clientType() == null : type.equals(info.clientType()))
      {
        app.AbstractAndroidClientInfo androidInfo = this.androidClientInfo;
        if (androidInfo == null ? info.androidClientInfo() == null : androidInfo.equals(info.androidClientInfo()))
          return result;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    o.ClientType type = this.clientType;
    int typeHash = type == null ? 0 : type.hashCode();
    app.AbstractAndroidClientInfo androidInfo = this.androidClientInfo;
    // 0xF4243 is 1000003, and the int multiply wraps. With both fields null the result is 1000003
    // * 1000003 = 1000006000009, which wraps to -721379959.
    return (typeHash ^ 0xF4243) * 1000003 ^ (androidInfo != null ? androidInfo.hashCode() : 0);
  }

  public static final class Builder extends o.ClientInfoBuilder
  {
    private app.AbstractAndroidClientInfo androidClientInfo;
    private o.ClientType clientType;

    @Override
    public final o.ClientInfoBuilder setClientType(o.ClientType clientType)
    {
      this.clientType = clientType;
      return this;
    }

    @Override
    public final o.ClientInfoBuilder setAndroidClientInfo(app.AbstractAndroidClientInfo androidClientInfo)
    {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    @Override
    public final LogClientInfo build()
    {
      // No validation is done, so fields never set are built as null.
      return new AutoValueClientInfo(this.clientType, this.androidClientInfo, (byte)0);
    }
  }
}
