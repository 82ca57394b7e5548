// Stand-in for the foodmessenger library's MessageData (com.insungdata.foodmessenger.model): one chat message, the 14 fields of a server record plus its local state.
package com.insungdata.foodmessenger.model;

public class MessageData {
    public String mMessageKey = "";
    public String mProgramType = "";
    public String mUserType = "";
    public String mMemberCode = "";
    public String mCenterCode = "";
    public String mMobile = "";
    public String mUserCode = "";
    public String mUserName = "";
    public String mContactUserType = "";
    public String mContactCenterCode = "";
    public String mContactUserCode = "";
    public String mDate = "";
    public String mMessageContent = "";
    public String mRead = "";
    /** "0" sending, "1" sent or received, "2" failed. */
    public String mState = "";
}
