/*
 * Wraps a Comparator as an Ordering and passes compare, equals, hashCode and toString through to
 * it, so two instances over equal comparators are equal and hash alike.
 */
package o;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

final class AndroidResourceSignature<T> extends Ordering<T> implements Serializable {
   private Comparator<T> comparator;

   AndroidResourceSignature(Comparator<T> comparator) {
      // A null comparator is rejected here, so none of the delegating calls can meet a null field.
      Objects.requireNonNull(comparator);
      this.comparator = comparator;
   }

   @Override
   public final int compare(T first, T second) {
      return this.comparator.compare(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof AndroidResourceSignature) {
         AndroidResourceSignature<?> signature = (AndroidResourceSignature<?>)other;
         return this.comparator.equals(signature.comparator);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
