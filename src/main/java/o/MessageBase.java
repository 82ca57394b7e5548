/*
 * Abstract self-typed message base; each instance holds the FieldSet returned by
 * getDefaultInstance.
 */
package o;

public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType> extends TypedMessage<MessageType, BuilderType>
{
    protected final FieldSet DEFAULT_INSTANCES = FieldSet.getDefaultInstance();
}
