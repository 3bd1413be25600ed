/*
 * A boolean constant value that stores its truth as a byte, where zero is false and any other byte
 * is true; FALSE holds 0 and TRUE holds -1. Hashing, equality and toString look only at zero
 * versus non-zero, so a BoolValue built from 5 equals TRUE. write emits a tag, a length of one and
 * the raw byte.
 */
package unnamed;

public final class BoolValue
extends ConstValue
{

  public final byte value;

  public static final BoolValue FALSE;

  public static final BoolValue TRUE;

  static
  {
    new ClassRegistrar(BoolValue.class, (byte) 2);
    BoolValue boolValue = new BoolValue((byte) 0);
    FALSE = boolValue;
    BoolValue boolValue2 = new BoolValue((byte) -1);
    TRUE = boolValue2;
  }

  public BoolValue(byte paramByte)
  {
    this.value = paramByte;
  }

  @Override
  public final int hashCode()
  {
    // The hash is 1 for any non-zero byte and 0 for zero, which matches isEqualTo, so equal values
    // hash alike.
    int result;

    if (this.value != 0)
    {
      result = 1;
    }
    else
    {
      result = 0;
    }

    return result;
    
  }

  @Override
  public final boolean isEqualTo(ConstValue other)
  {
    if ((other instanceof BoolValue))
    {
      // Any non-zero byte counts as true, so compare truth values rather than raw bytes.
      int value0;
      if (this.value!=0){
    	  value0=1;
      }else{
    	  value0=0;
      }
      int value1;
      if(((BoolValue)other).value!=0){
    	  value1=1;
      }else{
    	  value1=0;
      }
      if(value0==value1){
    	  return true;
      }else{
    	  return false;
      }
      
    }else{
    	return false;
    }

    
  }

  @Override
  public final void write(ProtoWriter protocolBufferSuper, boolean paramBoolean)
  {
    // The payload is always one byte holding the raw value, so BoolValue(5) writes 5, not -1.
    protocolBufferSuper.writeTag(1, paramBoolean);
    protocolBufferSuper.writeLength(1);
    byte firstValue = this.value;
    protocolBufferSuper.writeByte(firstValue);
    
  }

  @Override
  public final ConstValue negate()
  {
    ConstValue value;

    if (this.value != 0)
    {
      value=TRUE;
    }
    else
    {
      value=FALSE;
    }

    return value;

  }

  @Override
  public final String toString()
  {
	  String value;
	  if (this.value != 0){
		  value="TRUE";
	  }else{
		  value="FALSE";
	  }
      return value;
    
  }

}
