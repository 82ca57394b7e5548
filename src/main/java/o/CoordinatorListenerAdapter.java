package o;

/**
 * Every callback of CoordinatorLayout._300 is implemented with an empty body. An instance can
 * therefore be passed wherever that type is required, and nothing happens when the callbacks fire.
 * The class keeps no state, so one instance can be shared, and calls from different threads cannot
 * interfere.
 */
public class CoordinatorListenerAdapter implements CoordinatorLayout._300 {
    /**
     * This does nothing and returns at once. Any effect a caller expects from this callback has to
     * come from another implementation.
     */
    @Override
    public void _access$300() {

    }

    @Override
    public void GLSurfaceView() {

    }

    /**
     * The argument is never read, so a null CoordinatorLayout is accepted without error. This
     * overload and the no-argument GLSurfaceView() are both empty, so which one a call binds to
     * makes no difference.
     */
    @Override
    public void GLSurfaceView(CoordinatorLayout coordinatorLayout) {

    }

    @Override
    public void _access$400() {

    }

    @Override
    public void _access$500() {

    }

    // Attribute id arrays and index constants into them
    public static final class ResourceIds {
        /**
         * The scalar fields are compile-time constants, which the Java compiler copies into every
         * class that reads them. Changing a value here reaches those callers only after they are
         * recompiled. The scalars hold positions into the arrays below, not ids, and each must be
         * below the length of the array it is used with.
         */
        public static final int ComponentActivity$2 = 19;
        public static final int ComponentActivity$3 = 17;
        public static final int GLSurfaceView = 10;
        public static final int GLSurfaceView$1 = 55;
        public static final int GLSurfaceView$BaseConfigChooser = 54;
        public static final int GLSurfaceView$ComponentSizeChooser = 56;
        public static final int GLSurfaceView$DaumMapsEGLConfigChooser = 59;
        public static final int GLSurfaceView$DefaultContextFactory = 58;
        public static final int GLSurfaceView$DefaultWindowSurfaceFactory = 60;
        public static final int GLSurfaceView$EGLConfigChooser = 57;
        public static final int GLSurfaceView$EGLContextFactory = 64;
        public static final int GLSurfaceView$EGLWindowSurfaceFactory = 65;
        public static final int GLSurfaceView$EglHelper = 63;
        public static final int GLSurfaceView$EglHelperWrapper = 62;
        public static final int GLSurfaceView$EglHelperWrapperDonut = 61;
        public static final int GLSurfaceView$EglHelperWrapperEclair = 70;
        public static final int GLSurfaceView$GLThread = 69;
        public static final int GLSurfaceView$GLThreadManager = 67;
        public static final int GLSurfaceView$GLWrapper = 68;
        public static final int GLSurfaceView$LogWriter = 66;
        public static final int GLSurfaceView$Renderer = 71;
        public static final int GLSurfaceView$SimpleEGLConfigChooser = 74;
        public static final int IconCompatParcelizer = 77;
        public static final int ImmLeaksCleaner = 4;
        public static final int Keep = 13;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 76;
        public static final int MediaBrowserCompat$ItemReceiver = 79;
        public static final int MediaBrowserCompat$MediaItem = 85;
        public static final int MediaBrowserCompat$SearchResultReceiver = 81;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 88;
        public static final int MediaDescriptionCompat = 84;
        public static final int MediaMetadataCompat = 83;
        public static final int MediaSessionCompat$QueueItem = 90;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 86;
        public static final int MediaSessionCompat$Token = 89;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 26;
        public static final int ParcelableVolumeInfo = 87;
        public static final int PlaybackStateCompat = 15;
        public static final int PlaybackStateCompat$CustomAction = 0;
        public static final int RatingCompat = 82;
        public static final int RemoteActionCompatParcelizer = 75;
        /**
         * This array holds 112 entries, so valid positions are 0 to 111. The entries run in
         * ascending order. Inserting or removing one shifts every later position, so any index
         * constant used with this array must be moved with it.
         */
        public static final int access$001[] = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968620, 2130968650, 2130968651, 2130968652, 2130968709, 2130968780, 2130968781, 2130968838, 2130968850, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969140, 2130969141, 2130969230, 2130969237, 2130969422, 2130969424 };
        /**
         * This array holds 91 entries, so valid positions are 0 to 90, and it is also in ascending
         * order. An index that fits access$001 or access$400 can run past its end. For example,
         * 109 would be out of range here.
         */
        public static final int access$200[] = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968650, 2130968651, 2130968652, 2130968709, 2130968777, 2130968780, 2130968781, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969010, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969071 };
        public static final int access$300 = 7;
        /**
         * This array shares most of its entries with access$001 but is a different list. It lacks
         * 16843189, 16843190 and 2130968838, and it adds 2130969441 at the end, for 110 entries in
         * all. Positions do not carry across the two arrays. Position 13 is 16843551 here but
         * 16843189 in access$001.
         */
        public static final int access$400[] = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968620, 2130968650, 2130968651, 2130968652, 2130968709, 2130968780, 2130968781, 2130968850, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969140, 2130969141, 2130969230, 2130969237, 2130969422, 2130969424, 2130969441 };
        public static final int access$500 = 8;
        public static final int access$600 = 9;
        public static final int access$700 = 14;
        public static final int access$800 = 0;
        public static final int access$802 = 15;
        public static final int addContentView = 5;
        public static final int attachBaseContext = 7;
        public static final int checkOnClickListener = 75;
        public static final int checkRenderThreadState = 16;
        public static final int closeOptionsMenu = 24;
        public static final int createAutoCompleteTextView = 79;
        public static final int createButton = 81;
        public static final int createCheckBox = 80;
        public static final int createCheckedTextView = 78;
        public static final int createEditText = 84;
        public static final int createImageButton = 85;
        public static final int createImageView = 86;
        public static final int createMultiAutoCompleteTextView = 83;
        public static final int createRadioButton = 82;
        public static final int createRatingBar = 91;
        public static final int createSeekBar = 87;
        public static final int createSpinner = 88;
        public static final int createTextView = 90;
        public static final int createToggleButton = 89;
        public static final int createView = 94;
        public static final int createViewByPrefix = 74;
        public static final int createViewFromTag = 73;
        public static final int dispatchKeyEvent = 23;
        public static final int drawableStateChanged = 55;
        public static final int findViewById = 8;
        public static final int getDebugFlags = 39;
        public static final int getDelegate = 21;
        public static final int getDrawerToggleDelegate = 0;
        public static final int getLastCustomNonConfigurationInstance = 1;
        /**
         * The short arrays allow only small positions. getLifecycle and setSelector hold 2 entries
         * each, setPrecomputedText and setVerticalGravity hold 5, setDropDownVerticalOffset holds
         * 6, setStackedBackground holds 9 and setTypeface holds 11. Any index constant at or above
         * an array's length must not be used with it.
         */
        public static final int getLifecycle[] = { 2130968783, 2130969238 };
        public static final int getMenuInflater = 6;
        public static final int getOnBackPressedDispatcher = 23;
        public static final int getRenderMode = 19;
        public static final int getResources = 20;
        public static final int getSavedStateRegistry = 28;
        public static final int getSupportActionBar = 3;
        public static final int getSupportBackgroundTintList = 49;
        public static final int getSupportBackgroundTintMode = 51;
        public static final int getSupportImageTintList = 57;
        public static final int getSupportImageTintMode = 59;
        public static final int getSupportParentActivityIntent = 14;
        public static final int getViewModelStore = 20;
        public static final int hasOverlappingRendering = 56;
        /**
         * init, getResources and getViewModelStore all hold 20, and onCreate and
         * onConfigurationChanged both hold 22. Equal values are a clash only if they are used with
         * the same array, where they would read the same entry.
         */
        public static final int init = 20;
        public static final int invalidateOptionsMenu = 18;
        public static final int onBackPressed = 24;
        public static final int onConfigurationChanged = 22;
        public static final int onContentChanged = 15;
        public static final int onCreate = 22;
        public static final int onCreateSupportNavigateUpTaskStack = 19;
        public static final int onDestroy = 16;
        public static final int onDetachedFromWindow = 40;
        public static final int onKeyDown = 2;
        public static final int onMenuItemSelected = 17;
        public static final int onMenuOpened = 27;
        public static final int onNightModeChanged = 25;
        public static final int onPanelClosed = 31;
        public static final int onPause = 18;
        public static final int onPostCreate = 28;
        public static final int onPostResume = 32;
        public static final int onPrepareSupportNavigateUpTaskStack = 30;
        public static final int onResume = 45;
        public static final int onRetainCustomNonConfigurationInstance = 21;
        public static final int onRetainNonConfigurationInstance = 16;
        public static final int onSaveInstanceState = 18;
        public static final int onStart = 29;
        public static final int onStop = 55;
        public static final int onSupportActionModeFinished = 56;
        public static final int onSupportActionModeStarted = 53;
        public static final int onSupportContentChanged = 54;
        public static final int onSupportNavigateUp = 34;
        public static final int onTitleChanged = 61;
        public static final int onWindowStartingSupportActionMode = 59;
        public static final int openOptionsMenu = 58;
        public static final int performMenuItemShortcut = 27;
        public static final int queueEvent = 41;
        public static final int read = 78;
        public static final int requestRender = 42;
        public static final int setActionBarHideOffset = 4;
        public static final int setActionBarVisibilityCallback = 6;
        public static final int setActivityChooserModel = 13;
        public static final int setAdapter = 58;
        public static final int setAllowCollapse = 1;
        public static final int setAllowStacking = 1;
        public static final int setAttachListener = 0;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 28;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 37;
        public static final int setAutoSizeTextTypeWithDefaults = 36;
        public static final int setBackgroundDrawable = 24;
        public static final int setBackgroundResource = 72;
        public static final int setBaselineAligned = 4;
        public static final int setBaselineAlignedChildIndex = 6;
        public static final int setButtonDrawable = 41;
        public static final int setCheckMarkDrawable = 42;
        public static final int setCheckable = 93;
        public static final int setChecked = 95;
        public static final int setCompoundDrawables = 3;
        public static final int setCompoundDrawablesRelative = 1;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 5;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 4;
        public static final int setContentHeight = 104;
        public static final int setContentView = 60;
        public static final int setCustomSelectionActionModeCallback = 22;
        public static final int setCustomView = 1;
        public static final int setDebugFlags = 43;
        public static final int setDecorPadding = 10;
        public static final int setDefaultActionButtonContentDescription = 17;
        public static final int setDividerDrawable = 8;
        public static final int setDividerPadding = 7;
        public static final int setDropDownBackgroundResource = 27;
        public static final int setDropDownHorizontalOffset = 60;
        public static final int setDropDownVerticalOffset[] = { 2130968620, 2130968850, 2130969139, 2130969141, 2130969230, 2130969422 };
        public static final int setDropDownWidth = 61;
        public static final int setEGLConfigChooser = 44;
        public static final int setEGLContextClientVersion = 73;
        public static final int setEGLContextFactory = 50;
        public static final int setEGLWindowSurfaceFactory = 47;
        public static final int setExpandActivityOverflowButtonContentDescription = 19;
        public static final int setExpandActivityOverflowButtonDrawable = 18;
        public static final int setExpandedActionViewsExclusive = 8;
        public static final int setExpandedFormat = 92;
        public static final int setFirstBaselineToTopHeight = 2;
        public static final int setForceShowIcon = 103;
        public static final int setGLWrapper = 49;
        public static final int setGravity = 3;
        public static final int setGroupDividerEnabled = 107;
        public static final int setHasDecor = 1;
        public static final int setHasNonEmbeddedTabs = 3;
        public static final int setHideOnContentScrollEnabled = 2;
        public static final int setHorizontalGravity = 0;
        public static final int setHoverListener = 2;
        public static final int setIcon = 96;
        public static final int setIconified = 4;
        public static final int setImageBitmap = 46;
        public static final int setImageDrawable = 47;
        public static final int setImageResource = 43;
        public static final int setImageURI = 45;
        public static final int setInitialActivityCount = 20;
        public static final int setItemInvoker = 98;
        public static final int setLastBaselineToBottomHeight = 0;
        public static final int setLineHeight = 1;
        public static final int setLogo = 7;
        public static final int setMeasureWithLargestChildEnabled = 1;
        public static final int setMenu[] = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968650, 2130968651, 2130968652, 2130968709, 2130968780, 2130968781, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969122, 2130969125, 2130969128, 2130969130 };
        public static final int setMenuCallbacks = 1;
        public static final int setMenuPrepared = 8;
        public static final int setOnDismissListener = 21;
        public static final int setOnFitSystemWindowsListener = 5;
        public static final int setOnMenuItemClickListener = 9;
        public static final int setOrientation = 9;
        public static final int setOverflowIcon = 10;
        public static final int setOverflowReserved = 0;
        public static final int setOverlayMode = 6;
        public static final int setPadding = 101;
        public static final int setPopupBackgroundDrawable = 62;
        public static final int setPopupBackgroundResource = 63;
        public static final int setPopupCallback = 100;
        public static final int setPopupTheme = 11;
        public static final int setPresenter = 12;
        public static final int setPreserveEGLContextOnPause = 72;
        public static final int setPrimaryBackground = 102;
        public static final int setPrompt = 0;
        /**
         * This array has 5 entries, so only positions 0 to 4 are valid. Its last value,
         * 2130969441, also ends access$400, but there it sits at position 109, not 4.
         */
        public static final int setPrecomputedText[] = { 16842972, 16843551, 2130969049, 2130969140, 2130969441 };
        public static final int setProvider = 23;
        public static final int setRenderMode = 46;
        public static final int setRenderer = 48;
        public static final int setSelector[] = { 16842960, 2130968782 };
        public static final int setShortcut = 99;
        public static final int setShowDividers = 2;
        public static final int setShowingForActionMode = 7;
        public static final int setSplitBackground = 0;
        public static final int setStackedBackground[] = { 2130968627, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968827, 2130968828 };
        public static final int setSubtitle = 2;
        public static final int setSupportActionBar = 57;
        public static final int setSupportAllCaps = 35;
        public static final int setSupportBackgroundTintList = 26;
        public static final int setSupportBackgroundTintMode = 29;
        public static final int setSupportButtonTintList = 40;
        public static final int setSupportButtonTintMode = 38;
        public static final int setSupportCompoundDrawablesTintList = 30;
        public static final int setSupportCompoundDrawablesTintMode = 34;
        public static final int setSupportImageTintList = 48;
        public static final int setSupportImageTintMode = 50;
        public static final int setSupportProgress = 66;
        public static final int setSupportProgressBarIndeterminate = 62;
        public static final int setSupportProgressBarIndeterminateVisibility = 63;
        public static final int setSupportProgressBarVisibility = 65;
        /**
         * At 109, this is the largest position in the class. Any array it is used with needs at
         * least 110 entries. access$400 has exactly 110, which makes 109 its last valid position.
         */
        public static final int setTabContainer = 109;
        public static final int setTabSelected = 3;
        public static final int setTextAppearance = 25;
        public static final int setTextClassifier = 44;
        public static final int setTextFuture = 4;
        public static final int setTextMetricsParamsCompat = 3;
        public static final int setTextSize = 39;
        public static final int setTheme = 64;
        public static final int setTitle = 97;
        public static final int setTitleOptional = 5;
        public static final int setTransitioning = 108;
        public static final int setTypeface[] = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };
        public static final int setUiOptions = 4;
        public static final int setVerticalGravity[] = { 2130968782, 2130969255, 2130969256, 2130969257, 2130969258 };
        public static final int setVisibility = 105;
        public static final int setWeightSum = 0;
        public static final int setWindowCallback = 5;
        public static final int setWindowTitle = 3;
        public static final int startSupportActionMode = 67;
        public static final int supportInvalidateOptionsMenu = 69;
        public static final int supportNavigateUpTo = 71;
        public static final int supportRequestWindowFeature = 68;
        public static final int supportShouldUpRecreateTask = 70;
        public static final int surfaceChanged = 51;
        public static final int surfaceCreated = 53;
        public static final int surfaceDestroyed = 52;
        public static final int themifyContext = 76;
        public static final int verifyNotNull = 77;
        public static final int write = 80;
    }

    /**
     * The private constructor keeps the class from being instantiated outside its own code. The
     * class declares no other members, so it currently provides nothing to call.
     */
    public static final class Utils {
        private Utils() {
        }
    }
}
