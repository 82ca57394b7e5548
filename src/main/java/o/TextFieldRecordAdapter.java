package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import json.NameIndexer;

/**
 * Gson adapter that maps TextFieldRecord to a flat JSON object. Every value is read back as text.
 * Keys are resolved through the two numeric lookups passed to the constructor.
 */
public final class TextFieldRecordAdapter extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private NameIndexer fieldReader;
  private JsonNameWriter nameWriter;

  /**
   * fieldReader and nameWriter number the same fields differently. For example, onSurfaceCreated
   * is written under 38 but read under 26, so a change to one table needs a matching check of the
   * other.
   */
  public TextFieldRecordAdapter(Gson gson, NameIndexer fieldReader, JsonNameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException
  {
    // A null node is written as a JSON null, and read turns that back into null.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    // A value of any other type throws ClassCastException here, after the null case has been
    // handled.
    TextFieldRecord node = (TextFieldRecord)value;
    JsonNameWriter names = this.nameWriter;
    // Keys are emitted in this fixed order. Reordering the blocks changes the output text but not
    // what read accepts, because read matches keys by name.
    writer.beginObject();
    if ((Object) node != node.onSurfaceCreated)
    {
      names.writeName(writer, 38);
      writer.value(node.onSurfaceCreated);
    }
    if ((Object) node != node.text)
    {
      names.writeName(writer, 0);
      writer.value(node.text);
    }
    if ((Object) node != node.label)
    {
      names.writeName(writer, 46);
      writer.value(node.label);
    }
    if ((Object) node != node.detail)
    {
      names.writeName(writer, 26);
      writer.value(node.detail);
    }
    if ((Object) node != node.onRenderThreadDestroy)
    {
      names.writeName(writer, 71);
      writer.value(node.onRenderThreadDestroy);
    }
    if ((Object) node != node.onSurfaceChanged)
    {
      names.writeName(writer, 84);
      writer.value(node.onSurfaceChanged);
    }
    if ((Object) node != node.onSurfaceDestroyed)
    {
      names.writeName(writer, 44);
      writer.value(node.onSurfaceDestroyed);
    }
    if ((Object) node != node.onSurfaceRedrawNeeded)
    {
      names.writeName(writer, 105);
      writer.value(node.onSurfaceRedrawNeeded);
    }
    if ((Object) node != node.onTrimMemory)
    {
      names.writeName(writer, 70);
      writer.value(node.onTrimMemory);
    }
    if ((Object) node != node.checkRenderThreadState)
    {
      names.writeName(writer, 80);
      writer.value(node.checkRenderThreadState);
    }
    if ((Object) node != node.onDetachedFromWindow)
    {
      names.writeName(writer, 53);
      writer.value(node.onDetachedFromWindow);
    }
    if ((Object) node != node.onPause)
    {
      names.writeName(writer, 1);
      writer.value(node.onPause);
    }
    if ((Object) node != node.getDebugFlags)
    {
      names.writeName(writer, 74);
      writer.value(node.getDebugFlags);
    }
    if ((Object) node != node.init)
    {
      names.writeName(writer, 50);
      writer.value(node.init);
    }
    if ((Object) node != node.getRenderMode)
    {
      names.writeName(writer, 54);
      writer.value(node.getRenderMode);
    }
    if ((Object) node != node.requestRender)
    {
      names.writeName(writer, 73);
      writer.value(node.requestRender);
    }
    if ((Object) node != node.setEGLConfigChooser)
    {
      names.writeName(writer, 103);
      writer.value(node.setEGLConfigChooser);
    }
    if ((Object) node != node.onResume)
    {
      names.writeName(writer, 98);
      writer.value(node.onResume);
    }
    if ((Object) node != node.setDebugFlags)
    {
      names.writeName(writer, 20);
      writer.value(node.setDebugFlags);
    }
    if ((Object) node != node.queueEvent)
    {
      names.writeName(writer, 36);
      writer.value(node.queueEvent);
    }
    if ((Object) node != node.setEGLWindowSurfaceFactory)
    {
      names.writeName(writer, 99);
      writer.value(node.setEGLWindowSurfaceFactory);
    }
    if ((Object) node != node.setRenderMode)
    {
      names.writeName(writer, 91);
      writer.value(node.setRenderMode);
    }
    if ((Object) node != node.setEGLContextFactory)
    {
      names.writeName(writer, 58);
      writer.value(node.setEGLContextFactory);
    }
    if ((Object) node != node.setRenderer)
    {
      names.writeName(writer, 66);
      writer.value(node.setRenderer);
    }
    if ((Object) node != node.setGLWrapper)
    {
      names.writeName(writer, 21);
      writer.value(node.setGLWrapper);
    }
    if ((Object) node != node.registerEventReceiver)
    {
      names.writeName(writer, 8);
      writer.value(node.registerEventReceiver);
    }
    if ((Object) node != node.surfaceDestroyed)
    {
      names.writeName(writer, 31);
      writer.value(node.surfaceDestroyed);
    }
    if ((Object) node != node.surfaceCreated)
    {
      names.writeName(writer, 6);
      writer.value(node.surfaceCreated);
    }
    if ((Object) node != node.updateViewCount)
    {
      names.writeName(writer, 55);
      writer.value(node.updateViewCount);
    }
    if ((Object) node != node.surfaceChanged)
    {
      names.writeName(writer, 102);
      writer.value(node.surfaceChanged);
    }
    if ((Object) node != node.populateKeyedStringCache)
    {
      names.writeName(writer, 40);
      writer.value(node.populateKeyedStringCache);
    }
    if ((Object) node != node.notifyViewUpdateWhilePlaying)
    {
      names.writeName(writer, 88);
      writer.value(node.notifyViewUpdateWhilePlaying);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException
  {
    // Peek before beginObject so that a JSON null yields a null node instead of an
    // IllegalStateException from beginObject.
    JsonToken token = reader.peek();
    if (token == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // Fields whose keys are absent from the input keep whatever the TextFieldRecord constructor
    // set.
    TextFieldRecord node = new TextFieldRecord();
    NameIndexer names = this.fieldReader;
    reader.beginObject();
    // A repeated key is read again, so the last occurrence wins.
    while (reader.hasNext())
    {
      // The key name is consumed here, so the peeks below see the value.
      int fieldId = names.nextFieldId(reader);
      // Evaluated once per key. A known key with a JSON null value sets its field to null instead
      // of leaving it unchanged.
      boolean present = reader.peek() != JsonToken.NULL;
      // present values are read as strings, booleans are converted to their text; JSON nulls are consumed below
      switch (fieldId)
      {
      case 6:
        if (present)
        {
          // A JSON number is taken as its literal text, so 12 becomes "12". An object or array at
          // this point makes nextString throw IllegalStateException.
          node.onDetachedFromWindow = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          // continue skips the nextNull at the end of the loop, which must run only when the value
          // is a JSON null.
          continue;
        }
        node.onDetachedFromWindow = null;
        // break falls through to nextNull, which consumes the null value.
        break;
      case 9:
        if (present)
        {
          node.setEGLConfigChooser = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setEGLConfigChooser = null;
        break;
      case 22:
        if (present)
        {
          node.setEGLWindowSurfaceFactory = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setEGLWindowSurfaceFactory = null;
        break;
      case 57:
        if (present)
        {
          node.setDebugFlags = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setDebugFlags = null;
        break;
      case 66:
        if (present)
        {
          node.getDebugFlags = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.getDebugFlags = null;
        break;
      case 71:
        if (present)
        {
          node.setRenderMode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setRenderMode = null;
        break;
      case 83:
        if (present)
        {
          node.registerEventReceiver = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.registerEventReceiver = null;
        break;
      case 86:
        if (present)
        {
          node.surfaceChanged = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.surfaceChanged = null;
        break;
      case 108:
        if (present)
        {
          node.onSurfaceChanged = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onSurfaceChanged = null;
        break;
      case 26:
        if (present)
        {
          node.onSurfaceCreated = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onSurfaceCreated = null;
        break;
      case 27:
        if (present)
        {
          node.text = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.text = null;
        break;
      case 36:
        if (present)
        {
          node.onRenderThreadDestroy = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onRenderThreadDestroy = null;
        break;
      case 37:
        if (present)
        {
          node.notifyViewUpdateWhilePlaying = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.notifyViewUpdateWhilePlaying = null;
        break;
      case 45:
        if (present)
        {
          node.surfaceDestroyed = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.surfaceDestroyed = null;
        break;
      case 46:
        if (present)
        {
          node.init = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.init = null;
        break;
      case 99:
        if (present)
        {
          node.setRenderer = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setRenderer = null;
        break;
      case 100:
        if (present)
        {
          node.updateViewCount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.updateViewCount = null;
        break;
      case 103:
        if (present)
        {
          node.onSurfaceDestroyed = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onSurfaceDestroyed = null;
        break;
      case 104:
        if (present)
        {
          node.setEGLContextFactory = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setEGLContextFactory = null;
        break;
      case 11:
        if (present)
        {
          node.onResume = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onResume = null;
        break;
      case 12:
        if (present)
        {
          node.onTrimMemory = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onTrimMemory = null;
        break;
      case 13:
        if (present)
        {
          node.populateKeyedStringCache = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.populateKeyedStringCache = null;
        break;
      case 14:
        if (present)
        {
          node.checkRenderThreadState = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.checkRenderThreadState = null;
        break;
      case 18:
        if (present)
        {
          node.label = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.label = null;
        break;
      case 19:
        if (present)
        {
          node.queueEvent = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.queueEvent = null;
        break;
      case 20:
        if (present)
        {
          node.detail = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.detail = null;
        break;
      case 60:
        if (present)
        {
          node.onSurfaceRedrawNeeded = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onSurfaceRedrawNeeded = null;
        break;
      case 61:
        if (present)
        {
          node.requestRender = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.requestRender = null;
        break;
      case 62:
        if (present)
        {
          node.surfaceCreated = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.surfaceCreated = null;
        break;
      case 91:
        if (present)
        {
          node.setGLWrapper = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.setGLWrapper = null;
        break;
      case 92:
        if (present)
        {
          node.onPause = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.onPause = null;
        break;
      case 93:
        if (present)
        {
          node.getRenderMode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          continue;
        }
        node.getRenderMode = null;
        break;
      // Unknown ids skip the whole value, including nested objects and arrays, and continue past
      // nextNull.
      default:
        reader.skipValue();
        continue;
      }
      // Reached only for a known key whose value is null. Without this call the reader would still
      // sit on the value, and the next nextFieldId would see a value instead of a name.
      reader.nextNull();
    }
    reader.endObject();
    return node;
  }
}
