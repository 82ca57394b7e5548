package app;

import android.util.Base64;

/**
 * Abstract description of a transport destination: backend name, priority and optional extras
 * bytes, created through the abstract Builder.
 */
public abstract class TransportContext
{
    @Override
    public final String toString() {
        // Extras are Base64-encoded with flag 2, NO_WRAP, so the text has no line breaks; null
        // extras print as an empty string.
        return String.format("TransportContext(%s, %s, %s)", this.getBackendName(), this.getPriority(), (this.getExtras() == null) ? "" : Base64.encodeToString(this.getExtras(), 2));
    }
    
    public abstract byte[] getExtras();
    
    public abstract TransportPriority getPriority();
    
    public abstract String getBackendName();
    
    public abstract static class Builder
    {
        public abstract Builder setExtras(final byte[] extras);
        
        public abstract Builder setBackendName(final String backendName);
        
        public abstract Builder setPriority(final TransportPriority priority);
        
        public abstract TransportContext build();
    }
}
