package o;

/**
 * Flat record of text fields, all null until set.
 */
public class TextFieldRecord {
    public String onSurfaceCreated;
    public String text;
    public String label;
    public String detail;
    public String onRenderThreadDestroy;
    public String onSurfaceChanged;
    public String onSurfaceDestroyed;
    public String onSurfaceRedrawNeeded;
    public String onTrimMemory;
    public String checkRenderThreadState;
    public String onDetachedFromWindow;
    public String onPause;
    public String getDebugFlags;
    public String init;
    public String getRenderMode;
    public String requestRender;
    public String setEGLConfigChooser;
    public String onResume;
    public String setDebugFlags;
    public String queueEvent;
    public String setEGLWindowSurfaceFactory;
    public String setRenderMode;
    public String setEGLContextFactory;
    public String setRenderer;
    public String setGLWrapper;
    public String registerEventReceiver;
    public String surfaceDestroyed;
    public String surfaceCreated;
    public String updateViewCount;
    public String surfaceChanged;
    public String populateKeyedStringCache;
    public String notifyViewUpdateWhilePlaying;
}
