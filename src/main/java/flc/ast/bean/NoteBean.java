/*
 * A note of title, content and a date string, with no setters. DataCache saves lists of these as
 * JSON.
 */
package flc.ast.bean;

public class NoteBean {
    private String title;
    private String content;
    private String date;

    public NoteBean(String title, String content, String date) {
        this.title = title;
        this.content = content;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
