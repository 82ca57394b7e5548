package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type of floatValue.ItemGroup.items, for looking up its Gson adapter.
 */
final class addAndGet extends TypeToken<ArrayList<floatValue.Item>> {
}
