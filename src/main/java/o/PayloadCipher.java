/*
 * Converts a CipherPayload into a CipherResult that holds the key's raw bytes and its parameters.
 */
package o;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

final class PayloadCipher
  extends CipherBase
{
  PayloadCipher(Class paramClass)
  {
    super(paramClass);
  }
  
  @Override
  public final Object apply(Object paramObject)
    throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException
  {
    // Any other argument type fails here with ClassCastException.
    CipherPayload paramCipherPayload = (CipherPayload)paramObject;
    return new CipherResult(paramCipherPayload.getKey().getKeyBytes(), paramCipherPayload.getParams().getParams());
  }
}
