/*
 * Picks the Gson TypeAdapter for a value, using its runtime class unless that adapter is generated
 * or reflective while the declared type has some other adapter. A null entry falls back to the
 * declared type.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import o.GeneratedAdapter;

public final class AdapterResolver {
  public static TypeAdapter resolveAdapter(Gson gson, Class declaredType, Object entry) {
    Class runtimeType = entry == null ? declaredType : entry.getClass();
    TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) runtimeType));
    // Example: declared Animal with a custom adapter and a Dog entry handled reflectively returns
    // the Animal adapter. If both adapters are generated or reflective, the runtime one wins.
    if (declaredType != runtimeType
        && (adapter instanceof GeneratedAdapter
        || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
      TypeAdapter declaredTypeAdapter = gson.getAdapter(declaredType);
      if (!(declaredTypeAdapter instanceof GeneratedAdapter
          || declaredTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        return declaredTypeAdapter;
      }
    }
    return adapter;
  }
}
