package o;

/**
 * Builder over Options, starting from Options.DEFAULT.
 */
public final class OptionsBuilder extends app.LiteBuilder<Options, OptionsBuilder> 
{
    private OptionsBuilder()
    {
        super(Options.DEFAULT);
    }

    public final OptionsBuilder setDiskCache(FlagSet diskcache)
    {
    
        // After a build, copyOnWrite runs before the next change and the flag is cleared. So it
        // runs at most once per build.
        if(isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        Options.setDefaultFlags(instance, diskcache);
        return this;
    }

    public final OptionsBuilder setMode(int bufferIndex)
    {
    
        if(isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        instance.flags = bufferIndex;
        return this;
    }
    
    OptionsBuilder(Object moduleregistry)
    {
        super(Options.DEFAULT);
    }
}
