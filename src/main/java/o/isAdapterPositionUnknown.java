package o;

public final class isAdapterPositionUnknown extends getVerifier<isRecyclable, isAdapterPositionUnknown>
{
  private isAdapterPositionUnknown()
  {
    super(isRecyclable.DEFAULT_INSTANCE);
  }

  public final isAdapterPositionUnknown clearValue(int value)
  {
    // Every setter runs this built check before writing to message. A builder that already
    // produced a message calls ensureBuilt and clears built first.
    if (this.built)
    {
      ensureBuilt();
      this.built = false;
    }
    isRecyclable.setFlag((isRecyclable)this.message, 0);
    return this;
  }

  public final isAdapterPositionUnknown setTransform(isScaleOnlyOrNoTransform transform)
  {
    if (this.built)
    {
      ensureBuilt();
      this.built = false;
    }
    ((isRecyclable)this.message).transform_ = transform;
    return this;
  }

  isAdapterPositionUnknown(isInvalid invalid)
  {
    super(isRecyclable.DEFAULT_INSTANCE);
  }
}
