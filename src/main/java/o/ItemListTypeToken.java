package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type of ItemGroupContainer.ItemGroup.items, for looking up its Gson adapter.
 */
final class ItemListTypeToken extends TypeToken<ArrayList<ItemGroupContainer.Item>> {
}
