/*
 * Defines a message class with a bit field and flags, and one shared default instance registered
 * when the class loads. Parsing and the generated-message operations all run through that default
 * instance.
 */
package o;

public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, FlagsMessageBuilder> {
  static final FlagsMessage DEFAULT_INSTANCE;

  static {
    FlagsMessage instance = new FlagsMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite._access$500(FlagsMessage.class, instance);
  }

  private int bitField;
  private int flags;

  private FlagsMessage() {
  }

  public static FlagsMessage parseFrom(MessageBytes data, EmptyExtensionRegistry registry) {
    return GeneratedMessageLite._access$200_3(DEFAULT_INSTANCE, data, registry);
  }

  // Answers the generated-message operations selected by the method code.
  @Override
  protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
    // Shifts the code down by one, so method 1 gives byte 1, method 3 the message info, 4 a new
    // message, 5 a new builder, 6 the default instance, and any other value null.
    int code = method - 1;
    if (code != 0) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            return code != 5 ? null : DEFAULT_INSTANCE;
          } else {
            return new FlagsMessageBuilder(null);
          }
        } else {
          return new FlagsMessage();
        }
      } else {
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return GeneratedMessageLite.GLSurfaceView(DEFAULT_INSTANCE, "", objects);
      }
    } else {
      return (byte) 1;
    }
  }

  public final int getBitField() {
    return this.bitField;
  }
}
