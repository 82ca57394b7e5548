/*
 * Plain holder of board post text fields, each starting as an empty string so a read before
 * assignment yields empty text, not null.
 */
package app;

public final class BoardDetail
{
    public String title = "";
    public String writer = "";
    public String content = "";
    public String date = "";
    public String boardNo = "";
    public String author = "";
    public String modifier = "";
    public String attachment = "";
    public String category = "";
    public String status = "";
}
