package o;

/** One row of RowListAdapter: a title and the subtitle under it. */
public class RowItem {
    public CharSequence title;
    public CharSequence subtitle;

    public RowItem(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
