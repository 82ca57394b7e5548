/*
 * Collects small object utilities: null-aware equality, a varargs hash, and DescriptionBuilder,
 * which builds "SimpleName{k=v, ...}" strings. The singleton also serves as a
 * QueryRunner.ResultReader that turns a Cursor's next row into a Long.
 */
package app;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ObjectHelpers implements QueryRunner.ResultReader {
   public static final ObjectHelpers instance = new ObjectHelpers();

   // Reads the first column of the next row as a long, or null when no row is left.
   @Override
   public final Object get(Object value) {
      Cursor cursor = (Cursor) value;
      if (cursor.moveToNext()) {
         long first = cursor.getLong(0);
         // Autoboxed to Long, so a row whose first column holds 7 returns Long 7, and an exhausted
         // cursor returns null.
         value = first;
      } else {
         value = null;
      }

      return value;
   }

   private ObjectHelpers() {
   }

   public static boolean areEqual(Object first, Object second) {
      boolean result;
      // Returns true when both refer to the same object, including both null, or when first is
      // non-null and equals second. For example, (null, null) gives true, while (null, "a") and
      // ("a", null) give false.
      if (first != second && (first == null || !first.equals(second))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static int hash(Object... values) {
      // Hashes the varargs array by element, so order matters: hash(1, 2) and hash(2, 1) can
      // differ. Null elements are allowed.
      return Arrays.hashCode(values);
   }

   public static DescriptionBuilder describe(Object target) {
      // The byte argument only selects the public constructor and is ignored.
      return new DescriptionBuilder(target, (byte) 0);
   }

   public static final class DescriptionBuilder {
      private final Object instance;
      private final List<String> fields;

      public DescriptionBuilder(Object target, byte unused) {
         this(target);
      }

      public final DescriptionBuilder add(String name, Object value) {
         List<String> list = this.fields;
         Objects.requireNonNull(name, "null reference");
         String key = (String) name;
         String text = String.valueOf(value);
         // Capacity is sized for "key=text". A null value shows as "null" because String.valueOf
         // was applied to it first.
         text = (new StringBuilder(String.valueOf(key).length() + 1 + String.valueOf(text).length())).append(key).append("=").append(text).toString();
         list.add(text);
         return this;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder(100);
         // Uses the target's simple class name, so a target of class Foo with no added fields
         // prints "Foo{}".
         builder.append(this.instance.getClass().getSimpleName());
         builder.append('{');
         int size = this.fields.size();

         for (int i = 0; i < size; ++i) {
            builder.append(this.fields.get(i));
            // The separator goes only between entries: two entries give "a=1, b=2" with no
            // trailing comma.
            if (i < size - 1) {
               builder.append(", ");
            }
         }

         builder.append('}');
         return builder.toString();
      }

      private DescriptionBuilder(Object target) {
         Objects.requireNonNull(target, "null reference");
         this.instance = target;
         this.fields = new ArrayList<>();
      }
   }
}
