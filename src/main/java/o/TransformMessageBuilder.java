package o;

public final class TransformMessageBuilder extends GeneratedMessageLiteBuilder<isRecyclable, TransformMessageBuilder>
{
  private TransformMessageBuilder()
  {
    super(isRecyclable.DEFAULT_INSTANCE);
  }

  public final TransformMessageBuilder clearValue(int value)
  {
    // Every setter runs this built check before writing to message. A builder that already
    // produced a message calls ensureBuilt and clears built first.
    if (this.isBuilt)
    {
      copyOnWrite();
      this.isBuilt = false;
    }
    isRecyclable.setDebugFlags((isRecyclable)this.instance, 0);
    return this;
  }

  public final TransformMessageBuilder setTransform(isScaleOnlyOrNoTransform transform)
  {
    if (this.isBuilt)
    {
      copyOnWrite();
      this.isBuilt = false;
    }
    ((isRecyclable)this.instance).transform_ = transform;
    return this;
  }

  TransformMessageBuilder(isInvalid invalid)
  {
    super(isRecyclable.DEFAULT_INSTANCE);
  }
}
