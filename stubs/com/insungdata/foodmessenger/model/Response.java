// Stand-in for the foodmessenger library's Response (com.insungdata.foodmessenger.model): a backend reply; mError 106 = done, 107 = failed.
package com.insungdata.foodmessenger.model;

public class Response {
    public static final int OK = 106;
    public static final int FAIL = 107;

    public int mType;
    public int mSubType;
    public int mError;
    public int mReturnValue;
    public String mCommand = "";
    public String mPackageName = "";
}
