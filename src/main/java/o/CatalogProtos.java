/*
 * Defines three lite message classes, Settings2, Catalog and Label, that the LiteMessage runtime
 * drives through handleMethod. Each class registers a default instance. That instance is the
 * starting point for the class's builder and for a parser that is created lazily, once per class.
 * Getters read fields directly. Changes go through private setters, which the nested builder calls
 * after its copy-on-write check. Catalog holds lists of Label, Settings2 and
 * RequestProtos.RequestItem messages, and presence of optional fields is tracked in a per-message
 * bitField.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class CatalogProtos {
   public static final class Settings2 extends LiteMessage<CatalogProtos.Settings2, CatalogProtos.Settings2.SettingsBuilder> {
      /**
       * Shared empty message returned for request 4; both the builder constructor and the lazily
       * made parser start from it.
       */
      private static final CatalogProtos.Settings2 DEFAULT_INSTANCE = new CatalogProtos.Settings2();
      /**
       * Volatile so a parser published inside the synchronized block in handleMethod is seen fully
       * built by threads that read it without the lock.
       */
      private static volatile MessageParser<CatalogProtos.Settings2> parser;
      /**
       * Presence bits: setTitle sets value 1, and hasLevel tests value 8, so a level of 0 can
       * still be told apart from an absent one.
       */
      private int bitField;
      private boolean verbose;
      private boolean debug;
      private int level;
      private String title = "";

      static {
         // Registering in the static initializer makes the default instance known to LiteMessage
         // as soon as the class is loaded.
         LiteMessage.registerDefault(CatalogProtos.Settings2.class, DEFAULT_INSTANCE);
      }

      private Settings2() {
      }

      public final String getTitle() {
         return this.title;
      }

      private final void setTitle(String title) {
         // getClass() throws NullPointerException on a null title before bitField or the field is
         // touched, so a failed call leaves the message unchanged.
         title.getClass();
         this.bitField |= 1;
         this.title = title;
      }

      public final boolean getVerbose() {
         return this.verbose;
      }

      public final boolean getDebug() {
         return this.debug;
      }

      public final boolean hasLevel() {
         // Reads bit value 8 rather than comparing level to 0, because 0 is also the unset default
         // of an int field.
         boolean present;
         if ((this.bitField & 8) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public final int getLevel() {
         return this.level;
      }

      // Answers the message runtime's requests, selected by index.
      @Override
      protected final Object handleMethod(int method, Object arg0, Object arg1) {
         // The runtime's method number is mapped through MethodSwitch.indexes with a minus-one
         // offset, so method must be at least 1 or the array access throws.
         switch(MethodSwitch.indexes[method - 1]) {
         case 1:
            // Cases 1 and 2 make a fresh empty message and a fresh builder; neither shares state
            // with DEFAULT_INSTANCE's fields.
            return new CatalogProtos.Settings2();
         case 2:
            return new CatalogProtos.Settings2.SettingsBuilder();
         case 3: {
            // Field-description entries passed with DEFAULT_INSTANCE to buildInfo; their count and
            // order are read by the runtime, so changing fields means changing this array too.
            Object[] objects = new Object[]{"", "", "", "", ""};
            return buildInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            // Double-checked locking: the volatile field is read once into a local, then read
            // again under the class lock, so only one parser is ever stored.
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized(CatalogProtos.Settings2.class) {
                  currentParser = parser;
                  if (currentParser == null) {
                     currentParser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = currentParser;
                  }
               }
            }

            return currentParser;
         }
         case 6:
            // Request 6 always answers the constant 1 as a byte, and request 7 always answers
            // null.
            return (byte)1;
         case 7:
            return null;
         default:
            // Any other mapped index is rejected, so unsupported runtime requests fail loudly
            // instead of returning null.
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Builds a Settings2 by editing the wrapped instance; its getters read straight through to
       * that instance.
       */
      public static final class SettingsBuilder extends LiteMessage.GeneratedBuilder<CatalogProtos.Settings2, CatalogProtos.Settings2.SettingsBuilder> {
         private SettingsBuilder() {
            super(CatalogProtos.Settings2.DEFAULT_INSTANCE);
         }

         public final String getTitle() {
            return ((CatalogProtos.Settings2)this.instance).getTitle();
         }

         public final CatalogProtos.Settings2.SettingsBuilder setTitle(String title) {
            // After a build, the first setter calls copyOnWrite and clears isBuilt, so later
            // setters in the same run skip the copy.
            if (this.isBuilt) {
               this.copyOnWrite();
               this.isBuilt = false;
            }

            ((CatalogProtos.Settings2)this.instance).setTitle(title);
            return this;
         }

         public final boolean getVerbose() {
            return ((CatalogProtos.Settings2)this.instance).getVerbose();
         }

         public final boolean getDebug() {
            return ((CatalogProtos.Settings2)this.instance).getDebug();
         }

         public final boolean hasLevel() {
            return ((CatalogProtos.Settings2)this.instance).hasLevel();
         }

         public final int getLevel() {
            return ((CatalogProtos.Settings2)this.instance).getLevel();
         }
      }
   }

   /**
    * Its lists start as emptyList(); setSettings treats that value as possibly unmodifiable and
    * copies it before any write.
    */
   public static final class Catalog extends LiteMessage<CatalogProtos.Catalog, CatalogProtos.Catalog.CatalogBuilder> {
      private static final CatalogProtos.Catalog DEFAULT_INSTANCE = new CatalogProtos.Catalog();
      private static volatile MessageParser<CatalogProtos.Catalog> parser;
      /**
       * Presence bits tested here: value 1 for timestamp and value 2 for name.
       */
      private int bitField;
      private long timestamp;
      private int memoFlags;
      private boolean enabled;
      private String name = "";
      private ProtoList<CatalogProtos.Label> labels = emptyList();
      private ProtoList<CatalogProtos.Settings2> settings = emptyList();
      private ProtoList<RequestProtos.RequestItem> requests = emptyList();
      private String summary = "";

      static {
         LiteMessage.registerDefault(CatalogProtos.Catalog.class, DEFAULT_INSTANCE);
      }

      private Catalog() {
      }

      public final boolean hasTimestamp() {
         boolean present;
         if ((this.bitField & 1) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public final long getTimestamp() {
         return this.timestamp;
      }

      public final boolean hasName() {
         boolean present;
         if ((this.bitField & 2) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public final String getName() {
         return this.name;
      }

      public final List<CatalogProtos.Label> getLabelsList() {
         return this.labels;
      }

      public final int getSettingsCount() {
         return this.settings.size();
      }

      /**
       * Index must be within 0 to getSettingsCount() minus one.
       */
      public final CatalogProtos.Settings2 getSettings(int index) {
         return (CatalogProtos.Settings2)this.settings.get(index);
      }

      private final void setSettings(int index, CatalogProtos.Settings2 value) {
         value.getClass();
         // Only a list reporting isModifiable() false is replaced by a mutable copy, so repeated
         // sets reuse the same copy.
         ProtoList<CatalogProtos.Settings2> current = this.settings;
         if (!current.isModifiable()) {
            this.settings = LiteMessage.mutableCopy(current);
         }

         // set replaces an existing position rather than appending, so index must already be
         // within the list.
         this.settings.set(index, value);
      }

      public final List<RequestProtos.RequestItem> getRequestsList() {
         return this.requests;
      }

      private final void clearRequests() {
         // Assigns a new empty list instead of clearing in place, so a list obtained earlier from
         // getRequestsList keeps its contents.
         this.requests = emptyList();
      }

      public final boolean isEnabled() {
         return this.enabled;
      }

      public static CatalogProtos.Catalog.CatalogBuilder newBuilder() {
         // Builder starts from DEFAULT_INSTANCE, and the runtime copies before the first change.
         return (CatalogProtos.Catalog.CatalogBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      // Answers the message runtime's requests, selected by index.
      @Override
      protected final Object handleMethod(int method, Object arg0, Object arg1) {
         switch(MethodSwitch.indexes[method - 1]) {
         case 1:
            return new CatalogProtos.Catalog();
         case 2:
            return new CatalogProtos.Catalog.CatalogBuilder();
         case 3: {
            // The three class entries match the element types of labels, settings and requests,
            // and sit among the description entries that buildInfo reads in order.
            Object[] objects = new Object[]{"", "", "", "", "", CatalogProtos.Label.class, "", CatalogProtos.Settings2.class, "", RequestProtos.RequestItem.class, "", ""};
            return buildInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized(CatalogProtos.Catalog.class) {
                  currentParser = parser;
                  if (currentParser == null) {
                     currentParser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = currentParser;
                  }
               }
            }

            return currentParser;
         }
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static CatalogProtos.Catalog getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final class CatalogBuilder extends LiteMessage.GeneratedBuilder<CatalogProtos.Catalog, CatalogProtos.Catalog.CatalogBuilder> {
         private CatalogBuilder() {
            super(CatalogProtos.Catalog.DEFAULT_INSTANCE);
         }

         public final int getSettingsCount() {
            return ((CatalogProtos.Catalog)this.instance).getSettingsCount();
         }

         public final CatalogProtos.Settings2 getSettings(int index) {
            return ((CatalogProtos.Catalog)this.instance).getSettings(index);
         }

         public final CatalogProtos.Catalog.CatalogBuilder setSettings(int index, CatalogProtos.Settings2.SettingsBuilder builder) {
            if (this.isBuilt) {
               this.copyOnWrite();
               this.isBuilt = false;
            }

            ((CatalogProtos.Catalog)this.instance).setSettings(index, (CatalogProtos.Settings2)builder.build());
            return this;
         }

         public final List<RequestProtos.RequestItem> getRequestsList() {
            // Wrapped so callers cannot change the builder's list through the returned view;
            // changes go through clearRequests.
            return Collections.unmodifiableList(((CatalogProtos.Catalog)this.instance).getRequestsList());
         }

         public final CatalogProtos.Catalog.CatalogBuilder clearRequests() {
            if (this.isBuilt) {
               this.copyOnWrite();
               this.isBuilt = false;
            }

            ((CatalogProtos.Catalog)this.instance).clearRequests();
            return this;
         }
      }
   }

   /**
    * Holds a key and a value string. Its builder offers no setters, so content comes from the
    * runtime only.
    */
   public static final class Label extends LiteMessage<CatalogProtos.Label, CatalogProtos.Label.LabelBuilder> {
      private static final CatalogProtos.Label DEFAULT_INSTANCE = new CatalogProtos.Label();
      private static volatile MessageParser<CatalogProtos.Label> parser;
      private int bitField;
      private String key = "";
      private String value = "";

      static {
         LiteMessage.registerDefault(CatalogProtos.Label.class, DEFAULT_INSTANCE);
      }

      private Label() {
      }

      public final String getKey() {
         return this.key;
      }

      public final String getValue() {
         return this.value;
      }

      // Answers the message runtime's requests, selected by index.
      @Override
      protected final Object handleMethod(int method, Object arg0, Object arg1) {
         switch(MethodSwitch.indexes[method - 1]) {
         case 1:
            return new CatalogProtos.Label();
         case 2:
            return new CatalogProtos.Label.LabelBuilder();
         case 3: {
            Object[] objects = new Object[]{"", "", ""};
            return buildInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized(CatalogProtos.Label.class) {
                  currentParser = parser;
                  if (currentParser == null) {
                     currentParser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = currentParser;
                  }
               }
            }

            return currentParser;
         }
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class LabelBuilder extends LiteMessage.GeneratedBuilder<CatalogProtos.Label, CatalogProtos.Label.LabelBuilder> {
         private LabelBuilder() {
            super(CatalogProtos.Label.DEFAULT_INSTANCE);
         }
      }
   }
}
