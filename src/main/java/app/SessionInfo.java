/*
 * Holds the signed-in session's text fields, all null until assigned; the board fragments read
 * sessionKey from here for each request.
 */
package app;

public final class SessionInfo
{
    public String id;
    public String type;
    public String token;
    public String level;
    public String sessionKey;
    public String name;
    public String nickname;
    public String phone;
    public String email;
    public String address;
    public String region;
    public String status;
    public String memo;
    public String createdAt;
    public String updatedAt;
}
