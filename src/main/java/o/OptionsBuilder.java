package o;

/**
 * Builder over Settings, starting from Settings.instance.
 */
public final class OptionsBuilder extends AbstractBuilder<Settings, OptionsBuilder> 
{
    private OptionsBuilder()
    {
        super(Settings.instance);
    }

    public final OptionsBuilder setDiskCache(DiskCache diskcache)
    {
    
        // After a build, ensureOwnCopy runs before the next change and the flag is cleared. So it
        // runs at most once per build.
        if(built)
        {
            ensureOwnCopy();
            built = false;
        }
        Settings.applyDiskCache(target, diskcache);
        return this;
    }

    public final OptionsBuilder setMode(int bufferIndex)
    {
    
        if(built)
        {
            ensureOwnCopy();
            built = false;
        }
        Settings.applyMode(target, 0);
        return this;
    }
    
    OptionsBuilder(ModuleRegistry moduleregistry)
    {
        super(Settings.instance);
    }
}
