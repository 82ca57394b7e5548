/*
 * Plain holder of public String fields. The field names mirror GLSurfaceView, its nested types and
 * its methods, such as onPause, requestRender and setRenderer. The class declares no constructor
 * or methods, so every field starts as null until other code assigns it. Because the class is not
 * final, subclasses can add fields.
 */
package o;

public class ViewNames {
    public String GLSurfaceView;
    public String GLSurfaceView$1;
    public String GLSurfaceView$BaseConfigChooser;
    public String GLSurfaceView$DefaultContextFactory;
    public String GLSurfaceView$DefaultWindowSurfaceFactory;
    public String access$200;
    public String access$300;
    public String access$400;
    public String access$500;
    public String access$600;
    public String access$700;
    public String access$800;
    /**
     * access$802 is a separate field from access$800, not another name for it.
     */
    public String access$802;
    public String checkRenderThreadState;
    public String getDebugFlags;
    public String getRenderMode;
    public String init;
    public String onDetachedFromWindow;
    public String onPause;
    public String onResume;
    public String queueEvent;
    public String requestRender;
    public String setDebugFlags;
    public String setEGLConfigChooser;
    public String setEGLContextFactory;
    public String setEGLWindowSurfaceFactory;
    public String setGLWrapper;
    public String setRenderMode;
    public String setRenderer;
    public String surfaceChanged;
    public String surfaceCreated;
    public String surfaceDestroyed;
}
