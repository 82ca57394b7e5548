package o;

/**
 * Holder of an item group and a media info, both created with the holder so that a reader that
 * skips their keys leaves them non-null.
 */
public class MediaInfoContainer {

    public ItemGroup primary = new ItemGroup();
    public MediaInfo secondary = new MediaInfo();

    public static class ItemGroup {
    }

    public static class MediaInfo {
        public String title;
        public String subtitle;
        public String artist;
        public String album;
    }

}
