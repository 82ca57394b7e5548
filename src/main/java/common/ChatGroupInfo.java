package common;

/** A chat group invite or leave (chat server commands 105/107). */
public class ChatGroupInfo {
    public String groupId = "";
    public String inviterName = "";
    public String inviterId = "";
    public String registerDate = "";
    public String leftMemberId = "";
    public String leftMemberName = "";
}
