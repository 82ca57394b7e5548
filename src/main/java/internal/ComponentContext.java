/*
 * Holds the collaborators a component works with as public mutable fields. The injectable
 * constructor fills them all, and the no-argument constructor leaves them null. The static setUp
 * entry point checks its arguments and passes the context and library name to a new LibraryLoader.
 * The nested interfaces declare contracts for file storage, native library extraction and menu
 * presentation.
 */
package internal;

import android.content.Context;
import android.view.Menu;
import android.view.Window;

import java.io.File;
import java.util.concurrent.Executor;

public final class ComponentContext {

    /**
     * Throws IllegalArgumentException if the context is null or the library name is null or empty,
     * and only then calls initialize, which receives null as its third argument.
     */
    public static void setUp(Context context, String library) {
        LibraryLoader loader = new LibraryLoader();
        if (context == null)
            throw new IllegalArgumentException("Given context is null");
        if ((library == null) || (library.length() == 0))
            throw new IllegalArgumentException("Given library is either null or empty");
        loader.initialize(context, library, null);
    }

    @Injectable
    public ComponentContext(Context context, EventListener listener, TransitionSource transition,
            RenderStateStore renderState, Executor executor, OverlapPolicy allowOverlap, ViewStateStore state) {
        this.context = context;
        this.listener = listener;
        this.transition = transition;
        this.renderState = renderState;
        this.executor = executor;
        this.allowOverlap = allowOverlap;
        this.state = state;
    }

    public ComponentContext() {}


    public interface FileStore {
        String[] list();

        String resolve(String name);

        void save(String name);

        void delete(String name);
    }

    public interface LibraryExtractor {
        /**
         * Receives the candidate names, the chosen name, the destination file and the loader that
         * requested the extraction.
         */
        void extract(Context context, String[] names, String name, File destination, LibraryLoader loader);
    }

    public interface MenuPresenter {
        void initialize();

        void setMenuPrepared();

        void setMenu(Menu menu, MenuSupport.ItemCallback callback);

        void setMode(int mode);

        boolean isEnabled();

        void setWindowTitle(CharSequence title);



        void setWindowCallback(Window.Callback callback);

        boolean isMenuVisible();

        boolean isShowing();

        boolean isOpen();

        boolean canOpen();
    }


    public Context context;
    public EventListener listener;
    public TransitionSource transition;
    public RenderStateStore renderState;
    public Executor executor;
    public OverlapPolicy allowOverlap;
    public ViewStateStore state;
}
