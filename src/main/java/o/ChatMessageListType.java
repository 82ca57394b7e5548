/*
 * Lets Gson rebuild the saved failed-message list as ArrayList<MessageData>.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.insungdata.foodmessenger.model.MessageData;

import java.util.ArrayList;

final class ChatMessageListType extends TypeToken<ArrayList<MessageData>> {}
