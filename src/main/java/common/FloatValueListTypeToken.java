/*
 * Gson type token capturing ArrayList<ValueList.Item> so its element type survives erasure.
 */
package common;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FloatValueListTypeToken extends TypeToken<ArrayList<ValueList.Item>> {
}
