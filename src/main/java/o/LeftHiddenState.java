/*
 * A builder for StateMessage that starts from its default instance; the token argument is ignored.
 */
package o;

public final class LeftHiddenState extends GeneratedMessageLiteBuilder<StateMessage, LeftHiddenState> {
   private LeftHiddenState() {
      super(StateMessage.defaultInstance);
   }

   LeftHiddenState(Object token) {
      super(StateMessage.defaultInstance);
   }
}
