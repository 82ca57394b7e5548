package o;

import android.content.Context;

import app.IntegrityRecord;

/** Writes the reader screen's integrity checks into the integrity database. */
public class TransactionLogger extends app.IntegrityDbHelper {

    public TransactionLogger(Context context) {
        super(context);
    }

    public void addEntry(LogEntry entry) {
        IntegrityRecord record = new IntegrityRecord();
        record.serialNumber = entry.readerInfo;
        record.checkedAt = entry.time;
        record.result = entry.resultText;
        record.errorMessage = entry.errorDetail;
        insert(record);
    }
}
