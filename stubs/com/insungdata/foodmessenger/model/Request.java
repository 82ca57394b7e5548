// Stand-in for the foodmessenger library's Request (com.insungdata.foodmessenger.model): a request to the messenger backend, type/subType/returnValue and \u0018-separated fields.
package com.insungdata.foodmessenger.model;

public class Request {
    public int mType;
    public int mSubType;
    public int mReturnValue;
    public String mCommand = "";
    private final StringBuilder body = new StringBuilder();
    private int fields;
    private boolean committed;

    public void addType(int type, int subType, int returnValue) {
        this.mType = type;
        this.mSubType = subType;
        this.mReturnValue = returnValue;
    }

    public void addString(String value) {
        if (this.committed) {
            throw new IllegalStateException("request already committed");
        }
        if (this.fields++ > 0) {
            this.body.append('\u0018');
        }
        if (value != null) {
            this.body.append(value);
        }
    }

    public void commit() {
        this.mCommand = this.body.toString();
        this.committed = true;
    }

    public boolean isCommitted() {
        return this.committed;
    }
}
