/*
 * Pairs a date string with a count; the note tests save it with slash-separated dates.
 */
package flc.ast.bean;

public class TimeBean {
    private String data;
    private int sub;

    public TimeBean(String data, int sub) {
        this.data = data;
        this.sub = sub;
    }

    public String getData() {
        return data;
    }

    public int getSub() {
        return sub;
    }
}
