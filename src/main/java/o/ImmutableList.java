package o;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Immutable random-access list. Every mutator throws, and an empty result is always the shared
 * RegularImmutableList.EMPTY.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
   /**
    * One iterator is shared by all empty lists. This works because position 0 is the only position
    * that passes the check for size 0.
    */
   private static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = new IndexedIterator<>(RegularImmutableList.EMPTY, 0);

   public static <E> Builder<E> builder() {
      return new Builder();
   }

   /**
    * Other collections are copied through toArray() and null-checked. Lists of this family are
    * reused as they are, unless they are partial views.
    */
   public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
      Objects.requireNonNull(elements);
      ImmutableList result;
      if(elements instanceof Collection) {
         Collection collection = (Collection)elements;
         if(!(collection instanceof ImmutableCollection)) {
            result = construct(collection.toArray());
         } else {
            result = ((ImmutableCollection)collection).asImmutableList();
            // A partial view is rebuilt from its elements, so the result holds its own array
            // instead of referring to the view's parent.
            if(result.isPartialView()) {
               Object[] array = result.toArray();
               int length = array.length;
               if(length == 0) {
                  result = RegularImmutableList.EMPTY;
               } else {
                  result = new RegularImmutableList(array, length);
               }
            }
         }
      } else {
         Iterator iterator = elements.iterator();
         if(!iterator.hasNext()) {
            result = RegularImmutableList.EMPTY;
         } else {
            Object first = iterator.next();
            // A single element goes through construct(), which rejects it if it is null.
            if(!iterator.hasNext()) {
               result = construct(first);
            } else {
               ImmutableCollection.ArrayBuilder builder = (new Builder()).add(first).addAll(iterator);
               // As in build(), the builder is flagged to copy because its contents array now
               // backs the returned list.
               builder.forceCopy = true;
               Object[] contents = builder.contents;
               int size = builder.size;
               if(size == 0) {
                  result = RegularImmutableList.EMPTY;
               } else {
                  result = new RegularImmutableList(contents, size);
               }
            }
         }
      }

      return result;
   }

   /**
    * Wraps the given array without copying it, after rejecting any null element and reporting its
    * index. Callers pass arrays that nothing else writes to.
    */
   private static <E> ImmutableList<E> construct(Object... elements) {
      int length = elements.length;

      for(int index = 0; index < length; ++index) {
         Object element = elements[index];
         SafeParcelWriterCompat.checkElementNotNull(element, index);
      }

      ImmutableList result;
      if(elements.length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new RegularImmutableList(elements, elements.length);
      }

      return result;
   }

   public static <E> ImmutableList<E> emptyList() {
      return (ImmutableList<E>)RegularImmutableList.EMPTY;
   }

   public static <E> ImmutableList<E> of(E element) {
      return construct(element);
   }

   /**
    * The caller's array is cloned, so later writes to it cannot change the list.
    */
   public static <E> ImmutableList<E> ofArray(E[] elements) {
      Object result;
      if(elements.length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = construct((Object[])elements.clone());
      }

      return (ImmutableList)result;
   }

   public static <E> ImmutableList<E> sorted(Comparator<? super E> comparator, Iterable<? extends E> elements) {
      Objects.requireNonNull(comparator);
      // Nulls are rejected before sorting, so the comparator never sees null.
      Object[] array = (Object[])SafeParcelWriterCompat.asCollection(elements).toArray();
      int length = array.length;

      for(int index = 0; index < length; ++index) {
         Object element = array[index];
         SafeParcelWriterCompat.checkElementNotNull(element, index);
      }

      Arrays.sort(array, (Comparator)comparator);
      int count = array.length;
      ImmutableList result;
      if(count == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new RegularImmutableList(array, count);
      }

      return result;
   }

   /**
    * No copy and no null check here, so the caller must hand over an array it no longer writes to.
    */
   static <E> ImmutableList<E> fromArray(Object[] elements) {
      int length = elements.length;
      ImmutableList result;
      if(length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new RegularImmutableList(elements, length);
      }

      return result;
   }

   /**
    * Only the first length slots form the list. For example, builder contents of capacity 4
    * holding 3 elements give a list of size 3.
    */
   static <E> ImmutableList<E> fromArrayPrefix(Object[] elements, int length) {
      Object result;
      if(length == 0) {
         result = RegularImmutableList.EMPTY;
      } else {
         result = new RegularImmutableList(elements, length);
      }

      return (ImmutableList)result;
   }

   ImmutableList() {
   }

   /**
    * index may range from 0 to size inclusive. Any other value throws before an iterator is made.
    */
   public final UnmodifiableListIterator<E> indexedIterator(int index) {
      SafeParcelWriterCompat.IndexChecks.checkPositionIndex(index, this.size());
      Object iterator;
      if(this.isEmpty()) {
         iterator = EMPTY_ITERATOR;
      } else {
         iterator = new IndexedIterator(this, index);
      }

      return (UnmodifiableListIterator)iterator;
   }

   public final UnmodifiableListIterator<E> indexedIteratorFromStart() {
      SafeParcelWriterCompat.IndexChecks.checkPositionIndex(0, this.size());
      Object iterator;
      if(this.isEmpty()) {
         iterator = EMPTY_ITERATOR;
      } else {
         iterator = new IndexedIterator(this, 0);
      }

      return (UnmodifiableListIterator)iterator;
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ImmutableList<E> asImmutableList() {
      return this;
   }

   @Override
   public final UnmodifiableIterator<E> unmodifiableIterator() {
      SafeParcelWriterCompat.IndexChecks.checkPositionIndex(0, this.size());
      Object iterator;
      if(this.isEmpty()) {
         iterator = EMPTY_ITERATOR;
      } else {
         iterator = new IndexedIterator(this, 0);
      }

      return (UnmodifiableIterator)iterator;
   }

   @Override
   public boolean contains(Object target) {
      boolean found;
      if(this.indexOf(target) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   @Deprecated
   public final void add(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   int copyIntoArray(Object[] destination, int offset) {
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         destination[offset + index] = this.get(index);
      }

      return offset + size;
   }

   /**
    * A full range returns this and an empty range returns EMPTY. Anything else becomes a view
    * sharing this list's storage. For example, size 5 with the range (1, 4) gives a SubList with
    * offset 1 and length 3.
    */
   public ImmutableList<E> subListOf(int fromIndex, int toIndex) {
      int size = this.size();
      if(fromIndex >= 0 && toIndex >= fromIndex && toIndex <= size) {
         int length = toIndex - fromIndex;
         Object result;
         if(length == this.size()) {
            result = this;
         } else if(length == 0) {
            result = RegularImmutableList.EMPTY;
         } else {
            result = new ImmutableList.SubList(fromIndex, length);
         }

         return (ImmutableList)result;
      } else {
         throw new IndexOutOfBoundsException(SafeParcelWriterCompat.IndexChecks.badPositionIndexesMessage(fromIndex, toIndex, size));
      }
   }

   public ImmutableList<E> reverse() {
      Object result;
      // A list of 0 or 1 elements is its own reverse.
      if(this.size() <= 1) {
         result = this;
      } else {
         result = new ReverseImmutableList(this);
      }

      return (ImmutableList)result;
   }

   @Override
   @Deprecated
   public final E remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final E set(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   Object writeReplace() {
      return new SerializedForm(this.toArray());
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(!(other instanceof List)) {
         return false;
      }
      List otherList = (List)other;
      int size = this.size();
      if(size != otherList.size()) {
         return false;
      }
      // With RandomAccess the elements are compared by index. Otherwise both iterators advance
      // together.
      if(otherList instanceof RandomAccess) {
         for(int index = 0; index < size; ++index) {
            Object mine = this.get(index);
            Object theirs = otherList.get(index);
            if(mine != theirs && (mine == null || !mine.equals(theirs))) {
               return false;
            }
         }
         return true;
      }
      Iterator ownIterator = this.iterator();
      Iterator otherIterator = otherList.iterator();
      while(ownIterator.hasNext()) {
         if(!otherIterator.hasNext()) {
            return false;
         }

         Object mine = ownIterator.next();
         Object theirs = otherIterator.next();
         if(mine != theirs && (mine == null || !mine.equals(theirs))) {
            return false;
         }
      }

      // Returns false if the other list still has elements left.
      return !otherIterator.hasNext();
   }

   @Override
   public int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         hash = ~~(hash * 31 + this.get(index).hashCode());
      }

      return hash;
   }

   @Override
   public int indexOf(Object target) {
      // A null target returns -1 without scanning.
      if(target != null) {
         int size = this.size();
         int index;
         if(target == null) {
            for(index = 0; index < size; ++index) {
               if(this.get(index) == null) {
                  return index;
               }
            }
         } else {
            for(index = 0; index < size; ++index) {
               if(target.equals(this.get(index))) {
                  return index;
               }
            }
         }
      }

      return -1;
   }

   @Override
   public int lastIndexOf(Object target) {
      if(target != null) {
         int index;
         if(target == null) {
            for(index = this.size() - 1; index >= 0; --index) {
               if(this.get(index) == null) {
                  return index;
               }
            }
         } else {
            for(index = this.size() - 1; index >= 0; --index) {
               if(target.equals(this.get(index))) {
                  return index;
               }
            }
         }
      }

      return -1;
   }

   @Override
   public ListIterator<E> listIterator() {
      return this.indexedIteratorFromStart();
   }

   @Override
   public ListIterator<E> listIterator(int index) {
      return this.indexedIterator(index);
   }

   @Override
   public Iterator<E> iterator() {
      return this.unmodifiableIterator();
   }

   @Override
   public List<E> subList(int fromIndex, int toIndex) {
      return this.subListOf(fromIndex, toIndex);
   }

   /**
    * Direct deserialization always fails. Only SerializedForm can recreate a list.
    */
   private void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Use SerializedForm");
   }

   static final class SerializedForm implements Serializable {
      private Object[] elements;

      SerializedForm(Object[] elements) {
         this.elements = elements;
      }

      final Object readResolve() {
         // ofArray clones the array and rejects null elements.
         return ImmutableList.ofArray(this.elements);
      }
   }

   /**
    * View over forward in which index i maps to forward index size-1-i. For example, with size 5,
    * index 0 reads forward index 4.
    */
   static final class ReverseImmutableList<E> extends ImmutableList<E> {
      private final transient ImmutableList<E> forward;

      @Override
      public final Iterator<E> iterator() {
         return super.unmodifiableIterator();
      }

      @Override
      public final ListIterator<E> listIterator() {
         return super.indexedIteratorFromStart();
      }

      @Override
      public final ListIterator<E> listIterator(int index) {
         return super.indexedIterator(index);
      }

      @Override
      public final List<E> subList(int fromIndex, int toIndex) {
         return this.subListOf(fromIndex, toIndex);
      }

      ReverseImmutableList(ImmutableList<E> forward) {
         this.forward = forward;
      }

      @Override
      public final boolean contains(Object target) {
         return this.forward.contains(target);
      }

      @Override
      public final int indexOf(Object target) {
         // The first match in reverse order is the last match in forward order. For example,
         // forward [a, b, a] has lastIndexOf(a) = 2, so the result is 3-1-2 = 0.
         int forwardIndex = this.forward.lastIndexOf(target);
         int result;
         if(forwardIndex >= 0) {
            result = this.size() - 1 - forwardIndex;
         } else {
            result = -1;
         }

         return result;
      }

      @Override
      public final int lastIndexOf(Object target) {
         int forwardIndex = this.forward.indexOf(target);
         int result;
         if(forwardIndex >= 0) {
            result = this.size() - 1 - forwardIndex;
         } else {
            result = -1;
         }

         return result;
      }

      @Override
      public final ImmutableList<E> subListOf(int fromIndex, int toIndex) {
         int size = this.size();
         if(fromIndex >= 0 && toIndex >= fromIndex && toIndex <= size) {
            // The reversed range [from, to) covers the forward range [size-to, size-from). For
            // example, with size 5, (1, 3) becomes forward (2, 4), which is then reversed.
            return this.forward.subListOf(this.size() - toIndex, this.size() - fromIndex).reverse();
         } else {
            throw new IndexOutOfBoundsException(SafeParcelWriterCompat.IndexChecks.badPositionIndexesMessage(fromIndex, toIndex, size));
         }
      }

      @Override
      public final ImmutableList<E> reverse() {
         // Reversing twice returns the original list, not a second wrapper.
         return this.forward;
      }

      @Override
      public final E get(int index) {
         SafeParcelWriterCompat.IndexChecks.checkElementIndex(index, this.size());
         return this.forward.get(this.size() - 1 - index);
      }

      @Override
      public final int size() {
         return this.forward.size();
      }

      @Override
      final boolean isPartialView() {
         return this.forward.isPartialView();
      }
   }

   public static final class Builder<E> extends ImmutableCollection.ArrayBuilder<E> {
      public Builder() {
         this((byte)0);
      }

      private Builder(byte unused) {
         // The initial capacity is 4.
         super(4);
      }

      public final Builder<E> add(E element) {
         super.appendElement(element);
         return this;
      }

      public final Builder<E> addAll(Iterator<? extends E> iterator) {
         super.addElements(iterator);
         return this;
      }

      public final ImmutableList<E> build() {
         // The contents array now backs the returned list, so later additions must copy it first.
         this.forceCopy = true;
         return ImmutableList.fromArrayPrefix(this.contents, this.size);
      }

      @Override
      public final ImmutableCollection.ArrayBuilder appendElement(Object element) {
         super.appendElement((E)element);
         return this;
      }

      @Override
      public final ImmutableCollection.CollectionBuilder addElement(Object element) {
         super.appendElement((E)element);
         return this;
      }

      @Override
      public final ImmutableCollection.CollectionBuilder addArray(Object[] elements) {
         super.addArray((E[])elements);
         return this;
      }

      @Override
      public final ImmutableCollection.CollectionBuilder addElements(Iterator iterator) {
         super.addElements(iterator);
         return this;
      }
   }

   /**
    * Window of length elements starting at offset within parent's elements.
    */
   final class SubList extends ImmutableList<E> {
      private transient int length;
      private transient int offset;
      private ImmutableList<E> parent;

      @Override
      public final Iterator<E> iterator() {
         return super.unmodifiableIterator();
      }

      @Override
      public final ListIterator<E> listIterator() {
         return super.indexedIteratorFromStart();
      }

      @Override
      public final ListIterator<E> listIterator(int index) {
         return super.indexedIterator(index);
      }

      @Override
      public final List<E> subList(int fromIndex, int toIndex) {
         return this.subListOf(fromIndex, toIndex);
      }

      SubList(int offset, int length) {
         super();
         this.parent = ImmutableList.this;
         this.offset = offset;
         this.length = length;
      }

      @Override
      final Object[] internalArray() {
         return this.parent.internalArray();
      }

      @Override
      final int internalArrayEnd() {
         // Adds parent's own start, so offsets add up when the parent is itself offset.
         return this.parent.internalArrayStart() + this.offset + this.length;
      }

      @Override
      final int internalArrayStart() {
         return this.parent.internalArrayStart() + this.offset;
      }

      @Override
      public final E get(int index) {
         // Checked against length, not the parent's size, so reads cannot leave the window.
         SafeParcelWriterCompat.IndexChecks.checkElementIndex(index, this.length);
         return this.parent.get(index + this.offset);
      }

      @Override
      final boolean isPartialView() {
         // true, so copyOf copies a view instead of reusing it.
         return true;
      }

      @Override
      public final ImmutableList<E> subListOf(int fromIndex, int toIndex) {
         int size = this.length;
         if(fromIndex >= 0 && toIndex >= fromIndex && toIndex <= size) {
            ImmutableList source = this.parent;
            int start = this.offset;
            // Slices the parent directly, so views never nest. For example, offset 2 with the
            // range (1, 3) becomes parent range (3, 5).
            return source.subListOf(fromIndex + start, toIndex + start);
         } else {
            throw new IndexOutOfBoundsException(SafeParcelWriterCompat.IndexChecks.badPositionIndexesMessage(fromIndex, toIndex, size));
         }
      }

      @Override
      public final int size() {
         return this.length;
      }
   }

   static final class IndexedIterator<E> extends BitmapTransitionFactory<E> {
      private final ImmutableList<E> list;

      IndexedIterator(ImmutableList<E> list, int position) {
         // Bounded by the list's size at creation. Elements are read through get().
         super(list.size(), position);
         this.list = list;
      }

      @Override
      protected final E elementAt(int index) {
         return this.list.get(index);
      }
   }
}
