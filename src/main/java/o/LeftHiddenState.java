package o;

public final class LeftHiddenState extends MessageBuilder<StateMessage, LeftHiddenState> {
   private LeftHiddenState() {
      super(StateMessage.defaultInstance);
   }

   LeftHiddenState(BuilderToken token) {
      super(StateMessage.defaultInstance);
   }
}
