/*
 * Fixed version value 1.4.31 with one shared CURRENT instance. Every field is a constant, so all
 * Version objects are interchangeable, and compareTo, equals and hashCode treat them that way. A
 * nested ResultHolder carries a location availability together with an array of names.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

public final class Version implements Comparable {
   public static final Version CURRENT = new Version();
   private final int major = 1;
   private final int minor = 4;
   private final int patch = 31;
   private final int fingerprint = 66591;

   @Override
   public final int compareTo(Object other) {
      Version version = (Version)other;
      NullChecks.checkParameterNotNull(version, "other");
      // Every instance holds the same numbers, so after the null check any two compare as equal.
      return 0;
   }

   @Override
   public final String toString() {
      return "" + 1 + '.' + 4 + '.' + 31;
   }

   @Override
   public final boolean equals(Object other) {
      Version self = this;
      if(self == other) {
         return true;
      } else {
         if(!(other instanceof Version)) {
            other = null;
         }

         Version version = (Version)other;
         // A non-Version was turned into null above, so this is true for any Version and false for
         // anything else.
         return version != null;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the same constant for every instance, which keeps it consistent with equals
      // treating all Versions as equal.
      return this.fingerprint;
   }

   public static class ResultHolder {
      public LocationAvailability availability;
      public KeepName[] names;

      private ResultHolder() {
      }

      public ResultHolder(LocationAvailability availability, KeepName[] names) {
         this.availability = availability;
         this.names = names;
      }
   }
}
