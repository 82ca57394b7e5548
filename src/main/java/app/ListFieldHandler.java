/*
 * Declares the freeze, merge and getList operations on a list found in an object at a long offset.
 * Two shared instances are exposed: primary() returns a PrimaryListFieldHandler and secondary() a
 * SecondaryListFieldHandler.
 */
package app;

import java.util.List;

abstract class ListFieldHandler {
   private static final ListFieldHandler primaryInstance = new PrimaryListFieldHandler();
   private static final ListFieldHandler instance = new SecondaryListFieldHandler();

   static ListFieldHandler primary() {
      return primaryInstance;
   }

   static ListFieldHandler secondary() {
      return instance;
   }

   abstract void freeze(Object message, long offset);

   abstract <L> void merge(Object message, Object other, long offset);

   abstract <L> List<L> getList(Object message, long offset);
}
