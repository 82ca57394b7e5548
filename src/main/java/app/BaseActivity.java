package app;

/**
 * Base of the screens of this package: the same base as o.BaseActivity; they set their own content.
 */
public class BaseActivity extends o.BaseActivity {
}
