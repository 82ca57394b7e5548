package o;

import java.util.ArrayList;

/**
 * Holder of an item group and a media info, both created with the holder so that a reader that
 * skips their keys leaves them non-null.
 */
public class ItemGroupContainer {

    public ItemGroup primary = new ItemGroup();
    public MediaInfo secondary = new MediaInfo();

    public static class ItemGroup {
        public ArrayList<Item> items;
        public String label;
    }

    public static class Item {
    }

    public static class MediaInfo {
    }

}
