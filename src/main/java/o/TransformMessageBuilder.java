package o;

public final class TransformMessageBuilder extends GeneratedMessageLiteBuilder<TransformMessage, TransformMessageBuilder>
{
  private TransformMessageBuilder()
  {
    super(TransformMessage.DEFAULT_INSTANCE);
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
    TransformMessage.setDebugFlags((TransformMessage)this.instance, 0);
    return this;
  }

  public final TransformMessageBuilder setTransform(MessageBytes transform)
  {
    if (this.isBuilt)
    {
      copyOnWrite();
      this.isBuilt = false;
    }
    ((TransformMessage)this.instance).transform_ = transform;
    return this;
  }

  TransformMessageBuilder(TransformBuilderMarker invalid)
  {
    super(TransformMessage.DEFAULT_INSTANCE);
  }
}
