package o;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import json.NameIndexer;
import org.junit.Test;

public class GeneratedAdaptersTest {

    // Write id -> read id of the same property, as the adapters pair them. The real name table is
    // hidden in the app, so the test names property "p<read id>".
    private static final int[] PAIRS = {0, 27, 1, 92, 2, 51, 3, 63, 4, 69, 5, 35, 6, 62, 8, 83, 10, 7, 13, 58,
        14, 29, 15, 85, 17, 15, 18, 67, 19, 98, 20, 57, 21, 91, 22, 56, 23, 70, 24, 75, 25, 72, 26, 20,
        30, 54, 31, 45, 32, 59, 34, 42, 35, 87, 36, 19, 37, 52, 38, 26, 39, 106, 40, 13, 42, 78, 43, 76,
        44, 103, 45, 23, 46, 18, 48, 95, 49, 50, 50, 46, 51, 39, 53, 6, 54, 93, 55, 100, 56, 79, 58, 104,
        60, 101, 61, 53, 62, 4, 64, 21, 66, 99, 67, 89, 68, 0, 70, 12, 71, 36, 72, 105, 73, 61, 74, 66,
        75, 25, 77, 48, 79, 24, 80, 14, 81, 17, 83, 77, 84, 108, 86, 44, 88, 37, 89, 10, 90, 34, 91, 71,
        92, 88, 93, 74, 94, 80, 96, 41, 98, 11, 99, 22, 100, 33, 101, 31, 102, 86, 103, 9, 104, 65,
        105, 60, 106, 5, 107, 3, 108, 40};
    private static final Map<Integer, Integer> W2R = new HashMap<>();
    static {
        for (int i = 0; i < PAIRS.length; i += 2) W2R.put(PAIRS[i], PAIRS[i + 1]);
    }

