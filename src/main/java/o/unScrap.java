package o;

public final class unScrap extends GeneratedMessageLite<unScrap, StaggeredGridLayoutManager> {
    static final unScrap INSTANCE = new unScrap();
    setOffscreenPageLimit resultOverride;

    static {
        GeneratedMessageLite.registerDefault(unScrap.class, INSTANCE);
    }

    private unScrap() {
    }

    public static StaggeredGridLayoutManager getDebugFlags() {
        return (StaggeredGridLayoutManager) INSTANCE.checkRenderThreadState();
    }

    /* Answers the operation codes requested by the message base class. */
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return buildMessageInfo(INSTANCE, "", objects);
            case 3:
                return new unScrap();
            case 4:
                return new StaggeredGridLayoutManager(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static unScrap onPause() {
        return INSTANCE;
    }

    public final setOffscreenPageLimit onDetachedFromWindow() {
        setOffscreenPageLimit value = this.resultOverride;
        return value == null ? setOffscreenPageLimit.getRenderMode() : value;
    }

    static void setResultOverride(unScrap scrap, setOffscreenPageLimit value) {
        value.getClass();
        scrap.resultOverride = value;
    }
}