    private final NameIndexer names = reader -> {
        String n = reader.nextName();
        return n.matches("p\\d+") ? Integer.parseInt(n.substring(1)) : -1;
    };
    private final JsonNameWriter ids = (writer, id) -> writer.name("p" + W2R.get(id));

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
            Class<?> c = type.getRawType();
            TypeAdapter a = c == Policy.class ? new PolicyAdapter(g, names, ids)
                : c == Policy.PolicyDetail.class ? new PolicyDetailAdapter(g, names, ids)
                : c == PolicyGroupB.class ? new PolicyGroupBAdapter(g, names, ids)
                : c == PolicyGroupB.PolicyGroupBSummary.class ? new PolicyGroupBSummaryAdapter(g, names, ids)
                : c == PolicyGroupB.PolicyGroupBDetail.class ? new PolicyGroupBDetailTypeAdapter(g, names, ids)
                : c == Task.class ? new TaskTypeAdapter(g, names, ids)
                : c == Task.TaskDetails.class ? new TaskDetailsTypeAdapter(g, names, ids)
                : c == Task.ViewDetails.class ? new ViewTypeAdapter(g, names, ids)
                : c == MediaInfoContainer.class ? new AggregateFutureState$SynchronizedAtomicHelper(g, names, ids)
                : c == MediaInfoContainer.MediaInfo.class ? new AggregateFutureState$SafeAtomicHelper(g, names, ids)
                : c == ItemGroupContainer.ItemGroup.class ? new AggregateFutureState(g, names, ids)
                : null;
            return a;
        }
    }).create();

    private static <T> T fill(T obj, String... fieldNames) throws Exception {
        int i = 0;
        for (String f : fieldNames) obj.getClass().getField(f).set(obj, "v" + i++);
        return obj;
    }

    // Writes, reads back and writes again: the two texts must match and carry every value.
    private String roundTrip(TypeAdapter adapter, Object obj) throws IOException {
        String json = adapter.toJson(obj);
        Object back = adapter.fromJson(json);
        assertEquals(json, adapter.toJson(back));
        return json;
    }

    @Test
    public void flatAdaptersWriteAndReadBackEveryField() throws Exception {
        String json = roundTrip(new EntryInfoAdapter(gson, names, ids), fill(new EntryInfo(),
            "name", "target", "tag", "type", "source", "key", "scope", "host", "owner", "alias"));
        for (int i = 0; i < 10; i++) assertTrue(json, json.contains("\"v" + i + "\""));
        roundTrip(new TextRecordAdapter(gson, names, ids), fill(new TextRecord(), "fieldA", "fieldB", "fieldC", "fieldD", "fieldE", "fieldF"));
        roundTrip(new DetailAdapter(gson, names, ids), fill(new Details.Detail(), "fieldA", "fieldB", "fieldC", "fieldD"));
        roundTrip(new EntryTypeAdapter(gson, names, ids), fill(new StackReport.Entry(), "name", "value"));
        roundTrip(new app.HandleAllCompletedAdapter(gson, names, ids), fill(new app.CompletionRecord(),
            "title", "subtitle", "description", "label", "value", "status", "type", "code", "message"));
        roundTrip(new common.PolicySummaryAdapter(gson, names, ids), fill(new common.PolicySummary(), "first", "second", "third", "fourth"));
        roundTrip(new app.AtomicDoubleAdapter(gson, names, ids), fill(new app.AtomicDouble.Entry(), "value"));
        roundTrip(new AggregateFutureState$AtomicHelper(gson, names, ids), fill(new AtomicDouble.MediaInfo(), "title", "subtitle", "artist", "album"));
        FormState form = new FormState();
        for (java.lang.reflect.Field f : FormState.class.getFields()) f.set(form, f.getName());
        String formJson = roundTrip(new FormStateJsonAdapter(gson, names, ids), form);
        assertTrue(formJson.contains("\"value38\"") && formJson.contains("\"value101\""));
        TextFieldRecord node = new TextFieldRecord();
        for (java.lang.reflect.Field f : TextFieldRecord.class.getFields()) f.set(node, f.getName());
        String nodeJson = roundTrip(new TextFieldRecordAdapter(gson, names, ids), node);
        assertTrue(nodeJson.contains("\"notifyViewUpdateWhilePlaying\"") && nodeJson.contains("\"text\""));
    }

    @Test
    public void nestedAdaptersDelegateThroughGson() throws Exception {
        Policy policy = new Policy();
        fill(policy.detail, "title", "body", "footer", "link");
        policy.summary = null;
        Policy back = gson.fromJson(gson.toJson(policy), Policy.class);
        // Gson leaves a null member out, so the default instance stays; an explicit null clears it.
        assertNotNull(back.summary);
        assertNull(gson.fromJson("{\"p95\":null}", Policy.class).summary);
        assertEquals("v3", back.detail.link);

        PolicyGroupB group = new PolicyGroupB();
        fill(group.summary, "title", "body", "footer", "link");
        fill(group.detail, "url", "type", "description", "name");
        PolicyGroupB groupBack = gson.fromJson(gson.toJson(group), PolicyGroupB.class);
        assertEquals("v2", groupBack.summary.footer);
        assertEquals("v0", groupBack.detail.url);

        Task task = new Task();
        fill(task.details, "extra", "id", "label", "name", "note", "state", "type");
        fill(task.view, "badge", "color", "icon", "subtitle", "title");
        String taskJson = gson.toJson(task);
        assertEquals(taskJson, gson.toJson(gson.fromJson(taskJson, Task.class)));
        assertEquals("v6", gson.fromJson(taskJson, Task.class).details.type);

        MediaInfoContainer holder = new MediaInfoContainer();
        fill(holder.secondary, "title", "artist");
        MediaInfoContainer holderBack = gson.fromJson(gson.toJson(holder), MediaInfoContainer.class);
        assertEquals("v1", holderBack.secondary.artist);

        ItemGroupContainer.ItemGroup items = new ItemGroupContainer.ItemGroup();
        items.items = new java.util.ArrayList<>();
        items.items.add(new ItemGroupContainer.Item());
        items.label = "L";
        ItemGroupContainer.ItemGroup itemsBack = gson.fromJson(gson.toJson(items), ItemGroupContainer.ItemGroup.class);
        assertEquals(1, itemsBack.items.size());
        assertEquals("L", itemsBack.label);
    }

    @Test
    public void nullsUnknownKeysAndMalformedInput() throws Exception {
        TextRecordAdapter adapter = new TextRecordAdapter(gson, names, ids);
        assertNull(adapter.fromJson("null"));
        assertEquals("null", adapter.toJson(null));
        // Unknown keys are skipped with their whole value; booleans and numbers become text.
        TextRecord r = (TextRecord) adapter.fromJson("{\"zz\":{\"a\":[1,2]},\"p34\":true,\"p22\":12.5}");
        assertEquals("true", r.fieldA);
        assertEquals("12.5", r.fieldB);
        // An object where a text value belongs, or an unterminated object, is refused.
        try {
            adapter.fromJson("{\"p34\":{}}");
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            adapter.fromJson("{\"p34\":\"x\"");
            fail();
        } catch (IOException expected) {
        }
        try {
            gson.fromJson("[1]", Policy.class);
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }
}
